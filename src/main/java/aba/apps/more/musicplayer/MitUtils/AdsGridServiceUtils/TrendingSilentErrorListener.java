/*
 * Error listener that ignores every failure without logging, unlike TrendingErrorLogger, so
 * TrendingAppActivity's fields stay unchanged.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TrendingSilentErrorListener implements Response.ErrorListener {
    final TrendingAppActivity activity;

    TrendingSilentErrorListener(TrendingAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
