/*
 * Writes edited title, artist and album tags into the external MediaStore audio table for the
 * single track whose _ID matches.
 */
package aba.apps.more.musicplayer.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

public class MetadataWriter {

    public static void updateTrackTags(String title, String artist, String album, long trackId, Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Audio.Media.TITLE, title);
        contentValues.put(MediaStore.Audio.Media.ARTIST, artist);
        contentValues.put(MediaStore.Audio.Media.ALBUM, album);
        // The id is passed as a selection argument, not spliced into the clause. The returned row
        // count is not checked, so an id with no matching row changes nothing and raises no error.
        String selection = MediaStore.Audio.Media._ID + "=?";
        String[] selectionArgs = new String[]{String.valueOf(trackId)};
        contentResolver.update(uri, contentValues, selection, selectionArgs);
    }

}
