/*
 * Pairs a playlist name with its songs. The list is kept as the reference the caller passed.
 */
package aba.apps.more.musicplayer.model;

import java.util.List;

public class Playlist {

    private String name;
    private List<Song> songs;

    public Playlist(String name, List<Song> songs) {
        this.name = name;
        this.songs = songs;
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
