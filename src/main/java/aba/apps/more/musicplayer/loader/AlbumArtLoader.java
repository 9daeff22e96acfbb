/*
 * Puts album art into an ImageView: AlbumArtAdapter.loadAlbumArt reads the picture for a file
 * path, and a null result shows the default music icon.
 */
package aba.apps.more.musicplayer.loader;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.snappyrecyclerview.AlbumArtAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows the picture embedded in an audio file, or the default art when the file has none.
 */
public class AlbumArtLoader {

    public AlbumArtLoader(Context context) {
    }

    /**
     * The load runs on the calling thread, so the image is set before this method returns.
     */
    public void loadImage(String path, ImageView view) {
        // Any failure, such as a bad path, falls back to the default art like a missing picture.
        Bitmap image = AlbumArtAdapter.loadAlbumArt(path);
        if (image != null) {
            view.setImageBitmap(image);
        } else {
            // Setting the resource also replaces a bitmap left behind by an earlier bind of a
            // recycled view.
            view.setImageResource(R.drawable.ic_defaultmusic);
        }
    }

}
