/*
 * Gives activities an instance method over ConnectivityReceiver's static network check.
 */
package aba.apps.more.musicplayer.activities;

import aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils.ConnectivityReceiver;

import android.app.Activity;

public class ActivityHelper {

    /**
     * The activity is not kept, so the helper holds no state.
     */
    public ActivityHelper(Activity activity) {
    }

    /**
     * True only when there is an active network that is connected or connecting.
     */
    public boolean isConnected() {
        return ConnectivityReceiver.isConnected();
    }

}
