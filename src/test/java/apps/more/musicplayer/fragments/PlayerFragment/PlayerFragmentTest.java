/*
 * Drives the player panel on the home screen. Rows of the local list are tapped to queue and play
 * songs, and the panel's buttons and seek bar are clicked. The tests then check the shown title,
 * the button icons by the resource they were loaded from, the static queue and index, and the
 * shared media player. setUp resets the statics the player reads and loads three 20-second songs,
 * so finishTrack can move the paused looper past a song's end and trigger completion and whatever
 * the repeat mode plays next.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.apps.more.musicplayer.R;

@RunWith(RobolectricTestRunner.class)
public class PlayerFragmentTest {

    HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // Static state survives between tests, so the queue, index, shuffle flag, player and
        // finished flag are reset before the home screen starts.
        HomeActivity.queue = new Queue();
        HomeActivity.queueIndex = 0;
        HomeActivity.shuffleFlag = false;
        PlayerFragment.mediaPlayer = null;
        PlayerFragment.isFinished = false;
        TestMusic.setUpMediaStore();
        TestMusic.setUpHost();
        TestMusic.addSong(1, "A One", "Ann", "First", "/sdcard/Music/a.mp3", 20000);
        TestMusic.addSong(2, "B Two", "Bob", "First", "/sdcard/Music/b.mp3", 20000);
        TestMusic.addSong(3, "C Three", "Cid", "First", "/sdcard/Music/c.mp3", 20000);
        home = TestMusic.startHome().get();
    }

    /** Taps the home list's row, as a finger would, and waits until the song plays. */
    void tapLocalRow(int position) throws Exception {
        tapRow(home.findViewById(R.id.localMusicList_home), position);
    }

    void tapRow(RecyclerView list, int position) throws Exception {
        // Gives null when the position is not laid out, and the lines below then throw a
        // NullPointerException.
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the row's centre, 50 ms apart, form a tap; the wait then holds until
        // the player reports playing.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        awaitPlaying();
    }

    /** Queues the three songs in title order by tapping them; C Three is left playing. */
    void queueAll() throws Exception {
        tapLocalRow(0);
        tapLocalRow(1);
        tapLocalRow(2);
    }

    void click(int id) throws Exception {
        home.findViewById(id).performClick();
        // 200 ms of looper time lets the click's posted work finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    void awaitPlaying() throws Exception {
        TestMusic.waitFor(() -> PlayerFragment.mediaPlayer.isPlaying());
    }

    /** Lets the playing track run to its end, and what follows it start. */
    void finishTrack() {
        // The milliseconds still to play, e.g. 20000 − 0 = 20000 right after a start. The extra
        // 200 ms covers the completion and the start of the next track.
        int left = PlayerFragment.mediaPlayer.getDuration() - PlayerFragment.mediaPlayer.getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(left + 200));
    }

    String title() {
        return ((TextView) home.findViewById(R.id.player_song_title)).getText().toString();
    }

    int icon(int id) {
        // Returns the resource id the drawable was created from, so icons are compared by resource
        // rather than by pixels.
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    List<String> queueTitles() {
        List<String> titles = new ArrayList<>();
        for (QueueEntry entry : HomeActivity.queue.getSongs()) {
            titles.add(entry.getSong().getTitle());
        }
        return titles;
    }

    @Test
    public void playingASongShowsItsTitleAndArtPlaceholder() throws Exception {
        // In these tests' expected order, row 1 of the local list is B Two.
        tapLocalRow(1);
        assertEquals("B Two", title());
        assertEquals(R.drawable.ic_defaultmusic, icon(R.id.player_album_art));
        assertEquals(R.drawable.ic_pause_splayer, icon(R.id.player_play_pause_button));
        assertEquals(View.VISIBLE, home.findViewById(R.id.player_frag_container).getVisibility());
    }

    @Test
    public void playPauseButtonPausesAndResumes() throws Exception {
        tapLocalRow(0);
        click(R.id.player_play_pause_button);
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_splayer, icon(R.id.player_play_pause_button));
        click(R.id.player_play_pause_button);
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause_splayer, icon(R.id.player_play_pause_button));
    }

    @Test
    public void nextAndPreviousButtonsWalkTheQueue() throws Exception {
        queueAll();
        // queueAll leaves C Three at index 2, so two presses of previous walk back to A One and
        // next returns to B Two.
        click(R.id.player_previous_button);
        assertEquals("B Two", title());
        click(R.id.player_previous_button);
        assertEquals("A One", title());
        click(R.id.player_next_button);
        assertEquals("B Two", title());
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
    }

    @Test
    public void tappingAQueueRowPlaysThatEntry() throws Exception {
        queueAll();
        // The queue list's first row is A One, and tapping it moves queueIndex to 0.
        tapRow(home.findViewById(R.id.player_queue_view), 0);
        assertEquals("A One", title());
        assertEquals(0, HomeActivity.queueIndex);
    }

    @Test
    public void seekBarDragMovesThePlayer() throws Exception {
        tapLocalRow(0);
        SeekBar seekBar = home.findViewById(R.id.player_seek_bar);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        // A drag is played through the listener: start tracking, move the progress, then stop
        // tracking, which is where the player seeks.
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(12000);
        listener.onStopTrackingTouch(seekBar);
        shadowOf(Looper.getMainLooper()).idle();
        // The bar's max equals the 20000 ms track, so progress is in milliseconds and 12000 shows
        // as 0:12.
        assertEquals(20000, seekBar.getMax());
        assertTrue(PlayerFragment.mediaPlayer.getCurrentPosition() >= 12000);
        assertEquals("0:12", ((TextView) home.findViewById(R.id.player_current_time)).getText().toString());
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
    }

    @Test
    public void shuffleKeepsTheCurrentSongAndRestoresTheOrder() throws Exception {
        queueAll();
        click(R.id.player_shuffle_button);
        assertEquals(R.drawable.ic_shuffle_player, icon(R.id.player_shuffle_button));
        // After shuffling, queueIndex still points at the song that was playing.
        assertEquals("C Three", queueTitles().get(HomeActivity.queueIndex));
        assertEquals("C Three", title());
        assertTrue(queueTitles().containsAll(Arrays.asList("A One", "B Two")));
        click(R.id.player_next_button);
        // Next lands on whatever entry index 1 holds in the shuffled order.
        assertEquals(queueTitles().get(1), title());
        click(R.id.player_shuffle_button);
        assertEquals(R.drawable.ic_defultshuffle_player, icon(R.id.player_shuffle_button));
        // Turning shuffle off restores the tapped order and moves queueIndex to the playing song's
        // place in it.
        assertEquals(Arrays.asList("A One", "B Two", "C Three"), queueTitles());
        assertEquals(title(), queueTitles().get(HomeActivity.queueIndex));
    }

    @Test
    public void repeatOneReplaysTheSong() throws Exception {
        tapLocalRow(0);
        tapLocalRow(1);
        click(R.id.player_previous_button);
        // Each press steps repeat from off to all to one; one press gives the all icon in the next
        // test. So two presses select repeat one while A One plays.
        click(R.id.player_repeat_button);
        click(R.id.player_repeat_button);
        assertEquals(R.drawable.ic_repeat1_player, icon(R.id.player_repeat_button));
        finishTrack();
        assertEquals("A One", title());
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
        // A position under one second means A One restarted from its beginning instead of moving
        // on to B Two.
        assertTrue(PlayerFragment.mediaPlayer.getCurrentPosition() < 1000);
    }

    @Test
    public void repeatAllStartsOverAfterTheLastSong() throws Exception {
        queueAll();
        click(R.id.player_repeat_button);
        assertEquals(R.drawable.ic_repeat_player, icon(R.id.player_repeat_button));
        // C Three is last, so under repeat all its end wraps round to index 0.
        finishTrack();
        assertEquals("A One", title());
        assertEquals(0, HomeActivity.queueIndex);
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
    }

    @Test
    public void completionMovesOnAndStopsAfterTheLastSong() throws Exception {
        tapLocalRow(0);
        tapLocalRow(1);
        click(R.id.player_previous_button);
        // A One ends with repeat off, so B Two follows it.
        finishTrack();
        assertEquals("B Two", title());
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
        // the last song ends: nothing follows, and play replays it
        finishTrack();
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
        assertEquals("B Two", title());
        // With the queue finished, play/pause starts the same last song again rather than moving
        // on.
        click(R.id.player_play_pause_button);
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
        assertEquals("B Two", title());
    }

    @Test
    public void queueEndsFollowTheRepeatMode() throws Exception {
        queueAll();
        // repeat off: nothing after the last song
        click(R.id.player_next_button);
        assertEquals("C Three", title());
        // repeat all: the ends wrap round
        click(R.id.player_repeat_button);
        click(R.id.player_next_button);
        assertEquals("A One", title());
        click(R.id.player_previous_button);
        assertEquals("C Three", title());
        // repeat off again: previous on the first song starts it over
        click(R.id.player_repeat_button);
        // The second press passes repeat one and returns repeat to off.
        click(R.id.player_repeat_button);
        click(R.id.player_next_button);
        assertEquals("C Three", title());
        // Three presses from C Three give B Two, then A One, then A One again, because previous on
        // the first song restarts it.
        click(R.id.player_previous_button);
        click(R.id.player_previous_button);
        click(R.id.player_previous_button);
        assertEquals("A One", title());
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
    }
}
