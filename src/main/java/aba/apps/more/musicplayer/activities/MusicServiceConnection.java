/*
 * Receives the binding to the media player service, stores the service on the HomeActivity, marks
 * it bound and attaches the activity as its host. On disconnect it only clears the bound flag.
 */
package aba.apps.more.musicplayer.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import aba.apps.more.musicplayer.notificationManager.MediaPlayerBinder;

class  MusicServiceConnection implements ServiceConnection {

        final HomeActivity activity;

        MusicServiceConnection(HomeActivity homeActivity) {
            activity = homeActivity;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast throws ClassCastException if the binder is not a MediaPlayerBinder.
            MediaPlayerBinder binder = (MediaPlayerBinder) service;
            // get service
            activity.playerService = binder.getService();
            // serviceBound is set before attachHost, so the flag is already true while the
            // service attaches.
            activity.serviceBound = true;
            activity.playerService.attachHost(activity);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // playerService is left set here, so only serviceBound shows that the connection was
            // lost.
            activity.serviceBound = false;
        }

    };
