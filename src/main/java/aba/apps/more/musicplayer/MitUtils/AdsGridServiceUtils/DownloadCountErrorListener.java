/*
 * Error listener for download-count requests; errors are dropped, and since the install flag is
 * already set, the count is not sent again.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DownloadCountErrorListener implements Response.ErrorListener {
    final AdsGridService owner;

    DownloadCountErrorListener(AdsGridService owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
