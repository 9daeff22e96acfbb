package aba.apps.more.musicplayer.activities;

import android.os.Bundle;

public class AnalyticsBundles
{
    /**
     * Puts the three values under the keys item_id, item_name and content_type. Null arguments are
     * stored as null values.
     */
    public static Bundle createItemBundle(String item_id, String item_name, String content_type)
    {
        Bundle itemBundle = new Bundle();
        itemBundle.putString("item_id", item_id);
        itemBundle.putString("item_name", item_name);
        itemBundle.putString("content_type", content_type);
        return itemBundle;
    }
}
