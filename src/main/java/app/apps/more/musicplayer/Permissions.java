/*
 * Holds the platform's full media-content-control permission name as a single string constant.
 */
package app.apps.more.musicplayer;

public final class Permissions {

    public static final String MEDIA_CONTENT_CONTROL = "android.permission.MEDIA_CONTENT_CONTROL";
}
