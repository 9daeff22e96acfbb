/*
 * Click handler that calls AdsTracker.openMoreApps with the activity field of the
 * TrendingAppActivity it was built with, not with that activity itself.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import aba.apps.more.musicplayer.MitUtils.AdsTracker;

import android.view.View;

class MoreAppsClickListener implements View.OnClickListener {
    final TrendingAppActivity activity;

    MoreAppsClickListener(TrendingAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdsTracker.openMoreApps(activity.activity);
    }
}
