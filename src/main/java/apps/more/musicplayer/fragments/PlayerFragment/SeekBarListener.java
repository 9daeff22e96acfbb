package apps.more.musicplayer.fragments.PlayerFragment;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerFragment fragment;

    SeekBarListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    /**
     * Updates the label for every progress change, whether it comes from a user drag or a timer
     * tick.
     */
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        this.fragment.timeParts = this.fragment.formatTime(i);
        this.fragment.getActivity().runOnUiThread(new SeekTimeTextRunnable(this));
    }

    public void onStartTrackingTouch(SeekBar seekbar) {
        // isSeeking pauses the timer's progress updates so they do not fight the drag.
        this.fragment.isSeeking = true;
    }

    public void onStopTrackingTouch(SeekBar seekbar) {
        PlayerFragment.mediaPlayer.seekTo(seekbar.getProgress());
        if (PlayerFragment.mediaPlayer.isPlaying()) {
            PlayerFragment.mediaPlayer.start();
        }
        this.fragment.isSeeking = false;
    }
}
