/*
 * Static strings shared across the app: the package name and a developer page URL.
 */
package aba.apps.more.musicplayer.activities;

public class AppConstants {

    public static final String PACKAGE_NAME = "aba.apps.more.musicplayer";
    public static String DEVELOPER_URL = "https://play.google.com/store/apps/developer?id=Example+Developer";

}
