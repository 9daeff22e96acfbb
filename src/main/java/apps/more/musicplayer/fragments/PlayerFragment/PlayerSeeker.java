/*
 * Shifts the shared PlayerFragment.mediaPlayer by STEP (10000 ms) from its current position,
 * forward or back; a rewind from 4000 ms lands at 0 rather than -6000.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

/**
 * Fast-forward and rewind target of the media session. Each call moves the player ten seconds.
 */
public class PlayerSeeker {

    static final int STEP = 10000;

    public void fastForward() {
        PlayerFragment.mediaPlayer.seekTo(PlayerFragment.mediaPlayer.getCurrentPosition() + STEP);
    }

    public void rewind() {
        PlayerFragment.mediaPlayer.seekTo(Math.max(0, PlayerFragment.mediaPlayer.getCurrentPosition() - STEP));
    }
}
