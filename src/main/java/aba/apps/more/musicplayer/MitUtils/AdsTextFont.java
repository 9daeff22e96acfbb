/*
 * Text view that switches to a font bundled in assets when it is built with XML attributes. Built
 * in code with no attributes, it keeps the default typeface.
 */
package aba.apps.more.musicplayer.MitUtils;

import app.apps.more.musicplayer.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class AdsTextFont extends AppCompatTextView
{
    public AdsTextFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    public AdsTextFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public AdsTextFont(Context context) {
        super(context);
        applyAttributes(null);
    }

    private void applyAttributes(AttributeSet attrs)
    {
        // Null attrs come from the code-only constructor, which skips the font.
        if(attrs==null)
            return;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.MyTextView);
        // Loads the font file anew for each view built from XML; createFromAsset throws if the
        // file is not in assets.
        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(),"Typo Quik Bold_Demo.otf");
        setTypeface(myTypeface);
        typedArray.recycle();
    }
}
