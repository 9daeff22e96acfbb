/*
 * Record of a recently played track. Its fields are set once in the constructor and afterwards
 * only read through the getters.
 */
package aba.apps.more.musicplayer.model;

/**
 * A track that is not in the local library. Entries are matched by key, and path is the address of
 * its picture.
 */
public class RecentSong {

    private String key;
    private String title;
    private String path;

    public RecentSong(String key, String title, String path) {
        this.key = key;
        this.title = title;
        this.path = path;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

}
