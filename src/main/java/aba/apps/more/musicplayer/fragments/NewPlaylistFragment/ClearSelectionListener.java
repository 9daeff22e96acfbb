/*
 * Click handler that drops the selection through the host activity's listener, redraws the rows so
 * their checkboxes uncheck, and resets the counter and its label to "0 selected".
 */
package aba.apps.more.musicplayer.fragments.NewPlaylistFragment;

import android.view.View;

class ClearSelectionListener implements View.OnClickListener {

    final NewPlaylistFragment fragment;

    ClearSelectionListener(NewPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.clearSelection();

        fragment.adapter.notifyDataSetChanged();
        fragment.selectedCount = 0;
        fragment.selectedCountText.setText(String.valueOf(
                fragment.selectedCount) + " selected");
    }
}
