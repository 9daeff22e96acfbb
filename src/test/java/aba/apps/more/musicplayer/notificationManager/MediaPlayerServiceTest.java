/*
 * Exercises the playback service through the routes the system uses: direct start commands with
 * the PlaybackActions, the notification's button PendingIntents, and a media controller built from
 * the session token the notification carries. setUp must install the session relay before the home
 * screen starts. It then queues two one-minute songs by tapping them, so B Two plays and the
 * service can be read from the player fragment. The helpers read notification id 1 from the shadow
 * NotificationManager, and liveSessions counts the sessions made through the relay, so a test can
 * tell how many the service left unreleased.
 */
package aba.apps.more.musicplayer.notificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import aba.apps.more.musicplayer.TestMusic;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.model.Queue;
import apps.more.musicplayer.fragments.PlayerFragment.PlayerFragment;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionManager;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.apps.more.musicplayer.R;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerServiceTest {

    Application app = RuntimeEnvironment.getApplication();
    HomeActivity home;
    MediaPlayerService service;

    @Before
    public void setUp() throws Exception {
        // These statics outlive a test, so the queue, index and player are cleared before anything
        // plays.
        HomeActivity.queue = new Queue();
        HomeActivity.queueIndex = 0;
        PlayerFragment.mediaPlayer = null;
        // Must come before startHome. Sessions created before the manager's binder is swapped
        // would reach the original service and get no relay.
        relaySessionCommands();
        TestMusic.setUpMediaStore();
        TestMusic.setUpHost();
        TestMusic.addSong(1, "A One", "Ann", "First", "/sdcard/Music/a.mp3", 60000);
        TestMusic.addSong(2, "B Two", "Bob", "First", "/sdcard/Music/b.mp3", 60000);
        home = TestMusic.startHome().get();
        tapLocalRow(0);
        tapLocalRow(1);
        // Once a song plays, the player fragment's refreshCallback holds the running service; the
        // cast throws if it holds anything else.
        service = (MediaPlayerService) home.getPlayerFragment().refreshCallback;
    }

    /**
     * The system's part of a media session, which Robolectric leaves out: a controller's command
     * reaches the session's callback in the app.
     */
    void relaySessionCommands() {
        liveSessions = 0;
        MediaSessionManager manager = app.getSystemService(MediaSessionManager.class);
        // Swaps the manager's private binder for a relay. createSession answers with a session
        // that wraps the app's callback (argument 1), and every other call goes to the original
        // binder.
        ISessionManager system = ReflectionHelpers.getField(manager, "mService");
        ReflectionHelpers.setField(manager, "mService", relay(ISessionManager.class, system, (m, args) ->
                m.getName().equals("createSession") ? session((ISessionCallback) args[1]) : NONE));
    }

    /** Sessions created and not yet released. */
    static int liveSessions;

    /**
     * Counts one live session and returns a session binder whose getController hands out a
     * controller wired to callback. destroySession lowers the count, and every other call falls
     * through to a deep proxy's default answers.
     */
    static ISession session(ISessionCallback callback) {
        liveSessions++;
        return relay(ISession.class, ReflectionHelpers.createDeepProxy(ISession.class), (m, args) -> {
            if (m.getName().equals("destroySession")) {
                liveSessions--;
            }
            return m.getName().equals("getController") ? controller(callback) : NONE;
        });
    }

    /** play(package) on the controller becomes onPlay(package, pid, uid) on the callback, and so on. */
    static ISessionController controller(ISessionCallback callback) {
        return relay(ISessionController.class, ReflectionHelpers.createDeepProxy(ISessionController.class), (m, args) -> {
            // Maps a controller method name to the callback's, e.g. "next" becomes "onNext".
            String name = "on" + Character.toUpperCase(m.getName().charAt(0)) + m.getName().substring(1);
            for (Method on : ISessionCallback.class.getMethods()) {
                // Only a one-argument controller call is relayed, and only to a callback method of
                // that name taking three parameters: the argument, then 0 and 0. For example,
                // pause(pkg) becomes onPause(pkg, 0, 0); anything else is answered by the deep
                // proxy.
                if (on.getName().equals(name) && on.getParameterCount() == 3 && args.length == 1) {
                    return on.invoke(callback, args[0], 0, 0);
                }
            }
            return NONE;
        });
    }

    /**
     * A sentinel distinct from every real result, null included, so an answer can return null and
     * still have it taken as its answer.
     */
    static final Object NONE = new Object();

    interface Answer {
        Object of(Method method, Object[] args) throws Exception;
    }

    /** An implementation of type that gives answer's result, or asks fallback where that is NONE. */
    static <T> T relay(Class<T> type, T fallback, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            Object result = answer.of(m, args);
            // On NONE, the same method is invoked with the same arguments on fallback.
            return result != NONE ? result : m.invoke(fallback, args);
        }));
    }

    /** Taps the home list's row, as a finger would, and waits until the song plays. */
    void tapLocalRow(int position) throws Exception {
        RecyclerView list = home.findViewById(R.id.localMusicList_home);
        View row = list.getLayoutManager().findViewByPosition(position);
        // The row's centre in the list's coordinates; a down and an up at that one point, 50 ms
        // apart, make a tap.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestMusic.waitFor(() -> PlayerFragment.mediaPlayer.isPlaying());
    }

    Notification notification() {
        // Reads the notification posted under id 1, where these tests expect the service's
        // playback notification.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    String title() {
        return notification().extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    /** Delivers an intent to the service the way the system runs a started service. */
    void start(Intent intent) {
        // Calls the service directly rather than through startService, with flags 0 and start id 1
        // on every call. The 300 ms idle lets the work the command posts run before the caller
        // asserts.
        service.onStartCommand(intent, 0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    void send(String action) {
        start(new Intent(app, MediaPlayerService.class).setAction(action));
    }

    /** Taps a notification button: its PendingIntent starts the service. */
    void tap(int action) throws Exception {
        // Cleared first so that the next started service is the one this button's PendingIntent
        // records.
        shadowOf(app).clearStartedServices();
        // Sending the PendingIntent under Robolectric only records the service start, and the next
        // line delivers it. The tests use the buttons by index: 0 is previous, 1 is play/pause and
        // 2 is next.
        notification().actions[action].actionIntent.send();
        start(shadowOf(app).getNextStartedService());
    }

    @Test
    public void notificationShowsTheSongAndItsButtonsWork() throws Exception {
        assertEquals("B Two", title());
        assertEquals("Pause", notification().actions[1].title);
        tap(1);
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
        assertEquals("Play", notification().actions[1].title);
        tap(1);
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
        tap(0);
        assertEquals("A One", title());
        assertEquals("Pause", notification().actions[1].title);
        tap(2);
        assertEquals("B Two", title());
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
        // After pausing, resuming and two track changes, exactly one created session is still
        // unreleased.
        assertEquals(1, liveSessions);
    }

    @Test
    public void nextAfterStopAndAnUnbindBeforeAttachLeaveTheServiceUp() {
        // B Two is the last song, so Next after the stop leaves no current song
        home.findViewById(R.id.player_close_button).performClick();
        send(PlaybackActions.ACTION_NEXT);
        assertEquals("B Two", title());
        // Builds a second service that is created, bound and unbound without ever being attached
        // to a player; the test passes as long as none of these calls throws.
        Robolectric.buildService(MediaPlayerService.class).create().bind().unbind();
    }

    @Test
    public void actionIntentsAndSessionControlThePlayer() throws Exception {
        send(PlaybackActions.ACTION_PREVIOUS);
        assertEquals("A One", title());
        // Starting near the beginning of A One, fast forward must land at 10 s or later, and
        // rewind must bring the position back under 10 s.
        send(PlaybackActions.ACTION_FAST_FORWARD);
        assertTrue(PlayerFragment.mediaPlayer.getCurrentPosition() >= 10000);
        send(PlaybackActions.ACTION_REWIND);
        assertTrue(PlayerFragment.mediaPlayer.getCurrentPosition() < 10000);
        send(PlaybackActions.ACTION_PAUSE);
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
        send(PlaybackActions.ACTION_PLAY);
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());

        // a lock screen or Bluetooth controller reaches the session the notification names
        MediaSession.Token token = notification().extras.getParcelable(Notification.EXTRA_MEDIA_SESSION);
        // The compat token wraps the framework token, so transport calls travel through the
        // relay's controller to the service's session callback.
        MediaControllerCompat controller = new MediaControllerCompat(app, MediaSessionCompat.Token.fromToken(token));
        controller.getTransportControls().skipToNext();
        // The looper is idled after each controller command so the service's reaction runs before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("B Two", title());
        controller.getTransportControls().pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
    }

    @Test
    public void playAndPauseRequestsKeepTheirStateAtTheQueueEnd() throws Exception {
        send(PlaybackActions.ACTION_PAUSE);
        // A second pause must leave the player paused rather than toggle it back on.
        send(PlaybackActions.ACTION_PAUSE);
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
        // B Two is the last song: Next finds nothing to play, and the button still offers Play
        send(PlaybackActions.ACTION_FAST_FORWARD);
        // tap(2) presses the notification's Next button.
        tap(2);
        assertEquals("B Two", title());
        assertFalse(PlayerFragment.mediaPlayer.isPlaying());
        assertEquals("Play", notification().actions[1].title);
        send(PlaybackActions.ACTION_PLAY);
        // Likewise, a second play must keep it playing.
        send(PlaybackActions.ACTION_PLAY);
        assertTrue(PlayerFragment.mediaPlayer.isPlaying());
        assertEquals("Pause", notification().actions[1].title);
    }
}
