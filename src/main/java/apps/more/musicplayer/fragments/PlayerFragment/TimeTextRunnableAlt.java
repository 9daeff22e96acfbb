/*
 * Posted by ProgressTimerTaskAlt to the UI thread. Sets the elapsed-time label to timeParts.first,
 * a colon, then timeParts.second.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

class TimeTextRunnableAlt implements Runnable {

    final ProgressTimerTaskAlt owner;

    TimeTextRunnableAlt(ProgressTimerTaskAlt progressTimerTask) {
        this.owner = progressTimerTask;
    }

    public void run() {
        owner.fragment.currentTimeText.setText(this.owner.fragment.timeParts.first + ":" + this.owner.fragment.timeParts.second);
    }
}
