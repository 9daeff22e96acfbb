/*
 * Navigation click handler that switches the home activity to the screen keyed "allPlaylists",
 * whatever view was clicked.
 */
package aba.apps.more.musicplayer.activities;

import android.view.View;

class AllPlaylistsNavClickListener implements View.OnClickListener {

    final HomeActivity activity;

    AllPlaylistsNavClickListener(HomeActivity homeActivity) {

        this.activity = homeActivity;

    }

    @Override
    public void onClick(View v) {

        activity.navigateTo("allPlaylists");

    }

}
