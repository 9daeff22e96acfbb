package aba.apps.more.musicplayer.notificationManager;

import android.os.Binder;

/**
 * The binder which gives access to the bound {@link MediaPlayerService}.
 */
public class MediaPlayerBinder extends Binder {
    final MediaPlayerService service;

    public MediaPlayerBinder(final MediaPlayerService service) {
        this.service = service;
    }

    /**
     * Returns the same service instance given to the constructor.
     */
    public MediaPlayerService getService() {
        return service;
    }
}
