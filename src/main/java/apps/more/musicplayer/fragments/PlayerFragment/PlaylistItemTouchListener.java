/*
 * Connects the player's queue list to the activity's song selection by passing the tapped row
 * position straight to selectSong.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import aba.apps.more.musicplayer.listeners.RecyclerItemClickListener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A tap on a queue row plays that entry; long presses and intercept requests are ignored.
 */
class PlaylistItemTouchListener extends RecyclerItemClickListener {
    final PlayerFragment fragment;

    PlaylistItemTouchListener(PlayerFragment playerFragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.fragment = playerFragment;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
        // Returning false leaves long presses unhandled by this listener.
        return false;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        // The row position is used as the song index, so the list order must match the order that
        // selectSong indexes into.
        fragment.homeActivity.selectSong(position);
        return true;
    }
}
