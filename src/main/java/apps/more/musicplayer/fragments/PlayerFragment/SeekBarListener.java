/*
 * Handles seek bar drags. While dragging, isSeeking stops the progress timer from moving the bar.
 * On release, the player seeks to the chosen millisecond position.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerFragment fragment;

    SeekBarListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Also runs for timer-driven changes. The posted runnable reads the shared timeParts field
        // when it runs, not a copy.
        this.fragment.timeParts = this.fragment.formatTime(progress);
        this.fragment.getActivity().runOnUiThread(new SeekTimeTextRunnable(this));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        this.fragment.isSeeking = true;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        PlayerFragment.mediaPlayer.seekTo(seekBar.getProgress());
        if (PlayerFragment.mediaPlayer.isPlaying()) {
            PlayerFragment.mediaPlayer.start();
        }
        this.fragment.isSeeking = false;
    }
}
