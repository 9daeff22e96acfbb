/*
 * Forwards a successful ad-list reply to AdsGridService.parseAds, which fills the list and
 * notifies the callback.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class ParseAdsListener implements Response.Listener<String> {
    final AdsGridService owner;

    ParseAdsListener(AdsGridService owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String s) {
        owner.parseAds(s);
    }
}
