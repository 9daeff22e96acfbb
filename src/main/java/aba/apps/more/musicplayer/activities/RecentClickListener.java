/*
 * Opens the HomeActivity song list with the key "recent" when the bound view is clicked, and holds
 * no other state.
 */
package aba.apps.more.musicplayer.activities;

import android.view.View;

class RecentClickListener implements View.OnClickListener {
        final HomeActivity activity;

        RecentClickListener(HomeActivity homeActivity) {
            activity = homeActivity;
        }

        @Override
        public void onClick(View v) {
            activity.openSongList("recent");
        }
    };
