/*
 * Exposes R.styleable.MyTextView under a constant of its own.
 */
package app.apps.more.musicplayer;

/**
 * The attrs of the MyTextView styleable, which AdsTextFont and UnderlineTextView read.
 */
public final class StyleableAttrs {
    public static final int[] MyTextView = R.styleable.MyTextView;
}
