package aba.apps.more.musicplayer.activities;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * The home screen's ad callbacks only log load success or failure; the other events do nothing.
 */
class HomeAdListener extends AdListener {
    final HomeActivity activity;

    HomeAdListener(HomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public void onAdLoaded() {
        Log.e("TAG", "onAdLoaded: loaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The errorCode is not logged; only the failure itself is.
        Log.e("TAG", "onAdFailedToLoad: fail");
    }

    @Override
    public void onAdOpened() {
        //ad opened
    }

    @Override
    public void onAdLeftApplication() {
        //this event occurs when the user clicks the ad
        //leaving your app
    }

    @Override
    public void onAdClosed() {
        //ad closed
    }
};
