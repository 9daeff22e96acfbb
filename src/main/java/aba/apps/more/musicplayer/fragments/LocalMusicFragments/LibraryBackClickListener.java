/*
 * Back button of the library header: it clears any open search and then defers to the activity's
 * back handling.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import android.view.View;

/**
 * Hands the library header back button to the activity's own back handling.
 */
class LibraryBackClickListener implements View.OnClickListener {
    /**
     * The click reads this fragment's searchActive flag and search box, and uses its activity.
     */
    final LocalMusicViewPagerFragment fragment;

    LibraryBackClickListener(LocalMusicViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // An open search is cleared first, so shownSongs holds every song again.
        if(fragment.searchActive) fragment.searchBox.setText("");
        fragment.getActivity().onBackPressed();
    }
}
