/*
 * Intent action strings that the notification buttons carry and MediaPlayerService.handleIntent
 * matches, ignoring case. A button and its handler only need to reference the same constant,
 * whatever its spelling.
 */
package aba.apps.more.musicplayer.notificationManager;

public class PlaybackActions {

    public static final String ACTION_PLAY = "action_play";
    public static final String ACTION_PAUSE = "action_pause";
    public static final String ACTION_REWIND = "action_rewind";
    public static final String ACTION_FAST_FORWARD = "action_fast_foward";
    public static final String ACTION_NEXT = "action_next";
    public static final String ACTION_PREVIOUS = "action_previous";
    public static final String ACTION_STOP = "action_stop";
    public static final String TAG = "MediaService";
}
