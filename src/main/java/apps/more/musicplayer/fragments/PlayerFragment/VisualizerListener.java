package apps.more.musicplayer.fragments.PlayerFragment;

import android.media.audiofx.Visualizer;

/**
 * Receives visualizer captures for the player. Both the waveform and FFT callbacks ignore their
 * data.
 */
class VisualizerListener implements Visualizer.OnDataCaptureListener {
    final PlayerFragment fragment;

    VisualizerListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
    }

    public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
    }
}
