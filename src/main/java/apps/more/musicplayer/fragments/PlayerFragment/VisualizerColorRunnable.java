/*
 * Posted by ProgressTimerTask to the UI thread on each ready tick.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

class VisualizerColorRunnable implements Runnable {
    final ProgressTimerTask owner;

    VisualizerColorRunnable(ProgressTimerTask progressTimerTask) {
        this.owner = progressTimerTask;
    }

    public void run() {
        float hsv[] = {0.0F, 0.0F, 0.0F};
        hsv[0] = owner.fragment.homeActivity.primaryHue;
        hsv[1] = 0.8F;
        hsv[2] = 0.5F;
        // Runs on the UI thread because the call updates a view.
        owner.fragment.visualizerView.updateColor();
    }
}
