/*
 * Shows short or long snackbars on an activity's content view with the message text forced to
 * white. Any exception while building or showing one, such as from a null activity, is printed and
 * swallowed, so callers never see it.
 */
package aba.apps.more.musicplayer.activities;

import app.apps.more.musicplayer.R;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.widget.TextView;

public class SnackbarUtils {

    public static void showShortSnackbar(Activity activity, String text) {

        try {

            // Anchoring to android.R.id.content attaches the snackbar to the activity's root
            // content view.
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT);
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
            snackbar.show();

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public static void showLongSnackbar(Activity activity, String text) {

        try {

            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG);
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
            snackbar.show();

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

}
