/*
 * Seek bar listener that also records the wall-clock time each drag starts and ends. It blocks
 * timer updates during the drag, shows the dragged time, and seeks the player to the bar's
 * millisecond position on release.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import android.widget.SeekBar;

class SeekBarListenerAlt implements SeekBar.OnSeekBarChangeListener {
    final PlayerFragment fragment;

    SeekBarListenerAlt(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.fragment.timeParts = this.fragment.formatTime(progress);
        this.fragment.getActivity().runOnUiThread(new SeekTimeTextRunnableAlt(this));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        this.fragment.seekStartTime = System.currentTimeMillis();
        this.fragment.isSeeking = true;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        this.fragment.seekStopTime = System.currentTimeMillis();
        PlayerFragment.mediaPlayer.seekTo(seekBar.getProgress());
        if (PlayerFragment.mediaPlayer.isPlaying()) {
            PlayerFragment.mediaPlayer.start();
        }
        // isSeeking is cleared only after the seek is issued, so the timer resumes from the new
        // position.
        this.fragment.isSeeking = false;
    }
}
