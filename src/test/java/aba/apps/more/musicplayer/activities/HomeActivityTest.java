/*
 * End-to-end tests of HomeActivity driven through real touches, menus, dialogs and broadcasts in
 * Robolectric. setUp clears HomeActivity's and PlayerFragment's static state, registers the fake
 * MediaStore and host, and adds three songs; tests then start home through TestMusic.startHome and
 * let time pass with settle or waitFor. touch, tapLocal and playlistMenu reproduce user gestures,
 * while prefs, savePlaylists and assertPlaying seed or read the default SharedPreferences and the
 * shared media player. The saved keys checked are allPlaylists, settings, queueCurrentIndex and
 * equalizer.
 */
package aba.apps.more.musicplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import aba.apps.more.musicplayer.TestMusic;
import aba.apps.more.musicplayer.model.Artist;
import aba.apps.more.musicplayer.model.ArtistList;
import aba.apps.more.musicplayer.model.EqualizerSettings;
import aba.apps.more.musicplayer.model.Queue;
import aba.apps.more.musicplayer.model.QueueEntry;
import aba.apps.more.musicplayer.model.Song;
import apps.more.musicplayer.fragments.PlayerFragment.PlayerFragment;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.apps.more.musicplayer.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Song 1 of setUp. On the local list the cards run Angel at position 0, Blue Train at 1 and
     * Clocks at 2, and the tests' positions rely on that order.
     */
    static final Song JAZZ = new Song(1, "Blue Train", "Coltrane", "Blue Train", "/sdcard/Music/jazz/blue.mp3", 5000);

    @Before
    public void setUp() {
        // HomeActivity's statics outlive each test's app; start every test from a fresh install.
        HomeActivity.queue = new Queue();
        HomeActivity.queueIndex = 0;
        HomeActivity.allPlaylists = null;
        HomeActivity.favouriteTracks = null;
        HomeActivity.recentlyPlayed = null;
        HomeActivity.settings = null;
        HomeActivity.equalizerSettings = null;
        HomeActivity.shuffleFlag = false;
        // The player is static as well; clearing it keeps a previous test's player out of the
        // assertions.
        PlayerFragment.mediaPlayer = null;
        TestMusic.setUpMediaStore();
        TestMusic.setUpHost();
        TestMusic.addSong(1, JAZZ.getTitle(), "Coltrane", "Blue Train", JAZZ.getPath(), 5000);
        // Durations 5000, 6000 and 7000 ms also become each path's media info for the shadow
        // player.
        TestMusic.addSong(2, "Angel", "Massive", "Mezzanine", "/sdcard/Music/trip/angel.mp3", 6000);
        TestMusic.addSong(3, "Clocks", "Coldplay", "Rush", "/sdcard/Music/pop/clocks.mp3", 7000);
    }

    /** A finger on row pos of list: a tap, or held down past the long-press timeout. */
    public static void touch(RecyclerView list, int pos, boolean hold) throws InterruptedException {
        // Only a row already laid out can be touched; findViewByPosition returns null for one that
        // is not.
        View row = list.getLayoutManager().findViewByPosition(pos);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // Both events share down time t so the list reads them as one gesture; holding runs settle
        // in between, 2 s of uptime, well past the long-press timeout.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (hold) {
            settle();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Lets the main looper and background work run for a while. */
    public static void settle() throws InterruptedException {
        // The deadline is in SystemClock uptime, which advances as the main looper idles, so
        // waitFor's 100 ms steps pass it after about 21 rounds, inside its 60-round limit.
        long until = SystemClock.uptimeMillis() + 2000;
        TestMusic.waitFor(() -> SystemClock.uptimeMillis() > until);
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Each name becomes a playlist holding Blue Train once, saved as Gson JSON of an ArtistList;
     * commit writes it synchronously, before home reads it.
     */
    static void savePlaylists(String... names) {
        ArtistList list = new ArtistList();
        for (String name : names) {
            list.addArtist(new Artist(Arrays.asList(new QueueEntry(true, JAZZ, null)), name));
        }
        prefs().edit().putString("allPlaylists", new Gson().toJson(list)).commit();
    }

    /** Waits for the player to play, and checks it plays the file at path. */
    public static void assertPlaying(String path) throws InterruptedException {
        TestMusic.waitFor(() -> PlayerFragment.mediaPlayer.isPlaying());
        // The path is compared in DataSource form, the same form addSong registered it in.
        assertEquals(DataSource.toDataSource(path), shadowOf(PlayerFragment.mediaPlayer).getDataSource());
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
    }

    @Test
    public void splashOpensHomeListingTheLibraryAsCards() throws Exception {
        // Splash starts HomeActivity by itself; its intent is caught and the activity built from
        // it by hand.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        TestMusic.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        RecyclerView local = home.findViewById(R.id.localMusicList_home);
        TestMusic.waitFor(() -> local.getAdapter() != null && local.getChildCount() > 0);
        // The three rows added in setUp give three cards.
        assertEquals(3, local.getAdapter().getItemCount());
        TextView title = local.getChildAt(0).findViewById(R.id.card_title);
        assertEquals("Angel", title.getText().toString());
    }

    @Test
    public void tappingACardQueuesAndPlaysIt() throws Exception {
        HomeActivity home = TestMusic.startHome().get();
        // Position 1 is the Blue Train card; the tap both queues it and opens the player.
        touch(home.findViewById(R.id.localMusicList_home), 1, false);
        assertPlaying(JAZZ.getPath());
        assertEquals(JAZZ.getPath(), HomeActivity.queue.getSongs().get(0).getSong().getPath());
        // Back closes the player screen, leaving the now-playing bar showing the current song.
        home.onBackPressed();
        assertEquals(View.VISIBLE, home.findViewById(R.id.now_playing_bar).getVisibility());
        assertEquals(JAZZ.getTitle(), ((TextView) home.findViewById(R.id.now_playing_title)).getText().toString());
    }

    /** Long-presses the first playlist card and picks title from its popup menu. */
    static void playlistMenu(HomeActivity home, String title) throws InterruptedException {
        touch(home.findViewById(R.id.playlist_home), 0, true);
        // The popup's content is a ListView of menu titles; clicking the row whose title matches
        // runs that action.
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().equals(title)) {
                items.performItemClick(null, i, i);
            }
        }
        settle();
    }

    @Test
    public void playlistMenuPlaysQueuesRenamesAndDeletes() throws Exception {
        savePlaylists("Mine", "Other");
        HomeActivity home = TestMusic.startHome().get();
        playlistMenu(home, "Play");
        assertPlaying(JAZZ.getPath());
        // Play replaces the queue with the playlist's one song; Add to Queue below appends it
        // again, giving 2.
        assertEquals(1, HomeActivity.queue.getSongs().size());
        home.onBackPressed();

        playlistMenu(home, "Add to Queue");
        assertEquals(2, HomeActivity.queue.getSongs().size());

        playlistMenu(home, "Rename");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.playlist_name_input);
        // A blank name, another playlist's name and the playlist's own name are all refused: the
        // dialog stays open with an error. The error is cleared before each try so one left by the
        // previous attempt cannot pass the check.
        for (String refused : new String[]{"  ", "Other", "Mine"}) {
            name.setText(refused);
            name.setError(null);
            dialog.findViewById(R.id.playlist_name_ok).performClick();
            assertTrue(dialog.isShowing());
            assertNotNull(name.getError());
        }
        name.setText("Evening");
        dialog.findViewById(R.id.playlist_name_ok).performClick();
        assertEquals("Evening", HomeActivity.allPlaylists.getArtists().get(0).getName());
        RecyclerView cards = home.findViewById(R.id.playlist_home);
        // The card is read only after settling, once the list has redrawn with the new name.
        settle();
        assertEquals("Evening", ((TextView) cards.getChildAt(0).findViewById(R.id.playlist_card_title)).getText().toString());

        // Deleting the first playlist, now Evening, leaves only Other; the saved JSON updates in
        // the background, hence the wait.
        playlistMenu(home, "Delete");
        assertEquals(1, cards.getAdapter().getItemCount());
        TestMusic.waitFor(() -> !prefs().getString("allPlaylists", "").contains("Evening"));
        assertTrue(prefs().getString("allPlaylists", "").contains("Other"));
    }

    @Test
    public void drawerOpensEachScreen() throws Exception {
        HomeActivity home = TestMusic.startHome().get();
        // Favourites gets one entry first; the drawer's favourites item is expected to open the
        // fragment tagged folder.
        HomeActivity.favouriteTracks.getSongs().add(new QueueEntry(true, JAZZ, null));
        int[] items = {R.id.nav_library, R.id.nav_favourites, R.id.nav_folders, R.id.nav_playlists,
                R.id.nav_recents, R.id.nav_settings};
        // tags[i] is the fragment tag expected after choosing items[i].
        String[] tags = {"local", "folder", "allFolders", "allPlaylists", "recent", "settings"};
        for (int i = 0; i < items.length; i++) {
            home.drawer.openDrawer(GravityCompat.START);
            home.navigationView.getMenu().performIdentifierAction(items[i], 0);
            settle();
            assertEquals(tags[i], home.getActiveFragment().getTag());
            assertTrue(home.getActiveFragment().isVisible());
            TestMusic.waitFor(() -> !home.drawer.isDrawerOpen(GravityCompat.START));
            // Back returns to the home content before the next item is tried.
            home.onBackPressed();
            assertEquals(View.VISIBLE, home.findViewById(R.id.home_content).getVisibility());
        }
    }

    @Test
    public void queuePlaylistsAndThemeComeBackAfterRecreate() throws Exception {
        savePlaylists("Mine");
        // playing taps Blue Train, then tapLocal(0) puts Angel after it, so the queue is Blue
        // Train, Angel with index 1.
        ActivityController<HomeActivity> controller = playing();
        tapLocal(controller.get(), 0);
        controller.get().onColorChanged(0xff2196f3);
        // Waits until both the theme colour and the queue index have been saved, so recreate has
        // them to read.
        TestMusic.waitFor(() -> prefs().getString("settings", "").contains(String.valueOf(0xff2196f3))
                && prefs().getString("queueCurrentIndex", "").equals("1"));
        // Only what was saved comes back: the statics go as they would with the process.
        HomeActivity.queue = new Queue();
        HomeActivity.queueIndex = 0;
        HomeActivity.allPlaylists = null;
        HomeActivity.settings = null;
        HomeActivity.themeColor = 0;
        controller.recreate();
        HomeActivity home = controller.get();
        TestMusic.waitFor(() -> ((RecyclerView) home.findViewById(R.id.localMusicList_home)).getAdapter() != null);
        assertEquals(Arrays.asList(JAZZ.getTitle(), "Angel"), Arrays.asList(titleAt(0), titleAt(1)));
        assertEquals(1, HomeActivity.queueIndex);
        assertEquals("Mine", HomeActivity.allPlaylists.getArtists().get(0).getName());
        assertEquals(0xff2196f3, HomeActivity.themeColor);
        // The static toolbar is checked after recreate to show the saved colour was applied, not
        // only loaded.
        assertEquals(0xff2196f3, ((ColorDrawable) HomeActivity.toolbar.getBackground()).getColor());
        assertEquals("Angel", ((TextView) home.findViewById(R.id.now_playing_title)).getText().toString());
    }

    /** Starts home and plays the Blue Train card until the player is playing. */
    static ActivityController<HomeActivity> playing() throws InterruptedException {
        ActivityController<HomeActivity> controller = TestMusic.startHome();
        tapLocal(controller.get(), 1);
        return controller;
    }

    @Test
    public void sleepTimerClosesTheAppWhenItRunsOut() throws Exception {
        ActivityController<HomeActivity> controller = playing();
        HomeActivity home = controller.get();
        shadowOf(home).clickMenuItem(R.id.action_sleep_timer);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertNotNull(home.sleepTimer);
        // What the timer runs once the chosen minutes are up.
        new SleepTimeoutTask(home).run();
        settle();
        assertEquals("Sleep timer timed out, closing collection", ShadowToast.getTextOfLatestToast());
        // Timing out leaves no notification and finishes the activity; destroying it then releases
        // the player and clears the static.
        assertEquals(0, shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size());
        assertTrue(home.isFinishing());
        controller.pause().stop().destroy();
        settle();
        assertEquals(null, PlayerFragment.mediaPlayer);
    }

    @Test
    public void equalizerOverlayAppliesAndSavesItsSettings() throws Exception {
        HomeActivity home = playing().get();
        shadowOf(home).clickMenuItem(R.id.action_equalizer);
        settle();
        Dialog overlay = ShadowDialog.getLatestDialog();
        ((Switch) overlay.findViewById(R.id.equalizer_switch)).performClick();
        // Child 1 of the bands container drives band 0, as the getBandLevel((short) 0) assertion
        // shows.
        SeekBar band = (SeekBar) ((LinearLayout) overlay.findViewById(R.id.equalizer_bands)).getChildAt(1);
        band.setProgress(band.getMax());
        // The seek bar at its maximum maps to the settings' high band level.
        short high = HomeActivity.equalizerSettings.getHighBand();
        assertFalse(home.equalizer.getEnabled());
        assertEquals(high, home.equalizer.getBandLevel((short) 0));
        overlay.dismiss();
        // Dismissing the overlay saves the settings as Gson JSON under equalizer.
        TestMusic.waitFor(() -> prefs().contains("equalizer"));
        EqualizerSettings saved = new Gson().fromJson(prefs().getString("equalizer", null), EqualizerSettings.class);
        assertFalse(saved.isEnabled());
        assertEquals(high, saved.getBands()[0]);
    }

    @Test
    public void callsPauseAndResumeOnlyWhatTheyPaused() throws Exception {
        HomeActivity home = playing().get();
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) home.getSystemService(Context.TELEPHONY_SERVICE));
        // Ringing pauses, and the end of the call (offhook then idle) resumes because the call did
        // the pausing. After the user pauses, a call's end leaves playback paused.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
        home.findViewById(R.id.player_play_pause_button).performClick();
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
    }

    @Test
    public void unpluggingTheHeadsetPauses() throws Exception {
        HomeActivity home = playing().get();
        // A state extra of 0 on ACTION_HEADSET_PLUG means the headset was unplugged.
        Intent unplug = new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0);
        // Delivered as the framework does, with the activity that registered the receiver as its
        // context (Robolectric would pass the activity's base context).
        for (BroadcastReceiver receiver : shadowOf(home.getApplication()).getReceiversForIntent(unplug)) {
            receiver.onReceive(home, unplug);
        }
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
    }

    /** Taps the local card at pos and closes the player it opens. */
    static void tapLocal(HomeActivity home, int pos) throws InterruptedException {
        touch(home.findViewById(R.id.localMusicList_home), pos, false);
        // Waits for playback before Back closes the player it opened.
        TestMusic.waitFor(() -> PlayerFragment.mediaPlayer.isPlaying());
        home.onBackPressed();
    }

    static String titleAt(int index) {
        // Title of the queue entry at index; it throws if index is past the queue's end.
        return HomeActivity.queue.getSongs().get(index).getSong().getTitle();
    }

    @Test
    public void aTappedCardGoesAfterTheCurrentEntryOrAtTheEndInAppendMode() throws Exception {
        HomeActivity home = TestMusic.startHome().get();
        // The queue starts as all three songs in list order, Angel, Blue Train, Clocks, with index
        // 0.
        for (Song song : HomeActivity.allSongs) {
            HomeActivity.queue.addSong(new QueueEntry(true, song, null));
        }
        // Tapping Clocks inserts it straight after the current entry, index 0, so it becomes index
        // 1.
        tapLocal(home, 2);
        assertEquals(1, HomeActivity.queueIndex);
        assertEquals(Arrays.asList("Angel", "Clocks", "Blue Train", "Clocks"),
                Arrays.asList(titleAt(0), titleAt(1), titleAt(2), titleAt(3)));
        // In append mode the tapped song goes to the end, index 4, and the mode switches off after
        // one use.
        HomeActivity.appendMode = true;
        tapLocal(home, 0);
        assertEquals(4, HomeActivity.queueIndex);
        assertEquals("Angel", titleAt(4));
        assertFalse(HomeActivity.appendMode);
        // With append off again, Blue Train goes after the current entry 4, at index 5, and plays.
        tapLocal(home, 1);
        assertEquals(5, HomeActivity.queueIndex);
        assertPlaying(JAZZ.getPath());
    }

    @Test
    public void recentCardsListEachPlayOnceNewestFirstAndJumpToQueuedEntries() throws Exception {
        HomeActivity home = TestMusic.startHome().get();
        // Plays Angel, Blue Train, then Angel again; recents list each song once, newest first, so
        // Angel then Blue Train.
        tapLocal(home, 0);
        tapLocal(home, 1);
        tapLocal(home, 0);
        RecyclerView recents = home.findViewById(R.id.recentsMusicList_home);
        settle();
        assertEquals(2, recents.getAdapter().getItemCount());
        assertEquals("Angel", ((TextView) recents.getChildAt(0).findViewById(R.id.card_title)).getText().toString());
        // Tapping Blue Train in recents jumps to its queued entry at index 1 instead of adding a
        // fourth entry.
        touch(recents, 1, false);
        assertEquals(1, HomeActivity.queueIndex);
        assertEquals(3, HomeActivity.queue.getSongs().size());
        assertPlaying(JAZZ.getPath());
    }
}
