/*
 * Sorts small lists with the app's song, playlist and genre comparators and checks the first
 * element, or for songs the full order.
 */
package aba.apps.more.musicplayer.utils.comparators;

import static org.junit.Assert.assertEquals;

import aba.apps.more.musicplayer.model.Genre;
import aba.apps.more.musicplayer.model.Playlist;
import aba.apps.more.musicplayer.model.Song;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ComparatorsTest {

    private static Song song(String title) {
        // Every song shares the id, artist, album and duration; only the title and path differ.
        return new Song(1, title, "artist", "album", "/music/" + title + ".mp3", 1000);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void songsSortByTitleCaseSensitively() {
        List<Song> songs = new ArrayList<>(Arrays.asList(song("beta"), song("Zebra"), song("alpha")));
        Collections.sort(songs, new SongComparator());
        // "Zebra" comes first because the expected order is that of character codes, where every
        // uppercase letter precedes every lowercase one.
        assertEquals("Zebra", songs.get(0).getTitle());
        assertEquals("alpha", songs.get(1).getTitle());
        assertEquals("beta", songs.get(2).getTitle());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void albumsAndGenresSortByName() {
        // Only the names differ; the second constructor argument is null in both lists.
        List<Playlist> albums = new ArrayList<>(Arrays.asList(new Playlist("Rock", null), new Playlist("Jazz", null)));
        Collections.sort(albums, new PlaylistComparator());
        assertEquals("Jazz", albums.get(0).getName());

        List<Genre> genres = new ArrayList<>(Arrays.asList(new Genre("Pop", null), new Genre("Blues", null)));
        Collections.sort(genres, new GenreComparator());
        assertEquals("Blues", genres.get(0).getName());
    }
}
