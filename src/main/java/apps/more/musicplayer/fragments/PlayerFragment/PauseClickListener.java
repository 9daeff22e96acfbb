/*
 * Pauses the shared player, marks the activity paused and asks the callback to refresh playback.
 * Any exception, such as from a player in the wrong state, is only printed.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import android.view.View;

class PauseClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PauseClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onClick(View view) {
        try {
            PlayerFragment.mediaPlayer.pause();
            this.fragment.homeActivity.isPaused = true;
            this.fragment.playerCallback.refreshPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
