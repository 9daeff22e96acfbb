/*
 * Shows a list of Song items as cards in a RecyclerView. onCreateViewHolder inflates
 * item_card_layout2 into a CardViewHolder, and onBindViewHolder fills the cover from the song's
 * path through AlbumArtLoader, plus title and artist text.
 */
package aba.apps.more.musicplayer.adapters;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.loader.AlbumArtLoader;
import aba.apps.more.musicplayer.model.Song;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so outside changes reach the screen only after a notify call on this
     * adapter.
     */
    private List<Song> items;
    private Context context;
    AlbumArtLoader imageLoader;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createHolder returns only CardViewHolder.
        bindHolder((CardViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    public CardAdapter(List<Song> items, Context context) {
        this.items = items;
        this.context = context;
        imageLoader = new AlbumArtLoader(context);
    }

    public CardViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_card_layout2, parent, false);
        return new CardViewHolder(this, itemLayoutView);
    }

    public void bindHolder(CardViewHolder holder, final int position) {
        // position must lie within items; List.get throws otherwise.
        final Song item = items.get(position);

        // Every bind sets the image again, so a recycled holder does not keep an earlier cover.
        imageLoader.loadImage(item.getPath(), holder.coverImage);

        holder.titleText.setText(item.getTitle());
        holder.artistText.setText(item.getArtist());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
