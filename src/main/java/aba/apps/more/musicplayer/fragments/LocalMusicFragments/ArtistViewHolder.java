package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import app.apps.more.musicplayer.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class ArtistViewHolder extends RecyclerView.ViewHolder {
    final ArtistAdapter adapter;
    TextView nameText;
    TextView countText;

    public ArtistViewHolder(ArtistAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        nameText = (TextView) itemView.findViewById(R.id.artist_row_name);
        countText = (TextView) itemView.findViewById(R.id.artist_row_count);
    }
}
