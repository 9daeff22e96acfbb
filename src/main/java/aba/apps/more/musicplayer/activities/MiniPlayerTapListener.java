/*
 * On tap, if the shared queue exists and holds entries, opens the player at
 * HomeActivity.queueIndex and makes the mini player invisible; otherwise the tap does nothing.
 */
package aba.apps.more.musicplayer.activities;

import android.view.View;

class MiniPlayerTapListener implements View.OnClickListener {

    final HomeActivity activity;

    MiniPlayerTapListener(HomeActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        if (HomeActivity.queue != null && HomeActivity.queue.getSongs().size() > 0) {

            activity.openPlayer(HomeActivity.queueIndex);
            activity.miniPlayerView.setVisibility(View.INVISIBLE);

        }

    }

}
