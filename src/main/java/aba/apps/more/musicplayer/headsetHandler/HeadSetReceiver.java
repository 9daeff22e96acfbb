/*
 * Turns two kinds of broadcast into HeadsetControls calls: a headset-unplug event, and
 * media-button key presses for play/pause, next and previous. On each broadcast, the receiving
 * context is cast to HeadsetControls, so the receiver must be registered with a context that
 * implements that interface.
 */
package aba.apps.more.musicplayer.headsetHandler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

public class HeadSetReceiver extends BroadcastReceiver {
    HeadsetControls controls;

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the context does not implement HeadsetControls, this cast throws ClassCastException
        // before any action is checked.
        controls = (HeadsetControls) context;
        // A state extra of 0 means unplugged. A missing extra reads as -1, so plug-in events and
        // broadcasts without the extra do nothing.
        if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)
                && intent.getIntExtra("state", -1) == 0) {
            controls.onHeadsetUnplugged();
        }

        if (intent.getAction().equals(Intent.ACTION_MEDIA_BUTTON)) {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            int keyCode = event.getKeyCode();
            int action = event.getAction();

            if ((keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) ||
                    (keyCode == KeyEvent.KEYCODE_HEADSETHOOK)) {
                // Only ACTION_DOWN triggers a call, so the ACTION_UP that follows the same press
                // is ignored and one press toggles once.
                if (action == KeyEvent.ACTION_DOWN) {
                    controls.onPlayPause();
                }
            }

            if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT) {
                if (action == KeyEvent.ACTION_DOWN) {
                    controls.onNextTrack();
                }
            }

            if (keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                if (action == KeyEvent.ACTION_DOWN) {
                    controls.onPreviousTrack();
                }
            }
        }
    }

}
