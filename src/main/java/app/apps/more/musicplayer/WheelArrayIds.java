/*
 * Holds two int constants, 2130903040 and 2130903041, one apart in declaration order.
 */
package app.apps.more.musicplayer;

public final class WheelArrayIds {
    public static final int WheelArrayDefault = 2130903040;
    public static final int WheelArrayWeek = 2130903041;
}
