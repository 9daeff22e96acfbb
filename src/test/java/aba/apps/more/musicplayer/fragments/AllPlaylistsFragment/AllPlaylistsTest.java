/*
 * Seeds two saved playlists, Jazz and Trip, as Gson JSON under allPlaylists in the default shared
 * preferences, then opens the playlists screen from the drawer. The popup helper long-presses a
 * row and clicks an entry in the latest popup window's list; per the assertions, entry 2 deletes a
 * playlist and entry 3 opens the rename dialog. A delete must update this list, the home playlist
 * strip and, eventually, the stored JSON.
 */
package aba.apps.more.musicplayer.fragments.AllPlaylistsFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import aba.apps.more.musicplayer.TestMusic;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.fragments.Screens;
import aba.apps.more.musicplayer.model.Artist;
import aba.apps.more.musicplayer.model.ArtistList;
import aba.apps.more.musicplayer.model.QueueEntry;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.apps.more.musicplayer.R;

@RunWith(RobolectricTestRunner.class)
public class AllPlaylistsTest {

    /** A long press on the row, then a pick in the popup it shows. */
    private static void popup(RecyclerView rows, int position, int entry) {
        // The long press shows a popup window whose content view is a ListView; performItemClick
        // picks an entry by position, and idle lets the resulting UI work finish.
        Screens.longPress(rows, position);
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(null, entry, entry);
        Screens.idle();
    }

    @Test
    public void thePopupDeletesAndRenamesAPlaylistHereAndOnHome() throws Exception {
        Screens.prepare();
        ArtistList saved = new ArtistList();
        saved.addArtist(new Artist(new ArrayList<QueueEntry>(), "Jazz"));
        saved.addArtist(new Artist(new ArrayList<QueueEntry>(), "Trip"));
        // commit writes synchronously, so the playlists are stored before HomeActivity starts and
        // reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("allPlaylists", HomeActivity.gson.toJson(saved)).commit();
        HomeActivity home = TestMusic.startHome().get();
        Screens.drawer(home, R.id.nav_playlists);
        RecyclerView rows = home.findViewById(R.id.all_playlists_recycler);
        assertEquals(2, rows.getChildCount());

        // Row 1 is Trip, and entry 2 of its popup removes it.
        popup(rows, 1, 2);
        assertEquals(1, rows.getChildCount());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.playlist_home)).getAdapter().getItemCount());
        // The stored JSON is rewritten asynchronously, so the test polls until the name Trip no
        // longer appears in it.
        TestMusic.waitFor(() -> !saved().contains("Trip"));
        assertEquals(false, saved().contains("Trip"));

        // Row 0 is Jazz, now the only row, and entry 3 opens the rename dialog.
        popup(rows, 0, 3);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.playlist_name_input)).setText("Bop");
        rename.findViewById(R.id.playlist_name_ok).performClick();
        Screens.idle();
        assertEquals("Bop", ((TextView) rows.getChildAt(0).findViewById(R.id.playlist_card_title)).getText().toString());
    }

    /**
     * Returns the raw stored JSON, or the empty string if the key is absent, so a substring check
     * works in either case.
     */
    private static String saved() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("allPlaylists", "");
    }
}
