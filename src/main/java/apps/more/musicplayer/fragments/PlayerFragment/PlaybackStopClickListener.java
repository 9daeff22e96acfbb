/*
 * Stops playback entirely. It resets the activity's player, clears its active and player-open
 * flags, then tells the fragment that playback stopped.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import android.view.View;

class PlaybackStopClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    PlaybackStopClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onClick(View view) {
        // Ignored while the activity is busy or when no song is loaded, so the reset never runs
        // without a current song.
        if (this.fragment.homeActivity.isBusy || PlayerFragment.currentSong == null) {
            return;
        }

        this.fragment.homeActivity.resetPlayer();
        this.fragment.homeActivity.isPlaybackActive = false;
        this.fragment.homeActivity.isPlayerOpen = false;
        this.fragment.onPlaybackStopped();
    }
}
