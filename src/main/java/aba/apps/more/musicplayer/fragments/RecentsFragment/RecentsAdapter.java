/*
 * Backs a RecyclerView of QueueEntry items by inflating list_item_2 rows into RecentsViewHolder
 * and filling each from a played Song or from a RecentSong. Drag and swipe callbacks reorder or
 * remove entries in the list in place, notify the view, and start a SaveRecentTask to persist the
 * change. The constructor takes the RecentsFragment as both the drag listener and the list-change
 * listener. It casts the context to HomeActivity, so the adapter must be created from that
 * activity. A removal near the top also rebuilds HomeActivity.recentItems and refreshes the
 * activity's recents adapter.
 */
package aba.apps.more.musicplayer.fragments.RecentsFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.activities.SaveRecentTask;
import aba.apps.more.musicplayer.helper.ItemTouchHelperAdapter;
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

public class RecentsAdapter extends RecyclerView.Adapter    implements ItemTouchHelperAdapter {


    /**
     * The caller's list is stored, not copied, so moves and removals here change that same list
     * object.
     */
    private List<QueueEntry> items;
    OnListChangedListener listener;
    HomeActivity activity;
    AlbumArtLoader imageLoader;
    private Context context;

    private final OnStartDragListener dragListener;

    public RecentsAdapter(List<QueueEntry> items,
                          RecentsFragment dragListener,
                          Context context) {
        this.items = items;
        this.dragListener = dragListener;
        listener = dragListener;
        this.context = context;

        // Throws ClassCastException if the context is not a HomeActivity; onItemDismiss relies on
        // this reference.
        activity = (HomeActivity) context;
        imageLoader = new AlbumArtLoader(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((RecentsViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {

        // The entry is removed and then reinserted at the target index. For example, moving 0 to 2
        // in [A,B,C,D] gives [B,C,D] and then [B,C,A,D], which matches what notifyItemMoved
        // animates.
        QueueEntry item = items.remove(fromPosition);
        items.add(toPosition,item);


        notifyItemMoved(fromPosition, toPosition);

        // Saved one after another: SaveRecentTask skips a save that starts while another is still
        // writing, which would lose this change.
        new SaveRecentTask().execute();

    }


    @Override
    public void onItemDismiss(int position) {

        items.remove(position);
       notifyItemRemoved(position);

        // Only a removal in the first ten positions can change the short list. Math.min keeps the
        // copy within bounds, so with four songs in recentlyPlayed exactly four are copied.
        if(position < 10){
            // rebuild the short recents list from the first ten entries
            HomeActivity.recentItems.clear();
            for(int i =0; i<Math.min(10, HomeActivity.recentlyPlayed.getSongs().size()); i++){
                HomeActivity.recentItems.add(HomeActivity.recentlyPlayed.getSongs().get(i));
            }
           activity.recentsAdapter.notifyDataSetChanged();
        }

        // The listener is the RecentsFragment passed to the constructor, so the fragment learns
        // the list size changed.
        listener.onListChanged();

        new SaveRecentTask().execute();
    }


    public RecentsViewHolder createHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_2, parent, false);

        return new RecentsViewHolder(this, v);
    }



    public void bindHolder(RecentsViewHolder holder, int position) {

        QueueEntry entry = items.get(position);
        // Played entries show the Song's title and artist, with art from AlbumArtLoader keyed by
        // the song path. Other entries load the RecentSong path through Picasso at 100x100,
        // showing ic_defaultmusic while loading and on error. They also clear the artist so a
        // recycled row keeps no earlier text.
        if (entry.isPlayed()) {
            Song song = entry.getSong();
            imageLoader.loadImage(song.getPath(), holder.thumbnail);
            holder.title.setText(song.getTitle());
            holder.artist.setText(song.getArtist());
        } else {
            RecentSong rs = entry.getSource();
            Picasso.with(context).load(rs.getPath())
                    .resize(100, 100)
                    .placeholder(R.drawable.ic_defaultmusic)
                    .error(R.drawable.ic_defaultmusic)
                    .into(holder.thumbnail);

            holder.title.setText(rs.getTitle());
            holder.artist.setText("");
        }



    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
