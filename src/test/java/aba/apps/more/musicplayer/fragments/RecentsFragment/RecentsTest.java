/*
 * Seeds three recently played songs under recentlyPlayed in the default shared preferences and
 * opens the recents screen. It then calls the screen's ItemTouchHelper callback directly to move
 * and swipe rows. The saved helper decodes the stored History JSON into a title list, so each
 * gesture is checked both in the stored preferences and in HomeActivity.recentItems. Recreating
 * the activity then shows that the edited list survives.
 */
package aba.apps.more.musicplayer.fragments.RecentsFragment;

import static org.junit.Assert.assertEquals;

import aba.apps.more.musicplayer.TestMusic;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.fragments.Screens;
import aba.apps.more.musicplayer.model.History;
import aba.apps.more.musicplayer.model.QueueEntry;
import aba.apps.more.musicplayer.model.Song;

import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.apps.more.musicplayer.R;

@RunWith(RobolectricTestRunner.class)
public class RecentsTest {

    /**
     * Decodes the stored JSON with HomeActivity's Gson instance and renders the titles through
     * Screens.titles; the key must already have been written, since Gson yields null for an empty
     * string.
     */
    private static String saved() {
        String json = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("recentlyPlayed", "");
        return Screens.titles(HomeActivity.gson.fromJson(json, History.class).getSongs());
    }

    @Test
    public void aDragAndASwipePersistAfterRecreation() throws Exception {
        Screens.prepare();
        History history = new History();
        for (String title : new String[]{"Blue Train", "Angel", "Moment's Notice"}) {
            history.addSong(new QueueEntry(true, new Song(1, title, "a", "b", "/sdcard/" + title, 1000), null));
        }
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("recentlyPlayed", HomeActivity.gson.toJson(history)).commit();
        ActivityController<HomeActivity> controller = TestMusic.startHome();
        HomeActivity home = controller.get();
        home.findViewById(R.id.recent_icon).performClick();
        Screens.idle();

        RecentsFragment recents = (RecentsFragment) home.getActiveFragment();
        RecyclerView rows = home.findViewById(R.id.recents_recycler);
        assertEquals(3, rows.getChildCount());
        // ItemTouchHelper keeps its callback in the private mCallback field, so reflection reads
        // it to call onMove and onSwiped without simulating touches.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback gestures = (ItemTouchHelper.Callback) field.get(recents.touchHelper);

        // Moving row 0 to position 2 turns [Blue Train, Angel, Moment's Notice] into [Angel,
        // Moment's Notice, Blue Train].
        gestures.onMove(rows, rows.findViewHolderForAdapterPosition(0), rows.findViewHolderForAdapterPosition(2));
        TestMusic.waitFor(() -> saved().equals("[Angel, Moment's Notice, Blue Train]"));
        // Swiping row 0, now Angel, removes it and leaves two entries.
        gestures.onSwiped(rows.findViewHolderForAdapterPosition(0), ItemTouchHelper.END);
        TestMusic.waitFor(() -> saved().equals("[Moment's Notice, Blue Train]"));
        assertEquals("[Moment's Notice, Blue Train]", Screens.titles(HomeActivity.recentItems));

        // recreate tears down and rebuilds the activity, and waiting for the home list's adapter
        // shows the new instance has finished loading before recents is checked.
        controller.recreate();
        HomeActivity again = controller.get();
        TestMusic.waitFor(() -> ((RecyclerView) again.findViewById(R.id.localMusicList_home)).getAdapter() != null);
        assertEquals("[Moment's Notice, Blue Train]", Screens.titles(HomeActivity.recentItems));
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recents_recycler)).getAdapter().getItemCount());
    }
}
