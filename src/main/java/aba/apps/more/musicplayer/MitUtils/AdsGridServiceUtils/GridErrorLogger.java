/*
 * Logs ad-list request failures under the tag "Error Grid Ads"; no retry follows and the callback
 * is not called.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridErrorLogger implements Response.ErrorListener {
    final AdsGridService owner;

    GridErrorLogger(AdsGridService owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("Error Grid Ads", "==>" + volleyError.getMessage());
    }
}
