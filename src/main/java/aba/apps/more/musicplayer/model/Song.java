/*
 * Mutable record of one track: a numeric id, a title, artist and album names, a file path and a
 * duration. All are set in the constructor. Artist and album are plain strings, not links to
 * Artist or Album objects, so renaming one does not change the other. SongComparator orders songs
 * by getTitle().
 */
package aba.apps.more.musicplayer.model;

public class Song {

    /**
     * Nothing here enforces that ids are unique.
     */
    private long id;
    private String title;
    private String artist;
    private String album;
    private String path;
    private long duration;

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Arguments are stored as given, with no null or range checks.
     */
    public Song(long id, String title, String artist, String album, String path, long duration) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.path = path;
        this.duration = duration;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

}
