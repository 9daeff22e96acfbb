/*
 * Callbacks the fragment expects its host activity to implement for clearing the selection and
 * saving the playlist.
 */
package aba.apps.more.musicplayer.fragments.NewPlaylistFragment;

public interface PlaylistActionListener {
    void clearSelection();

    void savePlaylist();
}
