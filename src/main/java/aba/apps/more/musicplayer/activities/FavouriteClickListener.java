/*
 * Opens the HomeActivity song list with the key "favourite" when the bound view is clicked, and
 * holds no other state.
 */
package aba.apps.more.musicplayer.activities;

import android.view.View;

class FavouriteClickListener implements View.OnClickListener {
        final HomeActivity activity;

        FavouriteClickListener(HomeActivity homeActivity) {
            activity = homeActivity;
        }

        @Override
        public void onClick(View v) {
            activity.openSongList("favourite");
        }
    };
