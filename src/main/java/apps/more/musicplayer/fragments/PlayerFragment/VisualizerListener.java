package apps.more.musicplayer.fragments.PlayerFragment;

import android.media.audiofx.Visualizer;

/**
 * Receives visualizer captures for the player. The waveform goes to the visualizer view; FFT data
 * is ignored.
 */
class VisualizerListener implements Visualizer.OnDataCaptureListener {
    final PlayerFragment fragment;

    VisualizerListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
        this.fragment.visualizerView.updateWaveform(bytes);
    }

    public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
    }
}
