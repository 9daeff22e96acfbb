/*
 * Handles taps on the artist list. A tap records the tapped artist in HomeActivity.currentArtist
 * and then asks the host, through the fragment's listener field, to open it. Long presses are
 * consumed and do nothing.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.listeners.RecyclerItemClickListener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Artist list taps. Position indexes HomeActivity.artists, the same list the adapter shows.
 */
class ArtistTouchListener extends RecyclerItemClickListener {

    /**
     * Used only to reach the host listener that the fragment holds.
     */
    final ArtistFragment fragment;

    ArtistTouchListener(ArtistFragment fragment, RecyclerView rv) {
        super(rv);
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
        // The long-press path in RecyclerItemClickListener ignores this return value, so a long
        // press has no effect.
        return true;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        // currentArtist is set before openArtist, so the host can read it there.
        HomeActivity.currentArtist = HomeActivity.artists.get(position);
        fragment.listener.openArtist();
        // This value becomes the result of onInterceptTouchEvent, so the tap is consumed and does
        // not reach the row's own views.
        return true;
    }
}
