/*
 * Posted by SeekBarListenerAlt to the UI thread. Sets the elapsed-time label to timeParts.first, a
 * colon, then timeParts.second.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

class SeekTimeTextRunnableAlt implements Runnable {
    final SeekBarListenerAlt owner;

    SeekTimeTextRunnableAlt(SeekBarListenerAlt seekBarListener) {
        this.owner = seekBarListener;
    }

    public void run() {
        this.owner.fragment.currentTimeText.setText(this.owner.fragment.timeParts.first + ":" + this.owner.fragment.timeParts.second);
    }
}
