/*
 * Holds the entries currently playing in a list that starts empty. It can only be replaced whole.
 */
package aba.apps.more.musicplayer.model;

import java.util.ArrayList;
import java.util.List;

public class NowPlaying {

    private List<QueueEntry> songs = new ArrayList<>();

    public List<QueueEntry> getSongs() {
        return songs;
    }

    public void setSongs(List<QueueEntry> songs) {
        this.songs = songs;
    }

}
