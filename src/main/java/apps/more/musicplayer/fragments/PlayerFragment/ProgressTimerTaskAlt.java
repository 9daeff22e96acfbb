/*
 * Timer task that pushes the player's position to the fragment on each tick. It schedules a
 * visualizer colour update and the elapsed-time text on the UI thread, and moves the seek bar to
 * the current position.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import android.app.Activity;
import android.util.Log;

import java.util.TimerTask;

class ProgressTimerTaskAlt extends TimerTask {
    final PlayerFragment fragment;

    ProgressTimerTaskAlt(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void run() {
        // The activity is read once, so a detach during the tick can't make it null here.
        Activity activity = this.fragment.getActivity();
        // Ticks are skipped before preparation or during buffering, while the user drags the seek
        // bar, and once the fragment has no activity.
        if (PlayerFragment.isReady && !this.fragment.isSeeking && activity != null) {
            activity.runOnUiThread(new VisualizerColorRunnableAlt(this));
            try {
                this.fragment.timeParts = this.fragment.formatTime(PlayerFragment.mediaPlayer.getCurrentPosition());
                activity.runOnUiThread(new TimeTextRunnableAlt(this));
                this.fragment.seekBar.setProgress(PlayerFragment.mediaPlayer.getCurrentPosition());
            } catch (Exception e) {
                // A failed position read is only logged, and the next tick tries again.
                Log.e("MEDIA", e.getMessage() + ":");
            }
        }
    }
}
