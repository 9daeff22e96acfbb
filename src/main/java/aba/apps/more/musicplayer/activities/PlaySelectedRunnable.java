/*
 * Runnable that plays the queue entry at a fixed position. It moves queueIndex there and then
 * checks the entry's isPlayed() flag. If true, it sets the entry as the current song and calls
 * playSong; otherwise it sets the entry's source as the current recent item and calls playRecent.
 */
package aba.apps.more.musicplayer.activities;

import aba.apps.more.musicplayer.model.QueueEntry;

class PlaySelectedRunnable implements Runnable {

    final HomeActivity activity;
    final int position;

    PlaySelectedRunnable(HomeActivity activity, int index) {

        this.activity = activity;
        this.position = index;

    }

    @Override
    public void run() {

        HomeActivity.queueIndex = position;
        QueueEntry entry = HomeActivity.queue.getSongs().get(position);

        if (entry.isPlayed()) {

            HomeActivity.currentSong = entry.getSong();
            HomeActivity.currentIsSong = true;
            HomeActivity.shuffleFlag = false;
            HomeActivity.appendMode = false;
            activity.playSong(position);

        } else {

            HomeActivity.currentRecent = entry.getSource();
            HomeActivity.currentIsSong = false;
            HomeActivity.shuffleFlag = false;
            HomeActivity.appendMode = false;
            activity.playRecent(position);

        }

    }

}
