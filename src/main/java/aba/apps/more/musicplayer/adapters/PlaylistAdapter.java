/*
 * Lists playlists, held as Artist objects, in a RecyclerView with each name and a song count. The
 * adapter never edits the list itself; RecyclerView learns of edits only through the notify
 * wrappers at the end.
 */
package aba.apps.more.musicplayer.adapters;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.loader.AlbumArtLoader;
import aba.apps.more.musicplayer.model.Artist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class PlaylistAdapter extends RecyclerView.Adapter {

    List<Artist> playlists;
    Context context;
    AlbumArtLoader imageLoader;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((PlaylistViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    public PlaylistAdapter(List<Artist> playlists, Context context) {
        this.playlists = playlists;
        this.context = context;
        imageLoader = new AlbumArtLoader(context);
    }
    public PlaylistViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.playlist_item_card_holder, parent, false);
        return new PlaylistViewHolder(this, itemLayoutView);
    }

    public void bindHolder(PlaylistViewHolder holder, final int position) {
        // position must lie within playlists; List.get throws otherwise.
        final Artist item = playlists.get(position);

        holder.titleText.setText(item.getName());
        // More than one song gives the plural, so 0 and 1 both take "Song": e.g. "0 Song", "1
        // Song", "2 Songs".
        if(item.getSongs().size() > 1) {
            holder.countText.setText(String.valueOf(item.getSongs().size()) + " Songs");
        }
        else{
            holder.countText.setText(String.valueOf(item.getSongs().size()) + " Song");
        }
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    /**
     * The three methods below only notify. The list is shared with HomeActivity.allPlaylists, so
     * the caller has already changed it.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * position is the index the item had before it was removed; later rows shift up by one.
     */
    public void removeAt(int position) {
        notifyItemRemoved(position);
    }

    /**
     * Rebinds just this row, e.g. after its name or song count changed.
     */
    public void updateAt(int position) {
        notifyItemChanged(position);
    }

}
