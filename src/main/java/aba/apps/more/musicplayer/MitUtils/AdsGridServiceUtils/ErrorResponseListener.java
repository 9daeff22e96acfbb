/*
 * Error callback for the download-count request; its empty body drops every failure, so nothing is
 * retried or shown.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorResponseListener implements
        Response.ErrorListener {
    final TrendingAppActivity trendingAppActivity;

    ErrorResponseListener(TrendingAppActivity activity) {
        trendingAppActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
