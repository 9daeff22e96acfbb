/*
 * Handles taps on a playlist's songs; long presses are consumed and do nothing.
 */
package aba.apps.more.musicplayer.fragments.ViewPlaylistFragment;

import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.listeners.RecyclerItemClickListener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A tap replaces the queue with the playlist and plays it from the tapped entry.
 */
class PlaylistSongTouchListener extends RecyclerItemClickListener {

    final ViewPlaylistFragment fragment;

    PlaylistSongTouchListener(ViewPlaylistFragment fragment, RecyclerView rv) {
        super(rv);
        this.fragment = fragment;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        // The queue's list object is kept and refilled rather than replaced, so PlayerFragment's
        // queueSongs reference still matches and its adapters are not rebuilt.
        HomeActivity.queue.getSongs().clear();
        HomeActivity.queue.getSongs().addAll(HomeActivity.selectedPlaylist.getSongs());
        // The grid position can serve as the queue index because the queue is now the playlist's
        // songs in the same order.
        HomeActivity.queueIndex = position;
        fragment.activity.playPlaylist();
        return true;
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
        return true;
    }
}
