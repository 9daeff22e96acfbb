/*
 * Toggles a song's membership in the shared selected-songs set when its row is tapped, and keeps
 * the fragment's counter and label in step. The tapped position indexes the fragment's current,
 * possibly filtered, song list, so the toggled song is the one on screen.
 */
package aba.apps.more.musicplayer.fragments.NewPlaylistFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.listeners.RecyclerItemClickListener;
import aba.apps.more.musicplayer.model.Song;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

class SongSelectionTouchListener extends RecyclerItemClickListener {

    final NewPlaylistFragment fragment;

    SongSelectionTouchListener(NewPlaylistFragment fragment,
                               RecyclerView recyclerView) {
        super(recyclerView);
        this.fragment = fragment;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public boolean onItemClick(RecyclerView rv, View view, int position, long id) {
        Song song = fragment.songs.get(position);

        // Tapping a selected song removes it and decrements the count, while tapping an unselected
        // one adds it and increments. Three taps on one row leave it selected, with a net change
        // of one.
        if (HomeActivity.selectedSongs.contains(song)) {

            HomeActivity.selectedSongs.remove(song);
            fragment.selectedCount = fragment.selectedCount - 1;
        } else {

            HomeActivity.selectedSongs.add(song);
            fragment.selectedCount = fragment.selectedCount + 1;
        }

        fragment.selectedCountText.setText(String.valueOf(
                fragment.selectedCount) + " selected");


        CheckBox checkBox = (CheckBox) view.findViewById(R.id.is_selected_checkbox);

        // The checkbox is flipped directly for immediate feedback; notifyItemChanged then rebinds
        // the row, and the adapter sets the box again from the selected-songs set.
        checkBox.setChecked(!checkBox.isChecked());

        fragment.adapter.notifyItemChanged(position);
        return false;
    }

    @Override
    public boolean onItemLongClick(RecyclerView rv, View view, int position, long id) {
        return false;
    }
}
