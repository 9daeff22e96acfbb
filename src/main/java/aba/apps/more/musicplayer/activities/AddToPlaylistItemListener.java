/*
 * Handles a tap on a playlist row in the add-to-playlist dialog. It looks up the playlist at the
 * tapped position in the shared allPlaylists and checks whether the given queue entry is already
 * in it. If not, it appends the entry, refreshes the home screen playlist views, saves all
 * playlists in the background and closes the dialog; otherwise it only shows a toast.
 */
package aba.apps.more.musicplayer.activities;

import aba.apps.more.musicplayer.model.Artist;
import aba.apps.more.musicplayer.model.QueueEntry;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class AddToPlaylistItemListener implements AdapterView.OnItemClickListener {

    final HomeActivity activity;
    final QueueEntry song;
    final Dialog dialog;

    AddToPlaylistItemListener(HomeActivity activity, QueueEntry song, Dialog dialog) {

        this.activity = activity;
        this.song = song;
        this.dialog = dialog;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Artist playlist = HomeActivity.allPlaylists.getArtists().get(position);
        boolean found = false;

        // Skip adding if the playlist already holds this entry
        for (QueueEntry entry : playlist.getSongs()) {

            // Entries are only matched against entries of the same kind: two isPlayed() entries
            // match by song title and two others by source key. Mixed kinds never count as
            // duplicates, so they never block the add.
            if (song.isPlayed() && entry.isPlayed()) {

                if (song.getSong().getTitle().equals(entry.getSong().getTitle())) {

                    found = true;
                    break;

                }

            } else if (!song.isPlayed() && !entry.isPlayed()) {

                if (song.getSource().getKey().equals(entry.getSource().getKey())) {

                    found = true;
                    break;

                }

            }

        }

        if (!found) {

            playlist.addSong(song);
            // The list is shown and the empty view hidden because the playlist now holds at least
            // one entry.
            activity.playlistsList.setVisibility(View.VISIBLE);
            activity.playlistsEmptyView.setVisibility(View.INVISIBLE);

            activity.playlistAdapter.refresh();

            Toast.makeText(activity.context, "Added to Playlist : " + playlist.getName(),
                    Toast.LENGTH_SHORT).show();

            new SavePlaylistsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            dialog.dismiss();

        } else {

            Toast.makeText(activity.context, "Song already present in Playlist", Toast.LENGTH_SHORT)
                    .show();

        }

    }

}
