package apps.more.musicplayer.fragments.PlayerFragment;

import android.widget.SeekBar;

/**
 * Like SeekBarListener, but also records when each drag starts and stops, in milliseconds.
 */
class SeekBarListenerAlt implements SeekBar.OnSeekBarChangeListener {
    final PlayerFragment fragment;

    SeekBarListenerAlt(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        this.fragment.timeParts = this.fragment.formatTime(i);
        this.fragment.getActivity().runOnUiThread(new SeekTimeTextRunnableAlt(this));
    }

    public void onStartTrackingTouch(SeekBar seekbar) {
        this.fragment.seekStartTime = System.currentTimeMillis();
        this.fragment.isSeeking = true;
    }

    public void onStopTrackingTouch(SeekBar seekbar) {
        this.fragment.seekStopTime = System.currentTimeMillis();
        // The player jumps only when the drag ends, not on each progress change.
        PlayerFragment.mediaPlayer.seekTo(seekbar.getProgress());
        if (PlayerFragment.mediaPlayer.isPlaying()) {
            PlayerFragment.mediaPlayer.start();
        }
        this.fragment.isSeeking = false;
    }
}
