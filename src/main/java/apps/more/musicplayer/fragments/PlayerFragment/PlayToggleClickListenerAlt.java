/*
 * Handles the play toggle. After a track has finished, it requests a replay and a refresh.
 * Otherwise it sets playRequested and has the fragment toggle playback.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import android.view.View;

class PlayToggleClickListenerAlt implements View.OnClickListener {
    final PlayerFragment fragment;

    PlayToggleClickListenerAlt(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onClick(View view) {
        if (PlayerFragment.isFinished) {
            this.fragment.homeActivity.replayRequested = true;
            this.fragment.playerCallback.refreshPlayback();
        } else {
            // playRequested stays true until PreparedListener resets it once the next track is
            // prepared.
            if (!this.fragment.playRequested) {
                this.fragment.playRequested = true;
            }
            this.fragment.togglePlayback();
        }
    }
}
