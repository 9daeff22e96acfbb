/*
 * Holds four menu resource IDs as constants, 0x7f0d0000 through 0x7f0d0003.
 */
package app.apps.more.musicplayer;

public final class MenuRes {
	public static final int activity_home_drawer = 0x7f0d0000;
	public static final int home_menu = 0x7f0d0001;
	public static final int player_overflow_menu = 0x7f0d0002;
	public static final int playlist_popup = 0x7f0d0003;
}
