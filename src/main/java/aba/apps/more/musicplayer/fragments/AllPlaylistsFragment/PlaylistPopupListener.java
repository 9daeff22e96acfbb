package aba.apps.more.musicplayer.fragments.AllPlaylistsFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.activities.SavePlaylistsTask;
import aba.apps.more.musicplayer.model.Artist;

import android.os.AsyncTask;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

/**
 * The playlist popup of this screen, acting as the home screen's one does: Play, Add to Queue,
 * Delete and Rename.
 */
class PlaylistPopupListener implements PopupMenu.OnMenuItemClickListener {

    final AllPlaylistsFragment fragment;
    final int position;

    PlaylistPopupListener(AllPlaylistsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Artist playlist = HomeActivity.allPlaylists.getArtists().get(position);
        switch (menuItem.getItemId()) {
            case R.id.playlist_popup_play:
                // Play replaces the whole queue with the playlist and starts from its first entry.
                HomeActivity.selectedPlaylist = playlist;
                HomeActivity.selectedPlaylistIndex = position;
                HomeActivity.queue.getSongs().clear();
                HomeActivity.queue.getSongs().addAll(playlist.getSongs());
                HomeActivity.queueIndex = 0;
                fragment.activity.playPlaylist();
                break;
            case R.id.playlist_popup_add_to_queue:
                // Appended at the end; queueIndex stays where it is.
                HomeActivity.queue.getSongs().addAll(playlist.getSongs());
                break;
            case R.id.playlist_popup_delete:
                // One removal from the shared list; this screen and the home cards only notify.
                HomeActivity.allPlaylists.getArtists().remove(position);
                fragment.removeItem(position);
                fragment.activity.playlistAdapter.removeAt(position);
                new SavePlaylistsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case R.id.playlist_popup_rename:
                // renameIndex is read by the rename dialog's confirm handler.
                HomeActivity.renameIndex = position;
                fragment.activity.showRenameDialog(playlist.getName());
                break;
        }
        return true;
    }
}
