/*
 * Maps three custom broadcast actions, matched ignoring case, onto a PlaybackControls obtained by
 * casting the receiving context. Play/pause flips the playing flag, while next and previous each
 * forward a single integer command.
 */
package aba.apps.more.musicplayer.notificationManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AudioPlayerBroadcastReceiver extends BroadcastReceiver {

    PlaybackControls controls;
    /**
     * No-argument public constructor, which the system uses to create a receiver declared in the
     * manifest.
     */
    public AudioPlayerBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The cast sits outside the try blocks, so a context that is not a PlaybackControls throws
        // here.
        controls = (PlaybackControls)context;
        String action = intent.getAction();
        if (action.equalsIgnoreCase("fingertouch.ex.music.player.ACTION_PLAY_PAUSE")) {
            try {
                // Sets the state the toggle leads to, then refreshes the notification before
                // sending command 6. Exceptions in each branch are swallowed.
                if(!controls.isPlaying()) {
                    controls.setPlaying(true);
                } else {
                    controls.setPlaying(false);
                }
                controls.updateNotification();
                controls.sendCommand(6);

            } catch (Exception e) {
            }
        }else if (action.equalsIgnoreCase("fingertouch.ex.music.player.ACTION_NEXT")) {
            try {
                controls.sendCommand(2);
            } catch (Exception e) {
            }
        }else if (action.equalsIgnoreCase("fingertouch.ex.music.player.ACTION_PREV")) {
            try {
                controls.sendCommand(3);
            } catch (Exception e) {
            }
        }
    }
}
