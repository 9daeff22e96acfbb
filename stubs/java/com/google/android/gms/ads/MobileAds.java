/*
 * Each call overwrites the stored id.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' MobileAds, which is not served here. It starts no ad service:
 * initialize only remembers the app id it was given.
 */
public class MobileAds {

    static String appId;

    public static void initialize(Context context, String applicationCode) {
        appId = applicationCode;
    }
}
