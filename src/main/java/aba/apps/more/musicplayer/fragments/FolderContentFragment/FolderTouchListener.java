/*
 * Tap handling for the folder grid of FoldersFragment: a tap selects the folder at that position
 * and opens the folder screen, while a long press is consumed with no action.
 */
package aba.apps.more.musicplayer.fragments.FolderContentFragment;

import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.listeners.RecyclerItemClickListener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Folder list taps. Position indexes HomeActivity.folders, the list the adapter shows.
 */
class FolderTouchListener extends RecyclerItemClickListener {

    final FoldersFragment fragment;

    FolderTouchListener(FoldersFragment fragment, RecyclerView rv) {
        super(rv);
        this.fragment = fragment;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        // folderSongs is the folder's own list, so the rows and the taps of FolderContentFragment
        // index the same songs.
        HomeActivity.selectedFolder = HomeActivity.folders.get(position);
        HomeActivity.folderSongs = HomeActivity.selectedFolder.getSongs();
        ((HomeActivity) fragment.getActivity()).navigateTo("folder");
        return true;
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
        return true;
    }
}
