/*
 * Pairs a genre name with its songs. No empty-list default exists, so songs holds whatever the
 * constructor or setter passed, including null.
 */
package aba.apps.more.musicplayer.model;

import java.util.List;

public class Genre {

    private String name;
    private List<Song> songs;

    public Genre(String name, List<Song> songs) {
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
