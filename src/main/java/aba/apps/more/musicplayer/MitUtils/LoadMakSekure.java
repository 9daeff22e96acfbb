/*
 * Wraps a native library, loaded when this class is first initialized; the string MitAdsService
 * returns is used as the ad server base URL.
 */
package aba.apps.more.musicplayer.MitUtils;

import android.content.Context;

public class LoadMakSekure {

    public LoadMakSekure(Context cnt) {
        context=cnt;
    }

    Context context;
    static
    {
        System.loadLibrary("MakSekure");
    }
    public native String MitAdsService();
    
}
