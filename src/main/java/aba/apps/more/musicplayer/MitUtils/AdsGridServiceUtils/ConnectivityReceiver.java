/*
 * A static check, called without an instance, that reads the active network from the connectivity
 * system service, which it reaches through AppController.getInstance().
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reports whether the application has an active network; one that is still connecting counts.
 */
public class ConnectivityReceiver {

    public static boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppController.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, so the null test comes first
        // and gives false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
