/*
 * Records queue entries in the order addSong receives them, in a mutable list that starts empty.
 */
package aba.apps.more.musicplayer.model;

import java.util.ArrayList;
import java.util.List;

public class History {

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

}
