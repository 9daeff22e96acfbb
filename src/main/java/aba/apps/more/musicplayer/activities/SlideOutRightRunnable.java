/*
 * Runnable that animates the side panel off screen to the right by its full width, read at run
 * time; a width of 0 before layout means no movement.
 */
package aba.apps.more.musicplayer.activities;

import android.view.animation.AccelerateDecelerateInterpolator;

class SlideOutRightRunnable implements Runnable {

    final HomeActivity activity;

    SlideOutRightRunnable(HomeActivity activity) {

        this.activity = activity;

    }

    @Override
    public void run() {

        activity.sidePanel.animate().setInterpolator(new AccelerateDecelerateInterpolator())
                .translationX(activity.sidePanel.getWidth());

    }

}
