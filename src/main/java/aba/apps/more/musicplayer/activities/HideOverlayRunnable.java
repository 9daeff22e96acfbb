/*
 * Runnable that sets the bottom panel's overlay view to GONE, so it is neither drawn nor given
 * layout space.
 */
package aba.apps.more.musicplayer.activities;

import android.view.View;

class HideOverlayRunnable implements Runnable {

    final HomeActivity activity;

    HideOverlayRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        activity.bottomPanel.overlayView.setVisibility(View.GONE);

    }

}
