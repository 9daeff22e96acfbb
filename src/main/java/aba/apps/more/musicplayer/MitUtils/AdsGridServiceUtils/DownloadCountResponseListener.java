/*
 * Stores the raw download-count reply in the owner's serverResponse, a field click-count replies
 * also write.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class DownloadCountResponseListener implements Response.Listener<String> {
    final AdsGridService owner;

    DownloadCountResponseListener(AdsGridService owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String s) {
        owner.serverResponse = s;
    }
}
