/*
 * Runnable that removes the bottom panel's mini player from layout, setting it GONE so it takes no
 * space.
 */
package aba.apps.more.musicplayer.activities;

import android.view.View;

class HideBannerRunnable implements Runnable {

    final HomeActivity activity;

    HideBannerRunnable(HomeActivity activity) {

        this.activity = activity;

    }

    @Override
    public void run() {

        activity.bottomPanel.miniPlayer.setVisibility(View.GONE);

    }

}
