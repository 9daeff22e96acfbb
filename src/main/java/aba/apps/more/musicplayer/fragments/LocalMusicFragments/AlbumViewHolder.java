/*
 * Holds one album card's views, looked up once when the holder is created so
 * AlbumAdapter.bindHolder can set the title, song count and circular cover without repeated
 * findViewById calls.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import app.apps.more.musicplayer.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AlbumViewHolder extends RecyclerView.ViewHolder{
    final AlbumAdapter adapter;
    CircleImageView cover;
    TextView titleText;
    TextView artistText;
    LinearLayout bottomHolder;

    public AlbumViewHolder(AlbumAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The backImage view in item_card_layout3 must be a CircleImageView, or this cast fails.
        cover = (CircleImageView) itemView.findViewById(R.id.backImage);
        titleText = (TextView) itemView.findViewById(R.id.card_title);
        artistText = (TextView) itemView.findViewById(R.id.card_artist);
        bottomHolder = (LinearLayout) itemView.findViewById(R.id.bottomHolder);
    }
}
