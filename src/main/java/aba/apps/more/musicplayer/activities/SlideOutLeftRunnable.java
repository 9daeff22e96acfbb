/*
 * Runnable that animates the side panel off screen to the left by translating it by minus its own
 * width, with ease-in-out timing.
 */
package aba.apps.more.musicplayer.activities;

import android.view.animation.AccelerateDecelerateInterpolator;

class SlideOutLeftRunnable implements Runnable {

    final HomeActivity activity;

    SlideOutLeftRunnable(HomeActivity activity) {

        this.activity = activity;

    }

    @Override
    public void run() {

        activity.sidePanel.animate().setInterpolator(new AccelerateDecelerateInterpolator())
                .translationX(activity.sidePanel.getWidth() * -1);

    }

}
