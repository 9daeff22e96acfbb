/*
 * Wraps a mutable list of albums that starts empty. The setter replaces the whole list.
 */
package aba.apps.more.musicplayer.model;

import java.util.ArrayList;
import java.util.List;

public class AlbumList {

    List<Album> albums = new ArrayList<>();

    public List<Album> getAlbums() {
        return albums;
    }

    public void setAlbums(List<Album> albums) {
        this.albums = albums;
    }
}
