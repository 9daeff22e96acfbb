/*
 * Toggle for the search icon. searchActive picks the branch, and each branch flips the flag, swaps
 * the title and the search box, shows or hides the keyboard and switches the icon between search
 * and close.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import app.apps.more.musicplayer.R;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens the search box in place of the title on the Songs tab; a second tap clears it, which
 * shows every song again, and brings the title back.
 */
class SearchIconClickListener implements View.OnClickListener {
    final LocalMusicViewPagerFragment fragment;

    SearchIconClickListener(LocalMusicViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(!fragment.searchActive){
            fragment.searchActive = true;
            // Search filters the Songs tab, which is page 0, so the pager moves there first.
            fragment.viewPager.setCurrentItem(0);
            fragment.titleText.setVisibility(View.GONE);
            fragment.searchBox.setVisibility(View.VISIBLE);
            // Focus is requested first because the soft keyboard is shown for the focused box.
            fragment.searchBox.requestFocus();
            imm.showSoftInput(fragment.searchBox, InputMethodManager.SHOW_IMPLICIT);
            fragment.searchIcon.setImageResource(R.drawable.ic_close_action);
        }else{
            fragment.searchActive = false;
            // Clearing the text triggers SearchTextWatcher, and that is what refills shownSongs.
            fragment.searchBox.setText("");
            // The window token is taken while the box is still attached and visible, before it is
            // hidden on the next line.
            imm.hideSoftInputFromWindow(fragment.searchBox.getWindowToken(), 0);
            fragment.searchBox.setVisibility(View.GONE);
            fragment.titleText.setVisibility(View.VISIBLE);
            fragment.searchIcon.setImageResource(R.drawable.ic_search_action);
        }
    }
}
