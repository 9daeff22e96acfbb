/*
 * Displays the fragment's song list as rows inflated from list_item_5. Each row gets the title,
 * the artist, a checked state taken from the shared selected-songs set, and album art loaded by
 * path. The list is held by reference, so the fragment and the search code change it in place and
 * then call a notify method.
 */
package aba.apps.more.musicplayer.fragments.NewPlaylistFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.loader.AlbumArtLoader;
import aba.apps.more.musicplayer.model.Song;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter showing album art, title and subtitle of each song with a selection checkbox.
 */
public class SongsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Song> songs;

    AlbumArtLoader imageLoader;

    public SongsAdapter(List<Song> songs, Context context) {
        // Stores the caller's list itself rather than a copy, so filtering in the fragment shows
        // up once notifyDataSetChanged runs.
        this.songs = songs;

        this.context = context;

        imageLoader = new AlbumArtLoader(context);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only returns holders built by
        // createSongViewHolder, which are SongViewHolder instances.
        SongViewHolder holder = (SongViewHolder) viewHolder;
        bindSongViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        return createSongViewHolder(viewGroup, viewType);
    }

    public SongViewHolder createSongViewHolder(ViewGroup viewGroup, int viewType) {
        View listItem = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.list_item_5, viewGroup, false);

        return new SongViewHolder(this, listItem);
    }

    public void bindSongViewHolder(SongViewHolder holder, int position) {
        Song song = songs.get(position);

        holder.titleText.setText(song.getTitle());
        holder.artistText.setText(song.getArtist());


        // Both branches set the box because holders are recycled; without the false case, a reused
        // row could stay checked from a previous song.
        if (HomeActivity.selectedSongs.contains(song)) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // Load the album art into the thumbnail.
        imageLoader.loadImage(song.getPath(), holder.thumbnail);
    }

    @Override
    public int getItemCount() {
        // Counts the current, possibly filtered, list, so the number of rows shrinks and grows
        // with the search.
        return songs.size();
    }
}
