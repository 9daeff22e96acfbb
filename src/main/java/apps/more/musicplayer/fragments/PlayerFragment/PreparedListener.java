/*
 * Runs once the shared media player has prepared a track. It resets the finish, request and
 * readiness flags, sizes the seek bar to the track and notifies the callback. It then toggles
 * playback and shows the controls and seek bar in place of the buffering view. Finally it moves
 * the cover strip to the current queue index and saves the queue and recent list on background
 * threads.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.activities.SaveQueueTask;
import aba.apps.more.musicplayer.activities.SaveRecentTask;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.view.View;

class PreparedListener implements MediaPlayer.OnPreparedListener {

    final PlayerFragment fragment;

    PreparedListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onPrepared(MediaPlayer mediaPlayer) {
        // isFinished false makes the play button toggle rather than replay, and isReady true lets
        // the progress timer resume.
        PlayerFragment.isFinished = false;
        this.fragment.playRequested = false;
        PlayerFragment.isReady = true;
        // Seek bar units are milliseconds. A 200000 ms track gives a maximum of 200000, the same
        // scale as the positions the timer writes.
        this.fragment.seekBar.setMax(mediaPlayer.getDuration());

        this.fragment.playerCallback.onTrackPrepared();

        if (this.fragment.homeActivity.isPlaybackActive) {
            this.fragment.playPauseButton.setVisibility(View.VISIBLE);
            this.fragment.playPauseButton.setImageResource(R.drawable.ic_pause_splayer);
        } else {
            this.fragment.playPauseButton.setVisibility(View.VISIBLE);
            this.fragment.playPauseButton.setImageResource(R.drawable.ic_pause_splayer);
        }
        this.fragment.togglePlayback();
        this.fragment.bufferingView.setVisibility(View.GONE);
        this.fragment.controlsView.setVisibility(View.VISIBLE);
        this.fragment.seekLayout.setVisibility(View.VISIBLE);
        this.fragment.coverView.setCurrentPosition(HomeActivity.queueIndex);

        new SaveQueueTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new SaveRecentTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }
}
