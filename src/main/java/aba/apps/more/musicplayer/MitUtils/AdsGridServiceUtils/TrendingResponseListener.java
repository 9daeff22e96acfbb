/*
 * Stores a raw reply in TrendingAppActivity.downloadResponse without parsing it, as the
 * download-count listener does for AdsGridService.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class TrendingResponseListener implements Response.Listener<String> {
    final TrendingAppActivity activity;

    TrendingResponseListener(TrendingAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        activity.downloadResponse = s;
    }
}
