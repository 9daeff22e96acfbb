/*
 * Posted by SeekBarListener to the UI thread. Sets the elapsed-time label to timeParts.first, a
 * colon, then timeParts.second.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

class SeekTimeTextRunnable implements Runnable {
    final SeekBarListener owner;

    SeekTimeTextRunnable(SeekBarListener seekBarListener) {
        this.owner = seekBarListener;
    }

    public void run() {
        owner.fragment.currentTimeText.setText(this.owner.fragment.timeParts.first + ":" + this.owner.fragment.timeParts.second);
    }
}
