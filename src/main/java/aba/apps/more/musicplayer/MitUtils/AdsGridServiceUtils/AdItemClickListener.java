/*
 * Handles taps on the ad grid. It finds the tapped ad by position in the activity's ads list,
 * reports the click through updateClickCount, then opens that package's page through AdsTracker.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import aba.apps.more.musicplayer.MitUtils.AdsTracker;

import android.view.View;
import android.widget.AdapterView;

class AdItemClickListener implements
        AdapterView.OnItemClickListener {
    final TrendingAppActivity trendingAppActivity;

    AdItemClickListener(TrendingAppActivity activity) {
        trendingAppActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // position indexes ads directly, which holds because showAds builds the adapter over this
        // same list.
        String pName = trendingAppActivity.ads.get(position)
                .getPackageName();
        trendingAppActivity.updateClickCount(pName);
        AdsTracker.openAppPage(trendingAppActivity.activity, pName);
    }
}
