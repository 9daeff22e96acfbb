package aba.apps.more.musicplayer.loader;

import app.apps.more.musicplayer.R;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

/**
 * Shows the picture embedded in an audio file, or the default art when the file has none.
 */
public class AlbumArtLoader {

    Context context;

    public AlbumArtLoader(Context context) {
        this.context = context;
    }

    public void loadImage(String path, ImageView view) {
        // Any failure, such as a bad path, falls back to the default art like a missing picture.
        try {
            MediaMetadataRetriever mr = new MediaMetadataRetriever();
            mr.setDataSource(path);
            byte[] image = mr.getEmbeddedPicture();
            mr.release();
            if (image != null) {
                view.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        view.setImageResource(R.drawable.ic_defaultmusic);
    }

}
