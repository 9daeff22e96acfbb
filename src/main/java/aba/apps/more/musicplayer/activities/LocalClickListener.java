/*
 * Opens the HomeActivity song list with the key "local" when the bound view is clicked, and holds
 * no other state.
 */
package aba.apps.more.musicplayer.activities;

import android.view.View;

class LocalClickListener implements View.OnClickListener {
        final HomeActivity activity;

        LocalClickListener(HomeActivity homeActivity) {
            activity = homeActivity;
        }

        @Override
        public void onClick(View v) {
            activity.openSongList("local");
        }
    };
