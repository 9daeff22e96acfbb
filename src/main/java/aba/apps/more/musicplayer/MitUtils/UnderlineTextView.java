/*
 * TextView that, when built with attributes, applies the bundled asset font and underlines its
 * text. The underline is a span over the text present at construction, so text set later through
 * setText is not underlined.
 */
package aba.apps.more.musicplayer.MitUtils;

import app.apps.more.musicplayer.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class UnderlineTextView extends TextView {
    public UnderlineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    public UnderlineTextView(Context context) {
        super(context);
        applyAttributes(null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
    	// Views built in code get neither the font nor the underline.
    	if(attrs==null)
            return;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.MyTextView);
        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(),"Typo Quik Bold_Demo.otf");
        setTypeface(myTypeface);
        underlineText();
        typedArray.recycle();
    }

    private void underlineText() {
        // Wraps the text from XML so a span can be laid over it.
        SpannableString content = new SpannableString(getText());
        // Covers characters 0 to length with no flags; empty text gets an empty span, so no line
        // is visible.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        setText(content);
    }
}
