/*
 * Holds the thumbnail, title, artist and checkbox views of one song row, so binding skips repeated
 * view lookups; the adapter fills these views in.
 */
package aba.apps.more.musicplayer.fragments.NewPlaylistFragment;

import app.apps.more.musicplayer.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * ViewHolder for song data.
 */
public class SongViewHolder extends RecyclerView.ViewHolder {
    final SongsAdapter adapter;

    ImageView thumbnail;
    TextView titleText;
    TextView artistText;
    CheckBox checkBox;

    public SongViewHolder(SongsAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;

        thumbnail = (ImageView) view.findViewById(R.id.img_2);
        titleText = (TextView) view.findViewById(R.id.title_2);
        // The artist name goes into the view whose id is url_2.
        artistText = (TextView) view.findViewById(R.id.url_2);

        checkBox = (CheckBox) view.findViewById(R.id.is_selected_checkbox);
    }
}
