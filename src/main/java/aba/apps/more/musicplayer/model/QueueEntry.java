/*
 * Wraps a Song with a played flag and the RecentSong it came from. All three fields are set in the
 * constructor and are mutable.
 */
package aba.apps.more.musicplayer.model;

public class QueueEntry {

    boolean played;
    Song song;
    RecentSong source;

    public QueueEntry(boolean played, Song song, RecentSong source) {
        this.played = played;
        this.song = song;
        this.source = source;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public Song getSong() {
        return song;
    }

    public void setSong(Song song) {
        this.song = song;
    }

    public RecentSong getSource() {
        return source;
    }

    public void setSource(RecentSong source) {
        this.source = source;
    }

}
