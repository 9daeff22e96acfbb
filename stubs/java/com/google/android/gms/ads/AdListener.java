/*
 * Empty callbacks for the app to override.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener (the callbacks the app overrides). No ad is ever
 * loaded here, so nothing calls them but the app itself.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
