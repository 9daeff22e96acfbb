/*
 * Holds the views of one queue item for AlbumArtAdapter, whose bindItem shows either the album art
 * image or the default layout.
 */
package aba.apps.more.musicplayer.snappyrecyclerview;

import app.apps.more.musicplayer.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class AlbumArtViewHolder extends RecyclerView.ViewHolder {

    public ImageView albumArt;
    RelativeLayout defaultLayout;
    final AlbumArtAdapter adapter;

    public AlbumArtViewHolder(AlbumArtAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        // Both views are looked up once here, so binding a recycled holder needs no further
        // lookups.
        albumArt = (ImageView) itemView.findViewById(R.id.album_art_container_v);
        defaultLayout = (RelativeLayout) itemView.findViewById(R.id.layout_defaultmusic_player);
    }
}
