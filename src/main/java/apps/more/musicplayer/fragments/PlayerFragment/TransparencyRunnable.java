/*
 * Delayed task from ShuffleClickListener that asks the cover view to reapply its transparency
 * after the strip was refreshed.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

class TransparencyRunnable implements Runnable {
    final ShuffleClickListener owner;
    TransparencyRunnable(ShuffleClickListener shuffleClickListener) {
        this.owner = shuffleClickListener;
    }

    public void run()
    {
        this.owner.fragment.coverView.setTransparency();
    }
}
