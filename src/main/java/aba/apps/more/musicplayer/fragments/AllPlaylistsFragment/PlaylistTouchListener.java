/*
 * Touch handling for the playlist grid, set up by AllPlaylistsFragment. Both callbacks get the
 * adapter position, which is an index into HomeActivity.allPlaylists. They reach the host through
 * the fragment's activity field, so the fragment must be attached when they fire.
 */
package aba.apps.more.musicplayer.fragments.AllPlaylistsFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.activities.PlaylistMenuListener;
import aba.apps.more.musicplayer.listeners.RecyclerItemClickListener;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A tap opens the playlist screen, and a long press shows the playlist popup. Position indexes
 * HomeActivity.allPlaylists.
 */
class PlaylistTouchListener extends RecyclerItemClickListener {

    final AllPlaylistsFragment fragment;

    PlaylistTouchListener(AllPlaylistsFragment fragment, RecyclerView rv) {
        super(rv);
        this.fragment = fragment;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        // The selection is set before navigating, where the playlist screen reads it.
        HomeActivity.selectedPlaylist = HomeActivity.allPlaylists.getArtists().get(position);
        // The index is stored beside the playlist object, so later code has both the object and
        // its slot in allPlaylists.
        HomeActivity.selectedPlaylistIndex = position;
        fragment.activity.navigateTo("playlist");
        return true;
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
        PopupMenu popupMenu = new PopupMenu(fragment.getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.playlist_popup, popupMenu.getMenu());
        // The listener gets the position rather than the playlist, so it acts on whatever sits at
        // that index when a menu item is picked.
        popupMenu.setOnMenuItemClickListener(new PlaylistMenuListener(fragment.activity, position));
        popupMenu.show();
        return true;
    }
}
