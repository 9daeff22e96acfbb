package aba.apps.more.musicplayer.snappyrecyclerview;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.loader.AlbumArtLoader;
import aba.apps.more.musicplayer.model.QueueEntry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Adapter that shows the album art of the songs in the queue.
 */
public class AlbumArtAdapter extends RecyclerView.Adapter<AlbumArtViewHolder> {

    Context context;
    SnappyRecyclerView recyclerView; //the associated SnappyRecyclerView
    List<QueueEntry> songs;
    AlbumArtLoader artLoader;

    @Override
    public void onBindViewHolder(AlbumArtViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public AlbumArtViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public AlbumArtAdapter(Context context, SnappyRecyclerView recyclerView, List<QueueEntry> songs) {
        this.context = context;
        this.recyclerView = recyclerView;
        // The given list is kept by reference, so the item count follows whatever the caller later
        // does to it.
        this.songs = songs;

        artLoader = new AlbumArtLoader(context);
    }

    public AlbumArtViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_visualizer_element, parent, false);
        return new AlbumArtViewHolder(this, view);
    }

    public void bindItem(AlbumArtViewHolder holder, int position) {

        QueueEntry entry = songs.get(position);
        // Only entries whose isPlayed() is true have art; other entries show the default layout,
        // so a recycled holder never keeps an earlier item's cover.
        if (entry.isPlayed()) {

            // The art is read and decoded from the file on every bind, on the calling thread.
            Bitmap albumArt = loadAlbumArt(entry.getSong().getPath());

            //if no art can be loaded, show the default layout instead
            if (albumArt != null) {
                holder.defaultLayout.setVisibility(View.GONE);

                holder.albumArt.setVisibility(View.VISIBLE);
                holder.albumArt.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.albumArt.setImageBitmap(albumArt);
            } else {
                holder.defaultLayout.setVisibility(View.VISIBLE);

                holder.albumArt.setVisibility(View.GONE);
            }
        } else {
            holder.defaultLayout.setVisibility(View.VISIBLE);

            holder.albumArt.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Loads album art from the given file path.
     * @param path the file path to load from
     * @return the loaded {@link android.graphics.Bitmap}, or null if there is none
     */
    public static Bitmap loadAlbumArt(String path) {
        // Returns null when the file has no embedded picture or the bytes can't be decoded. It
        // also returns null when any Throwable is thrown, for example by a bad path. A null result
        // makes bindItem show the default layout.
        byte[] image;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            image = retriever.getEmbeddedPicture();
            if (image != null) {
                return BitmapFactory.decodeByteArray(image, 0, image.length);
                
            }
            return null;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // The retriever holds native resources until it is released.
            try {
                if (retriever != null) {
                    retriever.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }


}
