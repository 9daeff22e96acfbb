/*
 * Posted by ProgressTimerTask to the UI thread. Sets the elapsed-time label to timeParts.first, a
 * colon, then timeParts.second.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

class TimeTextRunnable implements Runnable {

    final ProgressTimerTask owner;

    TimeTextRunnable(ProgressTimerTask progressTimerTask) {
        this.owner = progressTimerTask;
    }

    public void run() {
        this.owner.fragment.currentTimeText.setText(this.owner.fragment.timeParts.first + ":" + this.owner.fragment.timeParts.second);
    }
}
