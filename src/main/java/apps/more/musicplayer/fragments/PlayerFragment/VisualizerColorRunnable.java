package apps.more.musicplayer.fragments.PlayerFragment;

/**
 * Runs on the UI thread on each timer tick to refresh the visualizer color.
 */
class VisualizerColorRunnable implements Runnable {
    final ProgressTimerTask owner;

    VisualizerColorRunnable(ProgressTimerTask progresstimertask) {
        this.owner = progresstimertask;
    }

    public void run() {
        float f[] = {0.0F, 0.0F, 0.0F};
        f[0] = owner.fragment.homeActivity.primaryHue;
        f[1] = 0.8F;
        f[2] = 0.5F;
        owner.fragment.visualizerView.updateColor();
    }
}
