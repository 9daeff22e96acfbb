/*
 * Small color and size helpers.
 */
package aba.apps.more.musicplayer.utils;

import android.content.Context;
import android.graphics.Color;

public class ColorUtils {

    /**
     * Lowers each channel by 25, clamped at 0, and returns an opaque color: rgb(30, 200, 10)
     * becomes rgb(5, 175, 0).
     */
    public static int darken(int color) {
        int red = Math.max(Color.red(color) - 25, 0);
        int green = Math.max(Color.green(color) - 25, 0);
        int blue = Math.max(Color.blue(color) - 25, 0);
        return Color.rgb(red, green, blue);
    }

    /**
     * Rounds dp times screen density: 65 dp at density 2.75 is 178.75, which becomes 179 px.
     */
    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

}
