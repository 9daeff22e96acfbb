/*
 * Raw Comparator that orders Genre objects by name. Passing any other type makes the casts throw
 * ClassCastException.
 */
package aba.apps.more.musicplayer.utils.comparators;

import aba.apps.more.musicplayer.model.Genre;

import java.util.Comparator;

public class GenreComparator implements Comparator {

    public int compare(Object obj1, Object obj2) {
        Genre genre1 = (Genre) obj1;
        Genre genre2 = (Genre) obj2;
        return compareGenres(genre1, genre2);
    }

    public int compareGenres(Genre obj1, Genre obj2) {
        // String.compareTo is case-sensitive: "Rock" sorts before "jazz" because 'R' (82) is below
        // 'j' (106).
        return obj1.getName().toString().compareTo(obj2.getName().toString());
    }

}
