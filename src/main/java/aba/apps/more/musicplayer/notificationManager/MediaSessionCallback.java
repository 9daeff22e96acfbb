package aba.apps.more.musicplayer.notificationManager;

import app.apps.more.musicplayer.R;
import apps.more.musicplayer.fragments.PlayerFragment.PlayerFragment;

import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

/**
 * The callback associated with the media session.
 *
 * Playback commands sent to the media session are handled here.
 */
class MediaSessionCallback extends MediaSessionCompat.Callback {
    final MediaPlayerService mediaService;

    MediaSessionCallback(final MediaPlayerService mediaService) {
        this.mediaService = mediaService;
    }

    /**
     * Resumes playback and shows the pause action in the notification.
     */
    @Override
    public void onPlay() {
        super.onPlay();
        // Any exception from the fragment is swallowed, so the notification is then left as it was
        // and nothing is logged.
        try {
            Log.d("MediaService", "onPlay");
            PlayerFragment fragment = mediaService.fragment;
            if (fragment != null) {
                // ignoreNextPlay absorbs exactly one play request: when set, the toggle is
                // skipped, but the flag is still cleared and the notification still switches to
                // the pause action.
                if (!fragment.ignoreNextPlay && !PlayerFragment.mediaPlayer.isPlaying()) {
                    fragment.togglePlayback();
                }
                fragment.ignoreNextPlay = false;

                mediaService.showNotification(mediaService.createAction(
                        R.drawable.ic_pause_notif, "Pause",
                        "action_pause"));
            }

        } catch (final Exception e) {

        }
    }

    /**
     * Toggles playback off and shows the play action in the notification.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            PlayerFragment fragment = mediaService.fragment;
            if (fragment != null) {
                // Only a playing track is toggled, so a pause request never starts playback; the
                // notification is set to the play action either way.
                if (PlayerFragment.mediaPlayer.isPlaying()) {
                    fragment.togglePlayback();
                }

                mediaService.showNotification(mediaService
                        .createAction(R.drawable.ic_play_notif, "Play",
                                "action_play"));
            }

        } catch (final Exception e) {

        }
    }

    /**
     * Moves to the next song, then refreshes the notification, which stays on Play when nothing
     * follows.
     */
    @Override
    public void onSkipToNext() {

        super.onSkipToNext();
        try {
            if (mediaService.fragment != null) {
                // The argument 2 here and 3 in the previous-song handler are what distinguish the
                // two handlers. The notification update goes onto the calling thread's looper, 100
                // ms later, so it runs after this callback returns.
                mediaService.fragment.changeSong(2);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mediaService.refresh();
                    }
                }, 100);
            }

        } catch (final Exception e) {

        }

    }

    /**
     * Moves to the previous song, then shows the pause action in the notification.
     */
    @Override
    public void onSkipToPrevious() {
        super.onSkipToPrevious();
        try {
            if (mediaService.fragment != null) {
                mediaService.fragment.changeSong(3);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mediaService.showNotification(mediaService.createAction(R.drawable.ic_pause_notif, "Pause", "action_pause"));
                    }
                }, 100);
            }

        } catch (final Exception e) {

        }
    }

    /**
     * Fast forwards the current song, then refreshes the notification.
     */
    @Override
    public void onFastForward() {
        super.onFastForward();
        Log.d("MediaService", "onFastForward");

        // Unlike the other handlers, these two are not inside try, and the notification refresh is
        // posted even when no fragment is attached.
        if (mediaService.fragment != null) {
            mediaService.fragment.player.fastForward();
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                mediaService.refresh();
            }

        }, 100);

    }

    /**
     * Rewinds the current song, then refreshes the notification.
     */
    @Override
    public void onRewind() {
        super.onRewind();
        Log.d("MediaService", "onRewind");

        if (mediaService.fragment != null) {
            mediaService.fragment.player.rewind();
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                mediaService.refresh();

            }

        }, 100);
    }

    /**
     * Uses the default handling only.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Uses the default handling only.
     */
    @Override
    public void onSeekTo(long position) {
        super.onSeekTo(position);
    }

}
