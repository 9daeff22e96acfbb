/*
 * Sends view intents that take the user to a store, either to one package's page or to
 * AppConstants.DEVELOPER_URL.
 */
package aba.apps.more.musicplayer.MitUtils;

import aba.apps.more.musicplayer.activities.AppConstants;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens store pages for the house ads: one app's page, or the developer's page.
 */
public class AdsTracker {

    /**
     * Tries the store app first and falls back to the web page when no app handles the market
     * scheme.
     */
    public static void openAppPage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            // The fallback is the same details page for that package over https, handled by
            // whatever opens web links.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void openMoreApps(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.DEVELOPER_URL)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
