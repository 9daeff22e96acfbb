package apps.more.musicplayer.fragments.PlayerFragment;

class SeekTimeTextRunnableAlt implements Runnable {
    final SeekBarListenerAlt owner;

    SeekTimeTextRunnableAlt(SeekBarListenerAlt seekbarlisteneralt) {
        this.owner = seekbarlisteneralt;
    }

    /**
     * Posted by SeekBarListenerAlt so that the label is set on the UI thread.
     */
    public void run() {
        this.owner.fragment.currentTimeText.setText(this.owner.fragment.timeParts.first + ":" + this.owner.fragment.timeParts.second);
    }
}
