/*
 * Swaps the buffering indicator and the playback controls when the media player reports that
 * buffering started or ended. It mirrors that in the static isReady flag the progress timer reads.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import android.media.MediaPlayer;
import android.view.View;

class MediaInfoListener implements MediaPlayer.OnInfoListener {
    final PlayerFragment fragment;

    MediaInfoListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                this.fragment.bufferingView.setVisibility(View.VISIBLE);
                this.fragment.controlsView.setVisibility(View.GONE);
                // With isReady false the progress timer skips its ticks until buffering ends.
                PlayerFragment.isReady = false;
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                this.fragment.bufferingView.setVisibility(View.GONE);
                this.fragment.controlsView.setVisibility(View.VISIBLE);
                PlayerFragment.isReady = true;
                break;
        }


        // Other info codes change nothing but are still reported as handled.
        return true;
    }
}
