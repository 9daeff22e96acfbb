/*
 * Filters the fragment's song list live as the user types in the search field. On each change it
 * rebuilds the list from the full library and tells the adapter to redraw; only onTextChanged does
 * any work.
 */
package aba.apps.more.musicplayer.fragments.NewPlaylistFragment;

import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.model.Song;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    final NewPlaylistFragment fragment;

    SearchTextWatcher(NewPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field restores every song. The check uses the raw text, so a query of only
        // spaces goes to the else branch, where it trims to an empty string that every title
        // contains.
        if (s.toString().equals("")) {
            fragment.songs.clear();
            for (int i = 0; i < HomeActivity.allSongs.size(); i++) {
                fragment.songs.add(HomeActivity.allSongs.get(i));
            }
        } else {
            fragment.songs.clear();
            for (int i = 0; i < HomeActivity.allSongs.size(); i++) {
                Song song = HomeActivity.allSongs.get(i);

                // Matching is a case-insensitive substring test on the title alone: typing " Love"
                // trims to "love" and keeps a song titled "Lovely Day".
                if (song.getTitle().toLowerCase().contains(
                        s.toString().trim().toLowerCase())) {
                    fragment.songs.add(song);
                }
            }
        }
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
