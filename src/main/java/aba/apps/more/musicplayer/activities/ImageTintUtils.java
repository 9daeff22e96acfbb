/*
 * Tints an image view's drawable by multiplying its pixels with a color; a null view is skipped.
 */
package aba.apps.more.musicplayer.activities;

import android.graphics.PorterDuff;
import android.widget.ImageView;

public class ImageTintUtils {

    public static void tintImage(ImageView imageView, int color) {

        if (imageView != null)
            imageView.getDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);

    }

}
