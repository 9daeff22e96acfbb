/*
 * Row holder for SongAdapter. It looks up the thumbnail, title and artist views once, in the
 * constructor, so binding does not search the row each time.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import app.apps.more.musicplayer.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class SongViewHolder extends RecyclerView.ViewHolder {
    final SongAdapter adapter;

    ImageView thumbnail;
    TextView titleText;
    TextView artistText;

    public SongViewHolder(SongAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        thumbnail = (ImageView) view.findViewById(R.id.img_2);
        titleText = (TextView) view.findViewById(R.id.title_2);
        // The artist text goes into the view with id url_2.
        artistText = (TextView) view.findViewById(R.id.url_2);
    }
}
