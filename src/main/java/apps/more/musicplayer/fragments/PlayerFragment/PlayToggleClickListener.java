/*
 * Handles the play toggle. After a track has finished, it asks the activity for a replay and a
 * refresh. Otherwise it sets playRequested and lets the fragment toggle playback.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import android.view.View;

class PlayToggleClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PlayToggleClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onClick(View view) {
        if (PlayerFragment.isFinished) {
            this.fragment.homeActivity.replayRequested = true;
            this.fragment.playerCallback.refreshPlayback();
        } else {
            // playRequested stays true until PreparedListener clears it when the next track is
            // prepared.
            if (!this.fragment.playRequested) {
                this.fragment.playRequested = true;
            }
            this.fragment.togglePlayback();
        }
    }
}
