package aba.apps.more.musicplayer.fragments.AllPlaylistsFragment;

import android.support.v7.widget.RecyclerView;

/**
 * Watches the home playlist cards. A full refresh or an insert there (a new playlist, a song added
 * to one) refreshes the whole list here.
 */
class PlaylistsChangedObserver extends RecyclerView.AdapterDataObserver {
    final AllPlaylistsFragment fragment;

    PlaylistsChangedObserver(AllPlaylistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        fragment.refresh();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        fragment.refresh();
    }
}
