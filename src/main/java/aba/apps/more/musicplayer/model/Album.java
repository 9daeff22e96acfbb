/*
 * Holds an album name with its songs. The list passed in, or set later, is stored as the same
 * reference, so changes the caller makes to it show up here.
 */
package aba.apps.more.musicplayer.model;

import java.util.ArrayList;
import java.util.List;

public class Album {

    private String name;
    private List<Song> songs;

    public Album(String name, List<Song> songs) {
        this.name = name;
        this.songs = songs;
    }

    /**
     * Starts with an empty, mutable list, so songs can be appended through getSongs().
     */
    public Album(String name) {
        this.name = name;
        songs = new ArrayList<>();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Song> getSongs() {
        return songs;
    }

    public void setSongs(List<Song> songs) {
        this.songs = songs;
    }

}
