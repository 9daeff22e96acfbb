/*
 * Error listener for click-count requests; every failure is dropped and the owner's serverResponse
 * stays unchanged.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ClickCountErrorListener implements Response.ErrorListener {
    final AdsGridService owner;

    ClickCountErrorListener(AdsGridService owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
