package apps.more.musicplayer.fragments.PlayerFragment;

import android.util.Log;

import java.util.TimerTask;

class ProgressTimerTaskAlt extends TimerTask {
    final PlayerFragment fragment;

    ProgressTimerTaskAlt(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    /**
     * Same gating as ProgressTimerTask: no updates until prepared, during a seek drag, or without
     * an activity.
     */
    public void run() {
        if (PlayerFragment.isReady && !this.fragment.isSeeking && this.fragment.getActivity() != null) {
            // Differs from ProgressTimerTask only in posting the Alt runnables.
            this.fragment.getActivity().runOnUiThread(new VisualizerColorRunnableAlt(this));
            try {
                this.fragment.timeParts = this.fragment.formatTime(PlayerFragment.mediaPlayer.getCurrentPosition());
                this.fragment.getActivity().runOnUiThread(new TimeTextRunnableAlt(this));
                this.fragment.seekBar.setProgress(PlayerFragment.mediaPlayer.getCurrentPosition());
            } catch (Exception e) {
                Log.e("MEDIA", e.getMessage() + ":");
            }
        }
    }
}
