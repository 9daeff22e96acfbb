/*
 * Opens the full player at the current queue index when the mini player is clicked, then hides the
 * mini player. Nothing happens if the queue is null or empty.
 */
package aba.apps.more.musicplayer.activities;

import android.view.View;

class MiniPlayerClickListener implements View.OnClickListener {

    final HomeActivity activity;

    MiniPlayerClickListener(HomeActivity activity) {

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
