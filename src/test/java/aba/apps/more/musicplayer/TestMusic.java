/*
 * Shared fixtures for the Robolectric tests, with an order they rely on: setUpMediaStore before
 * addSong, since addSong inserts through the ContentResolver into the provider it registers, and
 * setUpHost before startHome, so HomeActivity finds its permissions granted and its bindService
 * answered. addSong also registers each path with ShadowMediaPlayer so the app's player can
 * prepare that file. waitFor is the way these tests let time pass, and startHome builds on it.
 */
package aba.apps.more.musicplayer;

import static org.robolectric.Shadows.shadowOf;

import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.notificationManager.MediaPlayerBinder;
import aba.apps.more.musicplayer.notificationManager.MediaPlayerService;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.apps.more.musicplayer.R;

/**
 * Test support: a MediaStore audio table the app reads through its ContentResolver, the host's
 * part of starting HomeActivity (granted permissions, the bound MediaPlayerService), and waiting
 * for the app's background work.
 */
public final class TestMusic {

    /** The device's audio table: rows put here are what the app's MediaStore query finds. */
    public static class MediaProvider extends ContentProvider {
        /**
         * An in-memory database tied to this provider instance, so each setUpMediaStore starts
         * from an empty audio table.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Column names are the values of the MediaStore.Audio.Media constants addSong writes
            // (_id, _data and so on), so the app's projections and selections run on this table
            // unchanged.
            db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, album TEXT,"
                    + " _data TEXT, duration INTEGER, is_music INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri is ignored: every MediaStore uri reads the same single audio table.
            return db.query("audio", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row id becomes the uri's last segment, for example id 3 gives the external
            // audio uri ending in /3; db.insert returns -1 on failure, which then ends up as that
            // segment.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("audio", null, values)));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("audio", values, selection, args);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("audio", selection, args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private TestMusic() {
    }

    /** Registers the audio table; call once per test before adding songs. */
    public static void setUpMediaStore() {
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // Registering under MediaStore.AUTHORITY makes this provider the one the ContentResolver
        // reaches for MediaStore uris.
        Robolectric.buildContentProvider(MediaProvider.class).create(info);
    }

    /** Puts an audio row in MediaStore and gives the player media info for its path. */
    public static void addSong(long id, String title, String artist, String album, String path, int durationMs) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media._ID, id);
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ARTIST, artist);
        values.put(MediaStore.Audio.Media.ALBUM, album);
        values.put(MediaStore.Audio.Media.DATA, path);
        values.put(MediaStore.Audio.Media.DURATION, durationMs);
        values.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        // MediaInfo gives the shadow player the duration and a 10 ms preparation delay for this
        // path, so preparing it succeeds instead of meeting unknown media.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMs, 10));
    }

    /** What the host does before the app starts: grant its permissions and serve its bound service. */
    public static void setUpHost() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        // setupService runs the service's creation; the binder wraps this one instance, so every
        // bind by the app reaches the same service.
        MediaPlayerService service = Robolectric.setupService(MediaPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MediaPlayerService.class), new MediaPlayerBinder(service));
    }

    /** Starts HomeActivity and waits until its library has loaded and the home lists are built. */
    public static ActivityController<HomeActivity> startHome() throws InterruptedException {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // An adapter on the local list is the sign loading finished; if it never appears within
        // waitFor's window, startHome still returns and later steps fail.
        waitFor(() -> ((RecyclerView) home.findViewById(R.id.localMusicList_home)).getAdapter() != null);
        return controller;
    }

    /** Runs the main looper, letting real time pass for background threads, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 60 rounds, each sleeping 20 ms and advancing the looper 100 ms: about 1.2 s real
        // and 6 s of looper time. Running out is not an error, so callers assert afterwards.
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
