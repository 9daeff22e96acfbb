/*
 * Contract that AudioPlayerBroadcastReceiver calls through the receiving context: a playing flag,
 * notification refresh, integer commands and player access.
 */
package aba.apps.more.musicplayer.notificationManager;

import android.media.MediaPlayer;

public interface PlaybackControls {

    public void setPlaying(boolean playing);

    public void updateNotification();

    public boolean isPlaying();

    public void sendCommand(int cmd);

    public MediaPlayer getMediaPlayer();

}
