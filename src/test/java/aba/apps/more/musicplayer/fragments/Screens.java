/*
 * Builds the fixture the screen tests share and drives it the way a user would. prepare loads
 * three songs into the test media store and resets HomeActivity's statics, and startHome adds
 * launching the home screen. drawer, tap and longPress act on the views, and idle runs the main
 * looper's pending work so each action's effects are visible before the caller asserts. Call
 * prepare or startHome before touching a screen, because the statics carry over from one test to
 * the next.
 */
package aba.apps.more.musicplayer.fragments;

import static org.robolectric.Shadows.shadowOf;

import aba.apps.more.musicplayer.TestMusic;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.model.Queue;
import aba.apps.more.musicplayer.model.QueueEntry;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Test support for the screens: a home screen over the test songs, its drawer entries, and what
 * a finger does on a list row.
 */
public final class Screens {

    private Screens() {
    }

    /** Three songs in two folders, then the home screen. */
    public static HomeActivity startHome() throws InterruptedException {
        // Must run before the launch so the home screen starts from the songs and the reset
        // statics below.
        prepare();
        return TestMusic.startHome().get();
    }

    /** Three songs in two folders; the statics the screens read start empty. */
    public static void prepare() {
        TestMusic.setUpMediaStore();
        TestMusic.setUpHost();
        TestMusic.addSong(1, "Blue Train", "Coltrane", "Blue Train", "/sdcard/Music/jazz/blue.mp3", 5000);
        TestMusic.addSong(2, "Angel", "Massive", "Mezzanine", "/sdcard/Music/trip/angel.mp3", 6000);
        TestMusic.addSong(3, "Moment's Notice", "Coltrane", "Blue Train", "/sdcard/Music/jazz/moment.mp3", 7000);
        // These statics outlive any one activity, so each is reset here. Otherwise an earlier
        // test's playlists, recent list, settings, selection, queue or append mode would leak into
        // the next test.
        HomeActivity.allPlaylists = null;
        HomeActivity.recentlyPlayed = null;
        HomeActivity.settings = null;
        HomeActivity.selectedSongs.clear();
        HomeActivity.queue = new Queue();
        HomeActivity.appendMode = false;
    }

    /** Picks a drawer entry, as a tap on it does. */
    public static void drawer(HomeActivity home, int itemId) {
        home.navigationView.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    public static void idle() {
        // Advances the paused main looper's clock by one second and runs every task due by then,
        // which covers posted UI work and short delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The titles of the entries, in order. */
    public static String titles(List<QueueEntry> entries) {
        List<String> titles = new ArrayList<>();
        for (QueueEntry entry : entries) {
            titles.add(entry.getSong().getTitle());
        }
        // Returns the List.toString form, e.g. "[Blue Train, Angel]", so a test can check the
        // order against a single string.
        return titles.toString();
    }

    public static void tap(RecyclerView list, int position) {
        touch(list, position, false);
    }

    public static void longPress(RecyclerView list, int position) {
        touch(list, position, true);
    }

    private static void touch(RecyclerView list, int position, boolean hold) {
        // Gives null when that position is not laid out, and the next line then throws a
        // NullPointerException.
        View row = list.getLayoutManager().findViewByPosition(position);
        // The row's centre in the list's coordinates; getX and getY include any translation of the
        // row.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (hold) {
            // Holding through the one-second idle outlasts the platform's long-press timeout, so
            // the row sees a long press rather than a tap.
            idle();
        }
        // Uses the same point and down time as ACTION_DOWN, so the gesture has no movement. The up
        // time is read after any hold, so it falls after the advanced clock.
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis() + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
