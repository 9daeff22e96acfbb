/*
 * Click handler for the clear-search button: it hides the keyboard, empties the query, and refills
 * the fragment's shared song list with every library song before redrawing.
 */
package aba.apps.more.musicplayer.fragments.NewPlaylistFragment;

import aba.apps.more.musicplayer.activities.HomeActivity;

import android.view.View;

class ClearSearchListener implements View.OnClickListener {

    final NewPlaylistFragment fragment;

    ClearSearchListener(NewPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.hideKeyboard();

        fragment.searchEditText.setText("");

        fragment.songs.clear();
        for (int i = 0; i < HomeActivity.allSongs.size(); i++) {
            fragment.songs.add(HomeActivity.allSongs.get(i));
        }

        fragment.adapter.notifyDataSetChanged();
    }
}
