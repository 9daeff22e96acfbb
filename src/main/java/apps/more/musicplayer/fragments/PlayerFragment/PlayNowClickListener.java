/*
 * Runs the same pause, mark-paused and refresh sequence as the pause button, but only when the
 * activity's queue index is not zero. For example, index 0 ignores the tap and index 3 pauses.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import android.view.View;

class PlayNowClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PlayNowClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onClick(View view) {
        try {
            if (fragment.homeActivity.queueIndex != 0) {
                PlayerFragment.mediaPlayer.pause();
                this.fragment.homeActivity.isPaused = true;
                this.fragment.playerCallback.refreshPlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
