/*
 * Application subclass whose onCreate calls the superclass and adds no startup work of its own.
 */
package app.apps.more.musicplayer;

import android.app.Application;

public class MusicExpressApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
