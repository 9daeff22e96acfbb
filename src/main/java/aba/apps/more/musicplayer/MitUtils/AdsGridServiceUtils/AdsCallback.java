/*
 * Receives the parsed ad list from AdsGridService after a successful reply that holds at least one
 * item.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public interface AdsCallback {
    void onAdsLoaded(ArrayList<AdItem> ads);
}
