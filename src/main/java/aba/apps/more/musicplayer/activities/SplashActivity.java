package aba.apps.more.musicplayer.activities;

import app.apps.more.musicplayer.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils.AdItem;
import aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils.AdsCallback;
import aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils.AdsGridService;

/**
 * Entry screen. It requests permissions, then either waits splashDelay ms or opens HomeActivity at
 * once.
 */
public class SplashActivity extends RuntimePermissionsActivity implements AdsCallback {
    final int splashDelay = 1000; //1 second = 1000 ms
    Activity activity;
    AdsGridService adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        MobileAds.initialize(this, getString(R.string.APP_AD));

        this.activity = this;


        // Request Permission
        requestAppPermissions();

        // If every permission was already held, onPermissionsGranted has already run by this
        // point, so navigation may be scheduled or started before adHelper exists.
        adHelper = new AdsGridService(activity);


    }

    @Override
    public void onAdsLoaded(ArrayList<AdItem> items) {

    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // Results for any other request code are ignored.
        if(requestCode==PERMISSIONS_REQUEST_CODE){

            // check the first-open flag before moving on to the next page
            boolean splashShownBefore=PreferenceUtils.loadBoolean(PreferenceUtils.FIRST_OPEN_SPLASH_KEY,getApplicationContext());

            // A false flag keeps the splash for splashDelay ms and is then stored as true, so only
            // the first open waits. A true flag opens HomeActivity immediately and closes the splash.
            if(!splashShownBefore){
                PreferenceUtils.saveBoolean(PreferenceUtils.FIRST_OPEN_SPLASH_KEY,true,getApplicationContext());
                scheduleNextScreen();
            }else {
                startActivity(new Intent(SplashActivity.this,HomeActivity.class));
                finish();
            }
        }

    }

    /**
     * A denial only shows the Snackbar from the base class; the user stays on this screen.
     */
    @Override
    public void onPermissionsDenied(int requestCode) {

    }

    private void scheduleNextScreen() {
        try {
            // new Handler() binds to the calling thread's looper, so SplashNavigationRunnable runs
            // on that thread after 1000 ms.
            new Handler().postDelayed(new SplashNavigationRunnable(this),splashDelay);  //run after the splash delay of 1000 ms
        }catch (Exception e){
            e.printStackTrace();
        }

    }


}
