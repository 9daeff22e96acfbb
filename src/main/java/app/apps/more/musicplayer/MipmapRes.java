/*
 * Holds two mipmap resource IDs as constants, one apart.
 */
package app.apps.more.musicplayer;

public final class MipmapRes {
	public static final int app_icon = 0x7f0e0000;
	public static final int round_app_icon = 0x7f0e0001;
}
