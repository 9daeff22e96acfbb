/*
 * Pauses and resumes playback around phone calls, using the HomeActivity's pausedByCall flag to
 * remember whether a call stopped the music, so that only music a call paused is restarted. A
 * ringing or off-hook state pauses playback that is running, and the idle state resumes it when
 * the flag is set. For example, a ring while playing pauses the music and sets the flag, answering
 * then changes nothing, and hanging up toggles playback back on and clears the flag.
 */
package aba.apps.more.musicplayer.activities;

import apps.more.musicplayer.fragments.PlayerFragment.PlayerFragment;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class CallStateListener extends PhoneStateListener {
        final HomeActivity activity;

        CallStateListener(HomeActivity homeActivity) {
            activity = homeActivity;
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            PlayerFragment playerFragment = activity.playerFragment;
            // Nothing is paused, resumed or flagged while no player fragment exists.
            if (activity.playerFragment != null) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    // Incoming call: Pause music
                    if (PlayerFragment.mediaPlayer != null
                            && PlayerFragment.mediaPlayer.isPlaying()) {
                        activity.pausedByCall = true;
                        playerFragment.togglePlayback();
                    } else {
                        // Clearing the flag here keeps a later idle state from starting music the
                        // user had stopped.
                        activity.pausedByCall = false;
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    // Not in call: Play music
                    if (PlayerFragment.mediaPlayer != null

                            && !PlayerFragment.mediaPlayer.isPlaying()) {
                        if (activity.pausedByCall) {
                            playerFragment.togglePlayback();
                        }
                    }
                    // The flag is cleared even when nothing resumed, so each call starts from a
                    // clear flag.
                    activity.pausedByCall = false;
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    // A call is dialing, active or on hold. Answering a ringing call keeps the
                    // flag that the ring set, so the music it paused resumes when the call ends.
                    playerFragment = activity.playerFragment;
                    if (PlayerFragment.mediaPlayer != null
                            && PlayerFragment.mediaPlayer.isPlaying()) {
                        activity.pausedByCall = true;
                        playerFragment.togglePlayback();
                    }
                }
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };
