/*
 * Holds three XML resource IDs as constants, 0x7f120000 to 0x7f120002.
 */
package app.apps.more.musicplayer;

public final class XmlRes {
	public static final int filepaths = 0x7f120000;
	public static final int network_security_config = 0x7f120001;
	public static final int searchable = 0x7f120002;
}
