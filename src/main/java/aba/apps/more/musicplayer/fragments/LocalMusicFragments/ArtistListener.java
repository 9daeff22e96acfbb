/*
 * Lets the artist list hand a tap to the host; ArtistTouchListener calls openArtist.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

/**
 * Implemented by the host activity, which ArtistFragment casts its context to.
 */
public interface ArtistListener {
    void openArtist();
}
