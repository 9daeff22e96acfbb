/*
 * Routes taps on album grid items: the tapped album becomes HomeActivity.selectedAlbum and the
 * host's AlbumListener opens it. Long presses are consumed with no action.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.listeners.RecyclerItemClickListener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class AlbumTouchListener extends RecyclerItemClickListener {

    final AlbumFragment fragment;

    AlbumTouchListener(AlbumFragment fragment, RecyclerView rv) {
        super(rv);
        this.fragment = fragment;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
        return true;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        // openAlbum takes no argument, so the chosen album is passed only through this static
        // field, which must be set first.
        HomeActivity.selectedAlbum = HomeActivity.albums.get(position);
        fragment.listener.openAlbum();
        return true;
    }
}
