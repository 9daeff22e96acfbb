/*
 * Packs an item id, item name and content type into a new Bundle under the keys item_id, item_name
 * and content_type, building a fresh Bundle on each call.
 */
package aba.apps.more.musicplayer.activities;

import android.os.Bundle;

public class AnalyticsBundles
{
    public static Bundle createItemBundle(String itemId, String itemName, String contentType)
    {
        Bundle itemBundle = new Bundle();
        itemBundle.putString("item_id", itemId);
        itemBundle.putString("item_name", itemName);
        itemBundle.putString("content_type", contentType);
        return itemBundle;
    }
}
