package apps.more.musicplayer.fragments.PlayerFragment;

import android.media.MediaPlayer;

class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    final PlayerFragment fragment;

    BufferingUpdateListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        // Percent is scaled by the duration in milliseconds. For example, 40 percent of 200000 ms
        // gives 80000.
        // buffered percentage converted to a position within the track
        int secondaryProgress = (int) (mediaPlayer.getDuration() * (percent / 100.0));
        // Updates are dropped while seekBar is null.
        if (this.fragment.seekBar != null) {
            this.fragment.seekBar.setSecondaryProgress(secondaryProgress);
        }
    }
}
