/*
 * Holds display settings: a colour, enabled and highlighted flags, and an opacity.
 */
package aba.apps.more.musicplayer.model;

import android.graphics.Color;

public class VisualSettings {

    /**
     * The hex string is parsed into an ARGB int once per instance, when the object is created.
     */
    private int color = Color.parseColor("#ff0844");
    private boolean enabled = true;
    private boolean highlighted = false;
    /**
     * Defaults to 0.4. setOpacity accepts any float without clamping.
     */
    private float opacity = 0.4f;

    /**
     * Sets enabled to true again, the value its initializer already gives.
     */
    public VisualSettings() {
        enabled = true;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

}
