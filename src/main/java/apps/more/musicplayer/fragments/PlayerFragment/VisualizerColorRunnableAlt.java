/*
 * Posted by ProgressTimerTaskAlt to the UI thread on each tick the timer does not skip.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

class VisualizerColorRunnableAlt implements Runnable {
    final ProgressTimerTaskAlt owner;

    VisualizerColorRunnableAlt(ProgressTimerTaskAlt progressTimerTask) {
        this.owner = progressTimerTask;
    }

    public void run() {
        float hsv[] = {0.0F, 0.0F, 0.0F};
        hsv[0] = owner.fragment.homeActivity.secondaryHue;
        hsv[1] = 0.8F;
        hsv[2] = 0.5F;
        // Runs on the UI thread because the call updates a view.
        owner.fragment.visualizerView.updateColor();
    }
}
