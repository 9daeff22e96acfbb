/*
 * Shows queue entries in a RecyclerView with the same card layout as CardAdapter, but each
 * QueueEntry is drawn one of two ways. Entries whose isPlayed is true show their Song with art
 * from AlbumArtLoader. The rest show their RecentSong, with the image fetched by Picasso from its
 * path and the artist left blank.
 */
package aba.apps.more.musicplayer.adapters;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.loader.AlbumArtLoader;
import aba.apps.more.musicplayer.model.QueueEntry;
import aba.apps.more.musicplayer.model.RecentSong;
import aba.apps.more.musicplayer.model.Song;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.List;

public class MixedAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; changes need a notify call to appear.
     */
    private List<QueueEntry> entries;
    Context context;
    AlbumArtLoader imageLoader;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createHolder returns only MixedViewHolder.
        bindHolder((MixedViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    public MixedAdapter(List<QueueEntry> entries, Context context) {
        this.entries = entries;
        this.context = context;
        imageLoader = new AlbumArtLoader(context);
    }

    public MixedViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_card_layout2, parent, false);
        return new MixedViewHolder(this, itemLayoutView);
    }

    public void bindHolder(MixedViewHolder holder, final int position) {
        final QueueEntry entry = entries.get(position);
        // Chooses which object supplies the card: getSong when played, getSource otherwise.
        if(entry.isPlayed()){
            final Song item = entry.getSong();
            imageLoader.loadImage(item.getPath(), holder.coverImage);

            holder.titleText.setText(item.getTitle());
            holder.artistText.setText(item.getArtist());
        }
        else{
            final RecentSong item = entry.getSource();
            // Picasso scales the image to 100 by 100 and shows ic_defaultmusic while loading and
            // on failure.
            Picasso.with(context)
                    .load(item.getPath())
                    .resize(100, 100)
                    .placeholder(R.drawable.ic_defaultmusic)
                    .error(R.drawable.ic_defaultmusic)
                    .into(holder.coverImage);
            holder.titleText.setText(item.getTitle());
            // Cleared explicitly because holders are reused; otherwise a recycled card would keep
            // a previous song's artist.
            holder.artistText.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

}
