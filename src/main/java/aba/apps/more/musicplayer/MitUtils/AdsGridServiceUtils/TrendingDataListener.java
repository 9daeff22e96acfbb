/*
 * Passes a successful reply string unchanged to TrendingAppActivity.parseAds, mirroring
 * ParseAdsListener for AdsGridService.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class TrendingDataListener implements Response.Listener<String> {
    final TrendingAppActivity activity;

    TrendingDataListener(TrendingAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        activity.parseAds(s);
    }
}
