/*
 * Exercises each action in the bottom sheet that a long press on a local song opens, using one
 * seeded MediaStore song and a home screen started through TestMusic. The option helper
 * long-presses the first card in the home list, clicks the requested view in the sheet's dialog,
 * and settles pending work. Each step then checks the static state on HomeActivity (queue,
 * favourites, playlists, all songs) or the intents and dialogs the action produced. The steps
 * share that state, so their order matters, and the edit step has already renamed the song when
 * play is checked.
 */
package aba.apps.more.musicplayer.custombottomsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import aba.apps.more.musicplayer.TestMusic;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.activities.HomeActivityTest;
import aba.apps.more.musicplayer.model.Artist;
import aba.apps.more.musicplayer.model.Queue;
import apps.more.musicplayer.fragments.PlayerFragment.PlayerFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.apps.more.musicplayer.R;

@RunWith(RobolectricTestRunner.class)
public class CustomLocalBottomSheetDialogTest {

    HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // These HomeActivity fields are static and outlive a single test, so they are reset first;
        // allPlaylists is non-null again once startHome returns, so starting home recreates it.
        HomeActivity.queue = new Queue();
        HomeActivity.favouriteTracks = null;
        HomeActivity.allPlaylists = null;
        PlayerFragment.mediaPlayer = null;
        TestMusic.setUpMediaStore();
        TestMusic.setUpHost();
        // Seeds one song with id 2, and the share step expects that id at the end of the stream
        // URI.
        TestMusic.addSong(2, "Angel", "Massive", "Mezzanine", "/sdcard/Music/trip/angel.mp3", 6000);
        home = TestMusic.startHome().get();
        // One playlist named Mine gives the add-to-playlist picker a single row, at position 0.
        HomeActivity.allPlaylists.addArtist(new Artist("Mine"));
    }

    /** Long-presses the first local card and taps option in its sheet. */
    void option(int option) throws InterruptedException {
        // The sheet is found by its tag local_song_bottom_sheet after the touch has shown it, and
        // the option is clicked on the sheet's own dialog.
        HomeActivityTest.touch(home.findViewById(R.id.localMusicList_home), 0, true);
        ((BottomSheetDialogFragment) home.getSupportFragmentManager().findFragmentByTag("local_song_bottom_sheet"))
                .getDialog().findViewById(option).performClick();
        HomeActivityTest.settle();
    }

    @Test
    public void sheetActionsActOnTheSong() throws Exception {
        option(R.id.option_add_to_queue);
        assertEquals("Angel", HomeActivity.queue.getSongs().get(0).getSong().getTitle());

        // Favouriting twice keeps one entry, and the second attempt is refused with a toast.
        option(R.id.option_favourite);
        option(R.id.option_favourite);
        assertEquals(1, HomeActivity.favouriteTracks.getSongs().size());
        assertEquals("Already in Favourites", ShadowToast.getTextOfLatestToast());

        // Each pass picks row 0, the Mine playlist: the first pass adds the song, and the second
        // keeps one copy and shows a toast.
        for (int i = 0; i < 2; i++) {
            option(R.id.option_add_to_playlist);
            Dialog picker = ShadowDialog.getLatestDialog();
            ((ListView) picker.findViewById(R.id.add_to_playlist_list)).performItemClick(null, 0, 0);
        }
        assertEquals(1, HomeActivity.allPlaylists.getArtists().get(0).getSongs().size());
        assertEquals("Song already present in Playlist", ShadowToast.getTextOfLatestToast());

        option(R.id.option_share);
        // The share action starts a chooser, so the share intent itself is the one wrapped in
        // EXTRA_INTENT; its stream is the audio content URI with the song id appended, here ending
        // in 2.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "2"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));

        option(R.id.option_edit);
        AlertDialog tags = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) tags.findViewById(R.id.edit_tag_title)).setText("Angel (live)");
        // Confirming the tag dialog must update both the MediaStore row and HomeActivity.allSongs,
        // which are checked in turn below.
        tags.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeActivityTest.settle();
        // The query has no selection because the seeded store holds only this song, so its first
        // row is the edited one.
        try (Cursor row = home.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.TITLE}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("Angel (live)", row.getString(0));
        }
        assertEquals("Angel (live)", HomeActivity.allSongs.get(0).getTitle());

        // Play must load the song's file path, and afterwards the queue holds exactly one entry
        // even though the song was already queued earlier in this test.
        option(R.id.option_play);
        HomeActivityTest.assertPlaying("/sdcard/Music/trip/angel.mp3");
        assertEquals(1, HomeActivity.queue.getSongs().size());
    }
}
