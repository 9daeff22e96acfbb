/*
 * Applies the rename dialog's input to the playlist at HomeActivity.renameIndex. Blank input, or a
 * name already used by any playlist, puts an error on the field and keeps the dialog open.
 * Otherwise it sets the new name and refreshes the home adapter, the all-playlists fragment and
 * the open playlist screen where present. It then saves all playlists in the background and
 * dismisses the dialog.
 */
package aba.apps.more.musicplayer.activities;

import aba.apps.more.musicplayer.fragments.AllPlaylistsFragment.AllPlaylistsFragment;
import aba.apps.more.musicplayer.fragments.ViewPlaylistFragment.ViewPlaylistFragment;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;

class RenamePlaylistClickListener implements View.OnClickListener {

    final HomeActivity activity;
    final Dialog dialog;
    final EditText nameInput;

    RenamePlaylistClickListener(HomeActivity activity, EditText nameInput, Dialog dialog) {

        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {

        if (!nameInput.getText().toString().trim().equals("")) {

            boolean found = false;

            // The scan covers every playlist, including the one being renamed, so keeping its
            // current name is rejected too.
            for (int j = 0; j < HomeActivity.allPlaylists.getArtists().size(); j++) {

                if (nameInput.getText().toString().equals(HomeActivity.allPlaylists.getArtists().get(j).getName())) {

                    nameInput.setError("Playlist with same name exists!");
                    found = true;
                    break;

                }

            }

            if (!found) {

                // renameIndex must already be set; the Rename menu action sets it before opening
                // the dialog.
                HomeActivity.allPlaylists.getArtists().get(HomeActivity.renameIndex).setName(nameInput.getText().toString());

                if (activity.playlistAdapter != null) {

                    activity.playlistAdapter.updateAt(HomeActivity.renameIndex);

                }

                AllPlaylistsFragment fragment = (AllPlaylistsFragment) activity.fragmentManager
                        .findFragmentByTag("allPlaylists");

                if (fragment != null) {

                    fragment.updateItem(HomeActivity.renameIndex);

                }

                if (HomeActivity.playlistVisible) {

                    ViewPlaylistFragment playlistFragment = (ViewPlaylistFragment) activity
                            .fragmentManager.findFragmentByTag("playlist");

                    playlistFragment.refresh();

                }

                new SavePlaylistsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                dialog.dismiss();

            }

        } else {

            nameInput.setError("Enter Playlist Name!");

        }

    }

}
