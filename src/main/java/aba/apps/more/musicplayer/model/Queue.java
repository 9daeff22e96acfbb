/*
 * Ordered, mutable list of queue entries, added at the end and removed by equality.
 */
package aba.apps.more.musicplayer.model;

import java.util.ArrayList;
import java.util.List;

public class Queue {

    private List<QueueEntry> songs = new ArrayList<>();

    public List<QueueEntry> getSongs() {
        return songs;
    }

    public void setSongs(List<QueueEntry> songs) {
        this.songs = songs;
    }

    public void addSong(QueueEntry queueEntry) {
        songs.add(queueEntry);
    }

    /**
     * Removes only the first matching element, then stops. QueueEntry does not override equals, so
     * only the same instance matches. A null argument throws NullPointerException.
     */
    public void removeSong(QueueEntry queueEntry) {
        for (int i = 0; i < songs.size(); i++) {
            if (queueEntry.equals(songs.get(i))) {
                songs.remove(i);
                break;
            }
        }
    }

}
