/*
 * Logs failures for TrendingAppActivity's requests with the same tag as GridErrorLogger; a null
 * Volley message is logged as "==>null".
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TrendingErrorLogger implements Response.ErrorListener {
    final TrendingAppActivity activity;

    TrendingErrorLogger(TrendingAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("Error Grid Ads", "==>" + volleyError.getMessage());
    }
}
