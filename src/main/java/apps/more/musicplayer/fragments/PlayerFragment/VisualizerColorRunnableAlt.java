package apps.more.musicplayer.fragments.PlayerFragment;

/**
 * UI-thread visualizer color refresh for the Alt timer. It reads secondaryHue instead of
 * primaryHue.
 */
class VisualizerColorRunnableAlt implements Runnable {
    final ProgressTimerTaskAlt owner;

    VisualizerColorRunnableAlt(ProgressTimerTaskAlt progresstimertaska) {
        this.owner = progresstimertaska;
    }

    public void run() {
        float f[] = {0.0F, 0.0F, 0.0F};
        f[0] = owner.fragment.homeActivity.secondaryHue;
        f[1] = 0.8F;
        f[2] = 0.5F;
        owner.fragment.visualizerView.updateColor();
    }
}
