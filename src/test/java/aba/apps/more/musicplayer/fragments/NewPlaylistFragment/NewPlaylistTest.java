/*
 * Builds a playlist on the new-playlist screen, reached through the playlist icon, then checks
 * where the playlist shows up and which saves are refused. nameDialog presses save, types a name
 * into the dialog, confirms and idles, then returns the dialog so a refused save can still be
 * inspected. A saved playlist appears on the home strip and in the all-playlists list with its
 * song count, and opening it lists its songs. A save with no songs selected or a blank name stores
 * nothing.
 */
package aba.apps.more.musicplayer.fragments.NewPlaylistFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.fragments.Screens;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.apps.more.musicplayer.R;

@RunWith(RobolectricTestRunner.class)
public class NewPlaylistTest {

    private static HomeActivity openNewPlaylist() throws InterruptedException {
        HomeActivity home = Screens.startHome();
        home.findViewById(R.id.playlist_icon).performClick();
        Screens.idle();
        home.findViewById(R.id.new_playlist_btn).performClick();
        Screens.idle();
        return home;
    }

    /**
     * If save is refused before any dialog is shown, getLatestDialog returns an older dialog,
     * which is why the refusal test compares dialogs first.
     */
    private static Dialog nameDialog(HomeActivity home, String name) {
        home.findViewById(R.id.save_playlist_fab).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.playlist_name_input)).setText(name);
        dialog.findViewById(R.id.playlist_name_ok).performClick();
        Screens.idle();
        return dialog;
    }

    @Test
    public void aNewPlaylistOfTwoSongsShowsOnHomeAndInAllPlaylists() throws Exception {
        HomeActivity home = openNewPlaylist();
        RecyclerView songs = home.findViewById(R.id.add_to_playlist_recycler);
        // Rows 0 and 2 are selected, and the counter shows the size of the selection.
        Screens.tap(songs, 0);
        Screens.tap(songs, 2);
        assertEquals("2 selected", ((TextView) home.findViewById(R.id.number_selected_songs)).getText().toString());
        nameDialog(home, "Jazz");

        assertEquals(1, ((RecyclerView) home.findViewById(R.id.playlist_home)).getAdapter().getItemCount());
        RecyclerView playlists = home.findViewById(R.id.all_playlists_recycler);
        assertEquals(1, playlists.getChildCount());
        assertEquals("2 Songs", ((TextView) playlists.getChildAt(0).findViewById(R.id.playlist_num_songs)).getText().toString());
        // Saving logs NEW_PLAYLIST to the analytics instance.
        assertTrue(FirebaseAnalytics.getInstance(home).events.toString().contains("NEW_PLAYLIST"));

        // Tapping the saved playlist opens its view, showing its name and both songs.
        Screens.tap(playlists, 0);
        assertEquals("Jazz", ((TextView) home.findViewById(R.id.view_playlist_title)).getText().toString());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.view_playlist_recycler)).getChildCount());
    }

    @Test
    public void savingWithNoSongOrNoNameIsRefused() throws Exception {
        HomeActivity home = openNewPlaylist();
        // With no songs selected, save shows a toast and no new dialog, so the latest dialog is
        // still the same object.
        Dialog before = ShadowDialog.getLatestDialog();
        home.findViewById(R.id.save_playlist_fab).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals("Select songs for the playlist", ShadowToast.getTextOfLatestToast());

        Screens.tap((RecyclerView) home.findViewById(R.id.add_to_playlist_recycler), 1);
        // A name made only of spaces counts as blank: the dialog stays open with an error on the
        // input, and no playlist is stored.
        Dialog dialog = nameDialog(home, "  ");
        assertTrue(dialog.isShowing());
        assertNotNull(((EditText) dialog.findViewById(R.id.playlist_name_input)).getError());
        assertEquals(0, HomeActivity.allPlaylists.getArtists().size());
    }
}
