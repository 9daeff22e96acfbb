/*
 * Carries out a popup menu choice for the playlist at a fixed position, matching the item by its
 * title text. Play replaces the queue with the playlist and starts it, and Add to Queue appends
 * its entries. Delete removes it from allPlaylists and both list views, then saves. Rename opens
 * the rename dialog. Titles that match none of these are still reported as handled.
 */
package aba.apps.more.musicplayer.activities;

import aba.apps.more.musicplayer.fragments.AllPlaylistsFragment.AllPlaylistsFragment;
import aba.apps.more.musicplayer.model.Artist;
import aba.apps.more.musicplayer.model.QueueEntry;

import android.os.AsyncTask;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

public class PlaylistMenuListener implements PopupMenu.OnMenuItemClickListener {

    final int position;
    final HomeActivity homeActivity;

    public PlaylistMenuListener(HomeActivity homeActivity, int position) {

        this.homeActivity = homeActivity;
        this.position = position;

    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        if (menuItem.getTitle().equals("Play")) {

            HomeActivity.selectedPlaylist = HomeActivity.allPlaylists.getArtists().get(position);
            HomeActivity.selectedPlaylistIndex = position;

            int size = HomeActivity.selectedPlaylist.getSongs().size();

            // The queue is cleared in place and queueIndex reset to 0, so the index points at the
            // playlist's first entry. An empty playlist leaves an empty queue.
            HomeActivity.queue.getSongs().clear();

            for (int i = 0; i < size; i++) {

                HomeActivity.queue.addSong(HomeActivity.selectedPlaylist.getSongs().get(i));

            }

            HomeActivity.queueIndex = 0;
            homeActivity.playPlaylist();

        } else if (menuItem.getTitle().equals("Add to Queue")) {

            Artist playlist = HomeActivity.allPlaylists.getArtists().get(position);

            for (QueueEntry entry : playlist.getSongs()) {

                HomeActivity.queue.addSong(entry);

            }

        } else if (menuItem.getTitle().equals("Delete")) {

            HomeActivity.allPlaylists.getArtists().remove(position);

            // The fragment lookup returns null when that screen is not in the fragment manager,
            // and its update is then skipped.
            AllPlaylistsFragment fragment = (AllPlaylistsFragment) homeActivity.fragmentManager
                    .findFragmentByTag("allPlaylists");

            if (fragment != null) {

                fragment.removeItem(position);

            }

            homeActivity.playlistAdapter.removeAt(position);
            new SavePlaylistsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } else if (menuItem.getTitle().equals("Rename")) {

            HomeActivity.renameIndex = position;
            homeActivity.showRenameDialog(HomeActivity.allPlaylists.getArtists().get(position).getName());

        }

        return true;

    }

}
