/*
 * Builds a new list on each call, so changes a caller makes to the returned list affect no other
 * caller.
 */
package aba.apps.more.musicplayer.theme;

import java.util.ArrayList;

/**
 * The theme colors offered in Settings, as strings Color.parseColor accepts. The first is the
 * default theme color.
 */
public class ColorPalette {

    /**
     * Twelve entries, each # followed by six hex digits, which Color.parseColor reads as fully
     * opaque colors.
     */
    public static ArrayList<String> getColors() {
        ArrayList<String> colors = new ArrayList<>();
        colors.add("#ff0844");
        colors.add("#e91e63");
        colors.add("#9c27b0");
        colors.add("#673ab7");
        colors.add("#3f51b5");
        colors.add("#2196f3");
        colors.add("#009688");
        colors.add("#4caf50");
        colors.add("#ff9800");
        colors.add("#795548");
        colors.add("#607d8b");
        colors.add("#212121");
        return colors;
    }
}
