/*
 * Raw Comparator that orders Song objects by title, case-sensitively. Other types fail the cast,
 * and a null title throws NullPointerException.
 */
package aba.apps.more.musicplayer.utils.comparators;

import aba.apps.more.musicplayer.model.Song;

import java.util.Comparator;

public class SongComparator implements Comparator {

    public int compare(Object obj1, Object obj2) {
        Song song1 = (Song) obj1;
        Song song2 = (Song) obj2;
        return compareSongs(song1, song2);
    }

    public int compareSongs(Song obj1, Song obj2) {
        return obj1.getTitle().toString().compareTo(obj2.getTitle().toString());
    }

}
