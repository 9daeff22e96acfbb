/*
 * Host callbacks for the library: play every song, or play one song by its index in allSongs.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

/**
 * Implemented by the host activity, which LocalMusicFragment casts its context to.
 */
public interface LocalMusicListener {
    void playLibrary();
    void playLibrarySong(int allSongsIndex);
}
