/*
 * Caches the title and song-count views of one card from playlist_item_card_holder, so
 * PlaylistAdapter can bind without lookups.
 */
package aba.apps.more.musicplayer.adapters;

import app.apps.more.musicplayer.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PlaylistViewHolder extends RecyclerView.ViewHolder {
    final PlaylistAdapter adapter;
    TextView titleText, countText;
    RelativeLayout bottomLayout;

    public PlaylistViewHolder(final PlaylistAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        titleText = (TextView) view.findViewById(R.id.playlist_card_title);
        // Receives text such as "3 Songs" from PlaylistAdapter.bindHolder.
        countText = (TextView) view.findViewById(R.id.playlist_num_songs);
        bottomLayout = (RelativeLayout) view.findViewById(R.id.playlist_bottomHolder);
    }
}
