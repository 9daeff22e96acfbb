/*
 * Success callback for the download-count request. It only stores the raw response text in the
 * activity's downloadResponse field.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class StringResponseListener implements
        Response.Listener<String> {
    final TrendingAppActivity trendingAppActivity;

    StringResponseListener(TrendingAppActivity activity) {
        trendingAppActivity = activity;
    }

    @Override
    public void onResponse(String response) {
        trendingAppActivity.downloadResponse = response;
    }
}
