package apps.more.musicplayer.fragments.PlayerFragment;

import android.app.Activity;
import android.util.Log;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final PlayerFragment fragment;

    ProgressTimerTask(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void run() {
        // Skips ticks until prepared, while the user drags the seek bar, and once the fragment has
        // no activity.
        // The activity is read once, so a detach during the tick can't make it null here.
        Activity activity = this.fragment.getActivity();
        if (PlayerFragment.isReady && !this.fragment.isSeeking  && activity != null) {
            activity.runOnUiThread(new VisualizerColorRunnable(this));
            try {
                this.fragment.timeParts = this.fragment.formatTime(PlayerFragment.mediaPlayer.getCurrentPosition());
                activity.runOnUiThread(new TimeTextRunnable(this));
                // Only the text update is posted to the UI thread. The seek bar is set from the
                // timer thread.
                this.fragment.seekBar.setProgress(PlayerFragment.mediaPlayer.getCurrentPosition());
            } catch (Exception e) {
                Log.e("MEDIA", e.getMessage() + ":");
            }
        }
    }
}
