/*
 * Lets a caller hand over a bare Song: setSong wraps it in a new QueueEntry built from true, the
 * song and null.
 */
package aba.apps.more.musicplayer.custombottomsheets;

import aba.apps.more.musicplayer.model.QueueEntry;
import aba.apps.more.musicplayer.model.Song;

/**
 * The options sheet for a song of the local library.
 */
public class CustomLocalBottomSheetDialog extends CustomGeneralBottomSheetDialog {

    public void setSong(Song song) {
        setQueueEntry(new QueueEntry(true, song, null));
    }

}
