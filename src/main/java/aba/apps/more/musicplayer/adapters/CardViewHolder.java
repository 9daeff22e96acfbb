/*
 * Caches the cover, title and artist views of one card, so binding does not repeat findViewById.
 */
package aba.apps.more.musicplayer.adapters;

import app.apps.more.musicplayer.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CardViewHolder extends RecyclerView.ViewHolder {
    final CardAdapter adapter;
    ImageView coverImage;
    TextView titleText, artistText;
    RelativeLayout bottomLayout;

    public CardViewHolder(final CardAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // These IDs must exist in the inflated layout; findViewById returns null otherwise and
        // binding would throw.
        coverImage = (ImageView) view.findViewById(R.id.backImage);
        titleText = (TextView) view.findViewById(R.id.card_title);
        artistText = (TextView) view.findViewById(R.id.card_artist);
        bottomLayout = (RelativeLayout) view.findViewById(R.id.bottomHolder);
    }
}
