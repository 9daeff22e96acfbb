/*
 * RecyclerView adapter for song rows. onCreateViewHolder inflates list_item_2 into a
 * SongViewHolder, onBindViewHolder fills it from the song at that position, and getItemCount reads
 * the size of the shared list at call time.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.loader.AlbumArtLoader;
import aba.apps.more.musicplayer.model.Song;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Plain song rows: album art, title and artist. The list is kept by reference, so changes show
 * after a notify call.
 */
public class SongAdapter extends RecyclerView.Adapter {

    private List<Song> songs;

    /**
     * One loader serves every row; each bind replaces whatever art a recycled holder showed
     * before.
     */
    AlbumArtLoader imageLoader;

    public SongAdapter(List<Song> songs, Context context) {
        this.songs = songs;
        imageLoader = new AlbumArtLoader(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only SongViewHolder instances.
        SongViewHolder holder = (SongViewHolder) viewHolder;
        // position must be below songs.size(); if the shared list shrinks without a notify call,
        // get throws.
        Song song = songs.get(position);

        holder.titleText.setText(song.getTitle());
        holder.artistText.setText(song.getArtist());

        // Load the album art into the thumbnail.
        imageLoader.loadImage(song.getPath(), holder.thumbnail);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View listItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_2, viewGroup, false);
        return new SongViewHolder(this, listItem);
    }

    @Override
    public int getItemCount() {
        // Read on every call, so it follows changes made to the shared list.
        return songs.size();
    }
}
