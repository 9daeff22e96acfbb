/*
 * Runnable that starts HomeActivity from the splash screen and then finishes the splash activity,
 * so pressing back does not return to it.
 */
package aba.apps.more.musicplayer.activities;

import android.content.Intent;

class SplashNavigationRunnable implements Runnable {

    final SplashActivity activity;

    SplashNavigationRunnable(SplashActivity activity) {

        this.activity = activity;

    }

    @Override
    public void run() {

        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();

    }

}
