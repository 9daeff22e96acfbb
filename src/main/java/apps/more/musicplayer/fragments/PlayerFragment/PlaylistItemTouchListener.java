package apps.more.musicplayer.fragments.PlayerFragment;

import aba.apps.more.musicplayer.listeners.RecyclerItemClickListener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A tap on a queue row plays that entry; long presses and intercept requests are ignored.
 */
class PlaylistItemTouchListener extends RecyclerItemClickListener {
    final PlayerFragment fragment;

    PlaylistItemTouchListener(PlayerFragment playerFragment, RecyclerView recyclerview) {
        super(recyclerview);
        this.fragment = playerFragment;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean flag) {
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int i, long l) {
        return false;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerview, View view, int i, long l) {
        fragment.homeActivity.selectSong(i);
        return true;
    }
}
