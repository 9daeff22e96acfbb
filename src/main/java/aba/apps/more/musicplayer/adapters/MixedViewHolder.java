/*
 * Holds the cover, title and artist views of one MixedAdapter card, looked up once when the holder
 * is made.
 */
package aba.apps.more.musicplayer.adapters;

import app.apps.more.musicplayer.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MixedViewHolder extends RecyclerView.ViewHolder {
    final MixedAdapter adapter;
    ImageView coverImage;
    TextView titleText, artistText;
    RelativeLayout bottomLayout;

    public MixedViewHolder(final MixedAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Same IDs as CardViewHolder, because both adapters inflate item_card_layout2.
        coverImage = (ImageView) view.findViewById(R.id.backImage);
        titleText = (TextView) view.findViewById(R.id.card_title);
        artistText = (TextView) view.findViewById(R.id.card_artist);
        bottomLayout = (RelativeLayout) view.findViewById(R.id.bottomHolder);
    }
}
