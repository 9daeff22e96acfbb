/*
 * Stores the raw click-count reply in the owner's serverResponse, which download-count replies
 * also overwrite.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class ClickCountResponseListener implements Response.Listener<String> {
    final AdsGridService owner;

    ClickCountResponseListener(AdsGridService owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String s) {
        owner.serverResponse = s;
    }
}
