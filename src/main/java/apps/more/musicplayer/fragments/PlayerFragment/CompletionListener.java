/*
 * Pauses the shared player when a track ends while playback is active. It marks the activity
 * paused, asks the callback to refresh, and flags the track as finished.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {
    final PlayerFragment fragment;

    CompletionListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        try {
            if (this.fragment.homeActivity.isPlaybackActive) {
                PlayerFragment.mediaPlayer.pause();
                this.fragment.homeActivity.isPaused = true;
                this.fragment.playerCallback.refreshPlayback();
                // Set last. The play toggle listeners see this flag and ask for a replay instead
                // of toggling.
                PlayerFragment.isFinished = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
