/*
 * Consumes every error the media player reports.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import android.media.MediaPlayer;

class MediaErrorListener implements MediaPlayer.OnErrorListener {
    final PlayerFragment fragment;

    MediaErrorListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning true tells MediaPlayer the error was handled, so the completion listener is
        // not called afterwards.
        return true;
    }
}
