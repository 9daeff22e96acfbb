/*
 * Opens the folders screen from the drawer with the Screens fixture, taps the first folder (jazz)
 * and presses its play-all button. It then checks how the folder's rows add songs to
 * HomeActivity's static queue. By default a tapped song is inserted right after the current queue
 * position and becomes current; with appendMode on, it goes to the end of the queue.
 */
package aba.apps.more.musicplayer.fragments.FolderContentFragment;

import static org.junit.Assert.assertEquals;

import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.fragments.Screens;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.apps.more.musicplayer.R;

@RunWith(RobolectricTestRunner.class)
public class FoldersTest {

    /** The drawer's folders, a tap on "jazz", then play-all: the queue is the folder, in order. */
    private static HomeActivity playJazz() throws InterruptedException {
        HomeActivity home = Screens.startHome();
        Screens.drawer(home, R.id.nav_folders);
        RecyclerView folders = home.findViewById(R.id.folders_recycler);
        // The fixture library yields two folders, and index 0 is jazz.
        assertEquals(2, folders.getAdapter().getItemCount());
        Screens.tap(folders, 0);
        home.findViewById(R.id.folder_play_all_fab).performClick();
        Screens.idle();
        return home;
    }

    @Test
    public void aFoldersPlayAllQueuesItsSongsInOrder() throws Exception {
        HomeActivity home = playJazz();
        assertEquals("jazz", ((TextView) home.findViewById(R.id.folder_title)).getText().toString());
        assertEquals("2 Songs", ((TextView) home.findViewById(R.id.folder_tracks_text)).getText().toString());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.folder_content_recycler)).getChildCount());
        assertEquals("[Blue Train, Moment's Notice]", Screens.titles(HomeActivity.queue.getSongs()));
        assertEquals(0, HomeActivity.queueIndex);
    }

    @Test
    public void aTappedSongGoesAfterTheCurrentOneOrAtTheEndInAppendMode() throws Exception {
        HomeActivity home = playJazz();
        // Play-all opens the player, so back returns to the folder's song list.
        home.onBackPressed(); // the player
        RecyclerView rows = home.findViewById(R.id.folder_content_recycler);

        // Starting from [Blue Train, Moment's Notice] at index 0, tapping row 1 inserts Moment's
        // Notice at index 1 and makes it current, giving three entries.
        Screens.tap(rows, 1);
        assertEquals("[Blue Train, Moment's Notice, Moment's Notice]", Screens.titles(HomeActivity.queue.getSongs()));
        assertEquals(1, HomeActivity.queueIndex);
        assertEquals("Moment's Notice", HomeActivity.currentSong.getTitle());

        home.onBackPressed();
        // The static state is set directly: with queueIndex 0 and appendMode true, the tapped Blue
        // Train lands at the end (index 3) instead of after index 0.
        HomeActivity.queueIndex = 0;
        HomeActivity.appendMode = true;
        Screens.tap(rows, 0);
        assertEquals("[Blue Train, Moment's Notice, Moment's Notice, Blue Train]", Screens.titles(HomeActivity.queue.getSongs()));
        assertEquals(3, HomeActivity.queueIndex);
    }
}
