/*
 * Runs the song search on each text change and then redraws the Songs tab, hiding its play-all
 * button when nothing matches.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.model.Song;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Refills HomeActivity.shownSongs on every text change with the songs of allSongs whose title
 * contains the text, without regard to case. An empty box shows every song.
 */
class SearchTextWatcher implements TextWatcher {

    final LocalMusicViewPagerFragment fragment;

    SearchTextWatcher(LocalMusicViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The same shownSongs list object is emptied and refilled in allSongs order; it is never
        // replaced, so holders of the reference see the new contents.
        HomeActivity.shownSongs.clear();
        for (int i = 0; i < HomeActivity.allSongs.size(); i++) {
            Song song = HomeActivity.allSongs.get(i);
            // The query is trimmed and lowercased, so "  rock " matches the title "Rock Anthem". A
            // blank query gives contains(""), which is true for every title.
            if (song.getTitle().toLowerCase().contains(s.toString().trim().toLowerCase())) {
                HomeActivity.shownSongs.add(song);
            }
        }

        // Page 0 must be the LocalMusicFragment; the cast throws if another page is there.
        LocalMusicFragment songsTab = (LocalMusicFragment) fragment.getFragment(0);
        songsTab.refresh();
        if (HomeActivity.shownSongs.size() == 0) songsTab.hidePlayAll();
        else songsTab.showPlayAll();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
