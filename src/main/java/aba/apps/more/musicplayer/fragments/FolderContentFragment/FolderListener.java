/*
 * Host callbacks for the folder screen's play-all, add-to-queue and song-tap actions.
 */
package aba.apps.more.musicplayer.fragments.FolderContentFragment;

public interface FolderListener {
    void playAll();
    void addFolderToQueue();
    void playSongAt(int pos);
}
