/*
 * Binds the list of album Playlists to grid cards that show a name, a song count and a circular
 * cover. The framework callbacks delegate to createHolder and bindHolder, and one AlbumArtLoader
 * built in the constructor loads every cover.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.loader.AlbumArtLoader;
import aba.apps.more.musicplayer.model.Playlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter {
    List<Playlist> albums;
    Context context;
    AlbumArtLoader imageLoader;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder, the only holder factory here, always returns an
        // AlbumViewHolder.
        bindHolder((AlbumViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public AlbumAdapter(List<Playlist> albums, Context context){
        this.albums = albums;
        this.context = context;
        imageLoader = new AlbumArtLoader(context);
    }

    public AlbumViewHolder createHolder(ViewGroup parent, int viewType){
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_layout3,parent,false);
        return new AlbumViewHolder(this,v);
    }

    public void bindHolder(AlbumViewHolder holder, int position){
        Playlist p = albums.get(position);
        holder.titleText.setText(p.getName());
        // The label is plural above one: 1 gives "1 Song" and 4 gives "4 Songs".
        if(p.getSongs().size()>1) holder.artistText.setText(p.getSongs().size()+" Songs");
        else holder.artistText.setText(p.getSongs().size()+" Song");
        // The cover art comes from the path of the album's first song, so each album must contain
        // at least one song.
        this.imageLoader.loadImage(p.getSongs().get(0).getPath(),holder.cover);
    }


    @Override
    public int getItemCount() {
        return albums.size();
    }
}
