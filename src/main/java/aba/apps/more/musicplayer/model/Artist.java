/*
 * Holds an artist name with the queue entries for that artist. Entries are appended with addSong.
 */
package aba.apps.more.musicplayer.model;

import java.util.ArrayList;
import java.util.List;

public class Artist {

    private String name;
    private List<QueueEntry> songs;

    /**
     * The empty ArrayList lets addSong work at once. With the other constructor, addSong appends
     * to the caller's list and throws if that list is null.
     */
    public Artist(String name) {
        this.name = name;
        songs = new ArrayList<>();
    }

    public Artist(List<QueueEntry> songs, String name) {
        this.songs = songs;
        this.name = name;
    }

    public List<QueueEntry> getSongs() {
        return songs;
    }

    public void setSongs(List<QueueEntry> songs) {
        this.songs = songs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addSong(QueueEntry queueEntry) {
        songs.add(queueEntry);
    }

}
