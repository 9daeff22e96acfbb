/*
 * Implemented by the host activity and called after HomeActivity.selectedAlbum is set to the
 * tapped album.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

public interface AlbumListener {
    void openAlbum();
}
