/*
 * Adapter for the artist list that keeps PlaylistAdapter's binding and holder type and overrides
 * only createHolder to supply a different row layout.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.adapters.PlaylistAdapter;
import aba.apps.more.musicplayer.adapters.PlaylistViewHolder;
import aba.apps.more.musicplayer.model.Artist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One row per artist: the name and the number of its songs, bound as PlaylistAdapter binds a
 * playlist card, in a full-width row.
 */
public class ArtistAdapter extends PlaylistAdapter {

    public ArtistAdapter(List<Artist> artists) {
        // The artist list becomes the adapter's data, and the second argument is passed as null.
        super(artists, null);
    }

    @Override
    public PlaylistViewHolder createHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false so that the RecyclerView adds it itself; the
        // parent is still passed so the row's layout params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.artist_row, parent, false);
        return new PlaylistViewHolder(this, v);
    }
}
