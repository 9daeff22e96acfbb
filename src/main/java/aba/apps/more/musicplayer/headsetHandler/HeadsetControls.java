/*
 * Callbacks that HeadSetReceiver invokes on unplug and on media-button presses.
 */
package aba.apps.more.musicplayer.headsetHandler;

public interface HeadsetControls {

    void onHeadsetUnplugged();

    void onNextTrack();

    void onPreviousTrack();

    void onPlayPause();

}
