/*
 * Raw Comparator that orders Playlist objects by name. Other types fail the cast, and a null name
 * throws NullPointerException.
 */
package aba.apps.more.musicplayer.utils.comparators;

import aba.apps.more.musicplayer.model.Playlist;

import java.util.Comparator;

public class PlaylistComparator implements Comparator {

    public int compare(Object obj1, Object obj2) {
        Playlist playlist1 = (Playlist) obj1;
        Playlist playlist2 = (Playlist) obj2;
        return comparePlaylists(playlist1, playlist2);
    }

    public int comparePlaylists(Playlist obj1, Playlist obj2) {
        // The ordering is by UTF-16 code unit, so every uppercase letter sorts before every
        // lowercase one.
        return obj1.getName().toString().compareTo(obj2.getName().toString());
    }

}
