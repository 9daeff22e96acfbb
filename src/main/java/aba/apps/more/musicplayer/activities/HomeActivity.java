/*
 * Runs the main screen and the shared state the other screens read. onCreate wires the drawer,
 * home icons, receivers, call listener and service binding, then starts LoadLibraryTask. Static
 * fields hold the library, the restored saved state and what is playing. Taps and options set
 * queue and queueIndex, then go through playSong to playCurrentEntry, which hands the entry to
 * playerFragment. The player reports back through onTrackPrepared, refreshPlayback, skipNext and
 * the other callbacks, which update history, the notification and the equalizer. Changes that must
 * survive are written by Save*Task on the thread pool.
 */
package aba.apps.more.musicplayer.activities;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils.TrendingAppActivity;
import aba.apps.more.musicplayer.adapters.CardAdapter;
import aba.apps.more.musicplayer.adapters.MixedAdapter;
import aba.apps.more.musicplayer.adapters.PlaylistAdapter;
import aba.apps.more.musicplayer.fragments.AllPlaylistsFragment.AllPlaylistsFragment;
import aba.apps.more.musicplayer.fragments.FolderContentFragment.FolderContentFragment;
import aba.apps.more.musicplayer.fragments.FolderContentFragment.FolderListener;
import aba.apps.more.musicplayer.fragments.FolderContentFragment.FoldersFragment;
import aba.apps.more.musicplayer.fragments.LocalMusicFragments.AlbumListener;
import aba.apps.more.musicplayer.fragments.LocalMusicFragments.ArtistListener;
import aba.apps.more.musicplayer.fragments.LocalMusicFragments.LocalMusicListener;
import aba.apps.more.musicplayer.fragments.LocalMusicFragments.LocalMusicViewPagerFragment;
import aba.apps.more.musicplayer.fragments.NewPlaylistFragment.NewPlaylistFragment;
import aba.apps.more.musicplayer.fragments.NewPlaylistFragment.PlaylistActionListener;
import aba.apps.more.musicplayer.fragments.RecentsFragment.RecentsFragment;
import aba.apps.more.musicplayer.fragments.SettingsFragment.SettingsFragment;
import aba.apps.more.musicplayer.fragments.SettingsFragment.ThemeListener;
import aba.apps.more.musicplayer.fragments.ViewPlaylistFragment.ViewPlaylistFragment;
import aba.apps.more.musicplayer.headsetHandler.HeadSetReceiver;
import aba.apps.more.musicplayer.headsetHandler.HeadsetControls;
import aba.apps.more.musicplayer.interfaces.PlayerFragmentProvider;
import aba.apps.more.musicplayer.loader.AlbumArtLoader;
import aba.apps.more.musicplayer.model.AlbumList;
import aba.apps.more.musicplayer.model.Artist;
import aba.apps.more.musicplayer.model.ArtistList;
import aba.apps.more.musicplayer.model.EqualizerSettings;
import aba.apps.more.musicplayer.model.History;
import aba.apps.more.musicplayer.model.NowPlaying;
import aba.apps.more.musicplayer.model.Playlist;
import aba.apps.more.musicplayer.model.Queue;
import aba.apps.more.musicplayer.model.QueueEntry;
import aba.apps.more.musicplayer.model.RecentSong;
import aba.apps.more.musicplayer.model.Song;
import aba.apps.more.musicplayer.model.VisualSettings;
import aba.apps.more.musicplayer.notificationManager.AudioPlayerBroadcastReceiver;
import aba.apps.more.musicplayer.notificationManager.MediaPlayerService;
import aba.apps.more.musicplayer.notificationManager.PlaybackControls;
import aba.apps.more.musicplayer.snappyrecyclerview.SnappyRecyclerView;
import aba.apps.more.musicplayer.utils.comparators.PlaylistComparator;
import aba.apps.more.musicplayer.utils.comparators.SongComparator;
import apps.more.musicplayer.fragments.PlayerFragment.PlayerFragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TreeMap;

/**
 * Home screen and host of every other screen. It loads the library and the saved state, shows the
 * recent, playlist and local lists, opens screens in fragment_container, keeps the player fragment
 * in player_frag_container and decides which queue entry plays next.
 */
public class HomeActivity extends AppCompatActivity implements ThemeListener, FolderListener,
        AlbumListener, PlaylistActionListener, ArtistListener, LocalMusicListener,
        PlayerFragmentProvider, HeadsetControls, PlaybackControls, PlayerFragment.PlayerCallback,
        NavigationView.OnNavigationItemSelectedListener {

    /* library, built by loadLibrary */
    public static List<Song> allSongs = new ArrayList<>();
    /**
     * A separate copy of allSongs, so changing this list leaves allSongs as loaded.
     */
    public static List<Song> shownSongs = new ArrayList<>();
    /**
     * Albums are grouped by album name and folders by parent directory, both sorted with
     * PlaylistComparator in loadLibrary.
     */
    public static List<Playlist> albums = new ArrayList<>();
    /**
     * One Artist per artist name, in TreeMap key order, each holding that artist's songs as queue
     * entries.
     */
    public static List<Artist> artists = new ArrayList<>();
    public static List<Playlist> folders = new ArrayList<>();
    public static AlbumList albumList;

    /* what the screens show */
    public static Playlist selectedFolder;
    /**
     * The songs of selectedFolder; openFolder sets both before the folder screen opens.
     */
    public static List<Song> folderSongs = new ArrayList<>();
    public static Playlist selectedAlbum;
    public static Artist currentArtist;
    /**
     * Playlists are held as Artist objects: savePlaylist builds each from queue entries and a
     * name, and allPlaylists is a list of them.
     */
    public static Artist selectedPlaylist;
    public static int selectedPlaylistIndex;
    public static int renameIndex;
    public static boolean playlistVisible;
    public static List<Song> selectedSongs = new ArrayList<>();

    /* saved state, restored by loadLibrary and saved by the Save*Task classes */
    // The player fragment binds the queue before the library has loaded, so it starts empty.
    public static Queue queue = new Queue();
    /**
     * Index into queue.getSongs() of the current entry. playCurrentEntry, updateNowPlaying and
     * onTrackPrepared all read the entry there, so it must stay within the queue.
     */
    public static int queueIndex;
    public static ArtistList allPlaylists = new ArtistList();
    public static NowPlaying favouriteTracks;
    public static History recentlyPlayed = new History();
    /**
     * The newest ten entries of recentlyPlayed, rebuilt by onTrackPrepared before it refreshes
     * recentsAdapter.
     */
    public static List<QueueEntry> recentItems = new ArrayList<>();
    public static VisualSettings settings;
    public static EqualizerSettings equalizerSettings;
    public static boolean equalizerEnabled;
    public static boolean equalizerLoaded;
    public static int[] equalizerBands;
    public static int equalizerPreset;
    public static short equalizerLowBand;
    public static short equalizerHighBand;
    public static Gson gson = new Gson();
    /**
     * One editor, made in onCreate from the same default shared preferences that loadLibrary
     * reads.
     */
    public static SharedPreferences.Editor preferences;
    public static boolean savingEqualizer, savingFavourites, savingPlaylists, savingQueue,
            savingRecent, savingSettings;

    /* playback state */
    public static Song currentSong;
    public static RecentSong currentRecent;
    /**
     * Copied from the entry's isPlayed by playCurrentEntry: true means currentSong is the entry,
     * otherwise currentRecent is.
     */
    public static boolean currentIsSong;
    /**
     * True while the queue is in the order enableShuffle made, so disableShuffle can restore the
     * order it kept. Picking or queueing a song by hand clears it.
     */
    public static boolean shuffleFlag;
    /**
     * The next picked song goes to the end of the queue instead of after the current entry. The
     * screens also collapse their mini-player margin while it is set.
     */
    public static boolean appendMode;
    public static boolean openPlayerRequested;

    public static int themeColor;
    public static float themeOpacity;
    public static float density;
    public static NotificationManager notificationManager;
    public static Toolbar toolbar;

    /**
     * isBusy runs from playCurrentEntry until onTrackPrepared. isPaused is set by onPaused,
     * setPlaying and playCurrentEntry. refreshPlayback uses up replayRequested, and isPlayerOpen
     * follows showNowPlaying and hidePlayer.
     */
    public boolean isPlaybackActive, isPaused, replayRequested, isBusy, isPlayerOpen;
    /**
     * Read by refreshPlayback, skipNext and skipPrevious. repeatOne is checked first in
     * refreshPlayback, so it wins when both repeats are set.
     */
    public boolean repeatOne, repeatAll, shuffleOn;
    /**
     * Degrees from 0 up to under 360, computed by updateHues.
     */
    public float primaryHue, secondaryHue;

    Activity activity;
    Context context;
    SharedPreferences sharedPreferences;
    ProgressDialog progressDialog;
    FragmentManager fragmentManager;
    DrawerLayout drawer;
    public NavigationView navigationView;
    public View headerView;
    View homeContent;
    public ImageView localIcon, favouriteIcon, recentIcon, playlistIcon;

    View nowPlayingBar;
    View miniPlayerView;
    ImageView nowPlayingArt;
    TextView nowPlayingTitle;
    AlbumArtLoader imageLoader;

    public MixedAdapter recentsAdapter;
    RecyclerView recentsList;
    public PlaylistAdapter playlistAdapter;
    RecyclerView playlistsList;
    CardAdapter localAdapter;
    RecyclerView localList;
    View localEmptyView, recentsEmptyView, playlistsEmptyView;

    View playerContainer;
    public PlayerFragment playerFragment;
    MediaPlayerService playerService;
    /**
     * onDestroy clears this after unbinding, and updateNotification only calls playerService while
     * it is true.
     */
    boolean serviceBound;
    MusicServiceConnection serviceConnection;
    HeadSetReceiver headSetReceiver;
    AudioPlayerBroadcastReceiver playbackReceiver;
    TelephonyManager telephonyManager;
    CallStateListener callStateListener;
    boolean pausedByCall;

    boolean dialogVisible, dialogPending;
    /**
     * At most one Timer runs: a new sleep-timer choice cancels the old one, and onDestroy cancels
     * it.
     */
    Timer sleepTimer;
    /**
     * applyEqualizer creates this on first use, attached to the player's audio session, and
     * onDestroy releases it. It stays null on a device that refuses the effect.
     */
    Equalizer equalizer;
    /**
     * The queue order before the last enableShuffle. In this class only enableShuffle sets
     * shuffleFlag, right after filling this list, so disableShuffle reads it only once it exists.
     */
    List<QueueEntry> unshuffledSongs;

    /* the views the deferred runnables of this package act on (SlideOut*, Hide*, ResetTransparency*) */
    View sidePanel;
    BottomPanel bottomPanel;
    boolean transparencyPending;

    static class BottomPanel {
        SnappyRecyclerView miniPlayer;
        View overlayView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        activity = this;
        context = this;
        density = getResources().getDisplayMetrics().density;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferences = sharedPreferences.edit();
        imageLoader = new AlbumArtLoader(this);
        fragmentManager = getSupportFragmentManager();

        // Kept in a static field, whose title setHeaderText writes.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's navigation button, and syncState sets the
        // icon to match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        headerView = navigationView.getHeaderView(0);

        homeContent = findViewById(R.id.home_content);
        localIcon = (ImageView) findViewById(R.id.local_icon);
        favouriteIcon = (ImageView) findViewById(R.id.favourite_icon);
        recentIcon = (ImageView) findViewById(R.id.recent_icon);
        playlistIcon = (ImageView) findViewById(R.id.playlist_icon);
        // Each home icon opens its screen through a listener that is given this activity.
        localIcon.setOnClickListener(new LocalClickListener(this));
        favouriteIcon.setOnClickListener(new FavouriteClickListener(this));
        recentIcon.setOnClickListener(new RecentClickListener(this));
        playlistIcon.setOnClickListener(new AllPlaylistsNavClickListener(this));
        localEmptyView = findViewById(R.id.local_empty_view);
        recentsEmptyView = findViewById(R.id.recents_empty_view);
        playlistsEmptyView = findViewById(R.id.playlists_empty_view);

        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // The home lists are hidden under an open screen, so taps cannot reach them.
                boolean home = fragmentManager.getBackStackEntryCount() == 0;
                homeContent.setVisibility(home ? View.VISIBLE : View.INVISIBLE);
                if (home) {
                    setHeaderText(getString(R.string.app_name));
                }
            }
        });

        // A recreated activity gets its player fragment back from the fragment manager.
        playerFragment = (PlayerFragment) fragmentManager.findFragmentByTag("player");
        // Without this check, a recreated activity would add a second player fragment on top of
        // the restored one.
        if (playerFragment == null) {
            playerFragment = new PlayerFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.player_frag_container, playerFragment, "player").commit();
        }

        serviceConnection = new MusicServiceConnection(this);
        // BIND_AUTO_CREATE creates the playback service if it is not running; onDestroy unbinds
        // it.
        bindService(new Intent(this, MediaPlayerService.class), serviceConnection,
                Context.BIND_AUTO_CREATE);

        headSetReceiver = new HeadSetReceiver();
        // One receiver gets both headset plug changes and media button presses.
        IntentFilter headsetFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        headsetFilter.addAction(Intent.ACTION_MEDIA_BUTTON);
        registerReceiver(headSetReceiver, headsetFilter);
        playbackReceiver = new AudioPlayerBroadcastReceiver();
        // Three custom actions, for play/pause, next and previous, go to
        // AudioPlayerBroadcastReceiver.
        IntentFilter playbackFilter = new IntentFilter("fingertouch.ex.music.player.ACTION_PLAY_PAUSE");
        playbackFilter.addAction("fingertouch.ex.music.player.ACTION_NEXT");
        playbackFilter.addAction("fingertouch.ex.music.player.ACTION_PREV");
        registerReceiver(playbackReceiver, playbackFilter);

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        callStateListener = new CallStateListener(this);
        // Call-state changes go to CallStateListener until onDestroy passes LISTEN_NONE.
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading_library));
        // Not cancelable, so the home lists cannot be used while the library is still being read.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Reading the library and restoring saved state run off the main thread in
        // LoadLibraryTask.
        new LoadLibraryTask(this).execute();
    }

    @Override
    protected void onDestroy() {
        // Every registration made in onCreate is undone here, since a receiver or listener left
        // registered keeps this destroyed activity alive.
        unregisterReceiver(headSetReceiver);
        unregisterReceiver(playbackReceiver);
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        unbindService(serviceConnection);
        // Cleared with the unbind, so a later updateNotification does not reach the unbound
        // service.
        serviceBound = false;
        if (sleepTimer != null) {
            // Cancelling keeps a pending SleepTimeoutTask from running against a destroyed
            // activity.
            sleepTimer.cancel();
        }
        if (equalizer != null) {
            // release frees the audio effect attached to the player's session.
            equalizer.release();
        }
        super.onDestroy();
    }

    /**
     * Runs on LoadLibraryTask's background thread. It reads the device's music into allSongs,
     * groups it into albums, artists and folders, and restores what the Save*Task classes stored.
     */
    public void loadLibrary() {
        List<Song> songs = new ArrayList<>();
        String[] projection = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION};
        // Only rows whose IS_MUSIC is not 0 are read, which keeps ringtones and other non-music
        // audio out. The column indices below follow the projection order.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Audio.Media.IS_MUSIC + " != ?", new String[]{"0"}, null);
        // A null cursor leaves songs empty, and every grouping below then comes out empty too.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                songs.add(new Song(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getLong(5)));
            }
            cursor.close();
        }
        Collections.sort(songs, new SongComparator());

        // Songs are grouped by album name, artist name and parent directory. Each group keeps the
        // title order of the songs.
        Map<String, List<Song>> albumSongs = new HashMap<>();
        Map<String, List<Song>> folderSongsByPath = new HashMap<>();
        // A TreeMap keeps the artists in name order, so newArtists needs no sort, unlike the
        // albums and folders built from HashMaps.
        Map<String, List<QueueEntry>> artistSongs = new TreeMap<>();
        for (Song song : songs) {
            if (!albumSongs.containsKey(song.getAlbum())) {
                albumSongs.put(song.getAlbum(), new ArrayList<Song>());
            }
            albumSongs.get(song.getAlbum()).add(song);
            // Folders are keyed by their full parent path, so two directories with the same name
            // in different places stay separate, though both show that same name.
            String folder = new File(song.getPath()).getParent();
            if (!folderSongsByPath.containsKey(folder)) {
                folderSongsByPath.put(folder, new ArrayList<Song>());
            }
            folderSongsByPath.get(folder).add(song);
            if (!artistSongs.containsKey(song.getArtist())) {
                artistSongs.put(song.getArtist(), new ArrayList<QueueEntry>());
            }
            // Artist songs are wrapped as local entries with no source, the same shape that
            // playSongs and savePlaylist build.
            artistSongs.get(song.getArtist()).add(new QueueEntry(true, song, null));
        }
        List<Playlist> newAlbums = new ArrayList<>();
        for (Map.Entry<String, List<Song>> album : albumSongs.entrySet()) {
            newAlbums.add(new Playlist(album.getKey(), album.getValue()));
        }
        Collections.sort(newAlbums, new PlaylistComparator());
        List<Playlist> newFolders = new ArrayList<>();
        for (Map.Entry<String, List<Song>> folder : folderSongsByPath.entrySet()) {
            // Only the last part of the path becomes the name: songs under /music/rock give a
            // folder named rock.
            newFolders.add(new Playlist(new File(folder.getKey()).getName(), folder.getValue()));
        }
        Collections.sort(newFolders, new PlaylistComparator());
        List<Artist> newArtists = new ArrayList<>();
        for (Map.Entry<String, List<QueueEntry>> artist : artistSongs.entrySet()) {
            newArtists.add(new Artist(artist.getValue(), artist.getKey()));
        }

        // The new lists are built locally and swapped in at the end, so a holder of the old lists
        // never sees them change halfway through a load.
        allSongs = songs;
        shownSongs = new ArrayList<>(songs);
        albums = newAlbums;
        folders = newFolders;
        artists = newArtists;

        // A key that was never saved gives null here, and SetupHomeViewsRunnable fills in the
        // default. The queue, playlists and history are never null, since the player fragment and
        // a screen restored with the activity may already be reading them.
        Queue savedQueue = gson.fromJson(sharedPreferences.getString("queue", null), Queue.class);
        if (savedQueue != null) {
            queue = savedQueue;
        }
        // The index is stored as JSON text. A missing key gives "0", which parses to 0.
        queueIndex = gson.fromJson(sharedPreferences.getString("queueCurrentIndex", "0"), int.class);
        ArtistList savedPlaylists = gson.fromJson(sharedPreferences.getString("allPlaylists", null), ArtistList.class);
        if (savedPlaylists != null) {
            allPlaylists = savedPlaylists;
        }
        favouriteTracks = gson.fromJson(sharedPreferences.getString("favouriteTracks", null), NowPlaying.class);
        History savedRecents = gson.fromJson(sharedPreferences.getString("recentlyPlayed", null), History.class);
        if (savedRecents != null) {
            recentlyPlayed = savedRecents;
        }
        settings = gson.fromJson(sharedPreferences.getString("settings", null), VisualSettings.class);
        equalizerSettings = gson.fromJson(sharedPreferences.getString("equalizer", null), EqualizerSettings.class);
    }

    /**
     * Binds the mini player at the bottom of the screen. SetupHomeViewsRunnable then fills it with
     * the current queue entry or hides it for an empty queue.
     */
    void initNowPlaying() {
        nowPlayingBar = findViewById(R.id.now_playing_bar);
        nowPlayingArt = (ImageView) findViewById(R.id.now_playing_art);
        nowPlayingTitle = (TextView) findViewById(R.id.now_playing_title);
        miniPlayerView = nowPlayingBar;
        nowPlayingBar.setOnClickListener(new MiniPlayerClickListener(this));
        nowPlayingBar.setVisibility(View.VISIBLE);
        updateHues();
    }

    /**
     * The player's visualizer takes its hue from the theme colour; the second hue is its opposite.
     */
    void updateHues() {
        float[] hsv = new float[3];
        Color.colorToHSV(themeColor, hsv);
        primaryHue = hsv[0];
        // Example: a theme hue of 200 gives 200 and 20; a hue of 90 gives 90 and 270.
        secondaryHue = (hsv[0] + 180) % 360;
    }

    /**
     * Shows the current queue entry's art and title in the mini player.
     */
    void updateNowPlaying() {
        // get throws for an index outside the queue, so callers keep queueIndex valid. An entry
        // with isPlayed set shows its song; any other shows its source.
        QueueEntry entry = queue.getSongs().get(queueIndex);
        if (entry.isPlayed()) {
            imageLoader.loadImage(entry.getSong().getPath(), nowPlayingArt);
            nowPlayingTitle.setText(entry.getSong().getTitle());
        } else {
            imageLoader.loadImage(entry.getSource().getPath(), nowPlayingArt);
            nowPlayingTitle.setText(entry.getSource().getTitle());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_equalizer:
                // Opened once the menu has closed.
                new Handler().post(new OpenEqualizerRunnable(this));
                return true;
            case R.id.action_trending_apps:
                startActivity(new Intent(this, TrendingAppActivity.class));
                return true;
            case R.id.action_sleep_timer:
                showSleepTimerDialog();
                return true;
            case R.id.action_settings:
                navigateTo("settings");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_library:
                // The drawer reuses the home icons' listeners and passes the navigation view as
                // the clicked view.
                new LocalNavClickListener(this).onClick(navigationView);
                break;
            case R.id.nav_favourites:
                new FavouriteClickListener(this).onClick(navigationView);
                break;
            case R.id.nav_folders:
                new AllFoldersNavClickListener(this).onClick(navigationView);
                break;
            case R.id.nav_playlists:
                new AllPlaylistsNavClickListener(this).onClick(navigationView);
                break;
            case R.id.nav_recents:
                new RecentNavClickListener(this).onClick(navigationView);
                break;
            case R.id.nav_settings:
                navigateTo("settings");
                break;
            default:
                // Home closes every open screen.
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
        }
        // The drawer closes after every choice, Home included.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Opens the screen for tag over the home content: "local", "recent", "allPlaylists",
     * "allFolders", "playlist", "folder", "settings" or "newPlaylist". Back closes it again.
     */
    public void navigateTo(String tag) {
        Fragment fragment;
        switch (tag) {
            case "local":
                fragment = new LocalMusicViewPagerFragment();
                break;
            case "recent":
                fragment = new RecentsFragment();
                break;
            case "allPlaylists":
                fragment = new AllPlaylistsFragment();
                break;
            case "allFolders":
                fragment = new FoldersFragment();
                break;
            case "playlist":
                fragment = new ViewPlaylistFragment();
                break;
            case "folder":
                fragment = new FolderContentFragment();
                break;
            case "settings":
                fragment = new SettingsFragment();
                break;
            default:
                // Any tag not listed above, "newPlaylist" included, opens the new-playlist screen.
                fragment = new NewPlaylistFragment();
                break;
        }
        // An open player would cover the new screen, so it is closed first.
        if (isPlayerOpen) {
            hidePlayer();
        }
        // add rather than replace keeps the screens below alive. Each tag serves as both fragment
        // tag and back stack name, which is how savePlaylist finds "allPlaylists".
        fragmentManager.beginTransaction().add(R.id.fragment_container, fragment, tag)
                .addToBackStack(tag).commit();
    }

    /**
     * Opens the song list for key. Favourites open as a folder of their local songs, and the
     * other keys are screen tags.
     */
    public void openSongList(String key) {
        if (key.equals("favourite")) {
            List<Song> songs = new ArrayList<>();
            // Entries without isPlayed are left out, so a favourites list made only of other
            // sources counts as empty.
            for (QueueEntry entry : favouriteTracks.getSongs()) {
                if (entry.isPlayed()) {
                    songs.add(entry.getSong());
                }
            }
            // The folder screen needs at least one song.
            if (songs.size() == 0) {
                Toast.makeText(context, R.string.no_favourites, Toast.LENGTH_SHORT).show();
                return;
            }
            openFolder(new Playlist(getString(R.string.favorites), songs));
        } else {
            navigateTo(key);
        }
    }

    void openFolder(Playlist folder) {
        // Both statics are set before the folder screen is created, because that screen gets no
        // arguments.
        selectedFolder = folder;
        folderSongs = folder.getSongs();
        navigateTo("folder");
    }

    public Fragment getActiveFragment() {
        return fragmentManager.findFragmentById(R.id.fragment_container);
    }

    public void setHeaderText(String text) {
        toolbar.setTitle(text);
    }

    @Override
    public void onBackPressed() {
        // Back closes the top layer first: drawer, then player, then the newest screen. The
        // activity finishes only when none of these is open.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (isPlayerOpen) {
            hidePlayer();
        } else if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
    }

    /* ---------- playing ---------- */

    /**
     * Loads and starts the entry at queueIndex in the player.
     */
    void playCurrentEntry() {
        QueueEntry entry = queue.getSongs().get(queueIndex);
        // These statics are set from the chosen entry before playCurrent is called.
        currentIsSong = entry.isPlayed();
        currentSong = entry.getSong();
        currentRecent = entry.getSource();
        // Busy until the player has prepared the track.
        isBusy = true;
        isPaused = false;
        updateNowPlaying();
        playerFragment.playCurrent();
    }

    /**
     * Plays the entry the caller has put at queueIndex and opens the player. pos is the row the
     * caller's list was tapped at.
     */
    public void playSong(int pos) {
        playCurrentEntry();
        showNowPlaying();
    }

    public void playRecent(int pos) {
        playSong(pos);
    }

    /**
     * Plays a playlist that PlaylistMenuListener has just put in the queue.
     */
    public void playPlaylist() {
        // Clearing shuffleFlag stops disableShuffle from putting back an order from before this
        // playlist.
        shuffleFlag = false;
        playSong(0);
    }

    /**
     * Opens the player on the queue entry at queuePos. The entry is loaded only when it is not the
     * one already playing or paused.
     */
    public void openPlayer(int queuePos) {
        // Example: tapping entry 3 while entry 3 plays only opens the player. Tapping it when
        // nothing is active, or tapping entry 5, loads the tapped entry.
        if (queuePos != queueIndex || !isPlaybackActive) {
            queueIndex = queuePos;
            playCurrentEntry();
        }
        showNowPlaying();
    }

    /**
     * The cover strip was swiped to another queue entry.
     */
    public void selectSong(int pos) {
        queueIndex = pos;
        playCurrentEntry();
    }

    /**
     * Plays an entry from an options sheet. An entry already in the queue is jumped to; any other
     * goes in after the current entry, or at the end in appendMode, the way the list taps put it.
     */
    public void playEntry(QueueEntry entry) {
        // Matching uses isSameEntry, so a local song titled like a queued one jumps to the queued
        // one instead of adding a copy.
        List<QueueEntry> songs = queue.getSongs();
        for (int i = 0; i < songs.size(); i++) {
            if (isSameEntry(songs.get(i), entry)) {
                openPlayer(i);
                return;
            }
        }
        // Example: with five entries and queueIndex 2, the entry goes in at 3 and queueIndex
        // becomes 3. With queueIndex 4, an empty queue or appendMode, it goes at the end and
        // queueIndex points there.
        if (songs.size() == 0 || queueIndex == songs.size() - 1 || appendMode) {
            queueIndex = songs.size();
            songs.add(entry);
        } else {
            songs.add(++queueIndex, entry);
        }
        // A hand-picked entry ends both shuffle restoring and append mode.
        shuffleFlag = false;
        appendMode = false;
        playSong(queueIndex);
    }

    /**
     * Entries match the way the queue lookups match them: local songs by title, other entries by
     * source key, and entries of different kinds never.
     */
    public static boolean isSameEntry(QueueEntry a, QueueEntry b) {
        if (a.isPlayed() && b.isPlayed()) {
            // Two different local songs with the same title count as the same entry.
            return a.getSong().getTitle().equals(b.getSong().getTitle());
        }
        return !a.isPlayed() && !b.isPlayed() && a.getSource().getKey().equals(b.getSource().getKey());
    }

    /**
     * Replaces the queue with songs and plays the first one.
     */
    void playSongs(List<Song> songs) {
        // The queue is emptied and refilled, so queue stays the same object. Example: a folder of
        // 12 songs leaves 12 entries and queueIndex 0.
        queue.getSongs().clear();
        for (Song song : songs) {
            queue.addSong(new QueueEntry(true, song, null));
        }
        queueIndex = 0;
        shuffleFlag = false;
        appendMode = false;
        playSong(0);
    }

    public void showNowPlaying() {
        // The full player and the mini player are never visible together: showing one hides the
        // other.
        playerContainer.setVisibility(View.VISIBLE);
        nowPlayingBar.setVisibility(View.INVISIBLE);
        isPlayerOpen = true;
    }

    void hidePlayer() {
        // GONE here, so the closed player takes no layout space, while showNowPlaying makes the
        // mini player only INVISIBLE and keeps its space.
        playerContainer.setVisibility(View.GONE);
        nowPlayingBar.setVisibility(View.VISIBLE);
        isPlayerOpen = false;
    }

    /**
     * Stops the player and closes it; the mini player stays on the current entry.
     */
    public void resetPlayer() {
        // mediaPlayer is a static on PlayerFragment. reset clears its loaded track, so the next
        // play has to load one through playCurrentEntry.
        PlayerFragment.mediaPlayer.reset();
        hidePlayer();
    }

    public PlayerFragment getPlayerFragment() {
        return playerFragment;
    }

    /* ---------- PlayerFragment.PlayerCallback ---------- */

    /**
     * Called when playback stopped at a pause or at the end of a track, and when play was tapped
     * on a finished track (replayRequested). A finished track is followed by the same one in
     * repeat-one, else by the next one; past the last entry only repeat-all starts over, and
     * otherwise the track stays finished so the next play tap replays it.
     */
    @Override
    public void refreshPlayback() {
        // A replay request wins over the end-of-track checks, and it is cleared before playing so
        // it fires only once.
        if (replayRequested) {
            replayRequested = false;
            playCurrentEntry();
        } else if (isPaused && trackEnded()) {
            if (repeatOne) {
                playCurrentEntry();
            } else if (queueIndex < queue.getSongs().size() - 1 || repeatAll) {
                skipNext();
            }
        }
        // The notification is refreshed whichever branch ran, including when none did.
        updateNotification();
    }

    /**
     * A track that played to its end stops at its duration; a pause stops before it.
     */
    boolean trackEnded() {
        MediaPlayer mediaPlayer = PlayerFragment.mediaPlayer;
        // A one-second margin counts a stop near the end as the end. Example: duration 180000 ms,
        // stopped at 179200 gives 179200 ≥ 179000, so the track ended; stopped at 120000 is a
        // pause.
        return mediaPlayer.getCurrentPosition() >= mediaPlayer.getDuration() - 1000;
    }

    @Override
    public void onPaused() {
        isPaused = true;
        updateNotification();
    }

    /**
     * The prepared track goes to the top of the play history, which PreparedListener saves next,
     * and the home recents list shows it.
     */
    @Override
    public void onTrackPrepared() {
        // The track is ready, so the busy flag that playCurrentEntry set is cleared.
        isBusy = false;
        QueueEntry entry = queue.getSongs().get(queueIndex);
        List<QueueEntry> history = recentlyPlayed.getSongs();
        // The first earlier copy that isSameEntry matches is removed, so replaying a track moves
        // it to the top instead of listing it twice.
        for (int i = 0; i < history.size(); i++) {
            if (isSameEntry(history.get(i), entry)) {
                history.remove(i);
                break;
            }
        }
        history.add(0, entry);
        recentItems.clear();
        // Example: with 25 history entries, recentItems gets entries 0 to 9; with 3 entries it
        // gets all 3.
        for (int i = 0; i < Math.min(10, history.size()); i++) {
            recentItems.add(history.get(i));
        }
        recentsAdapter.notifyDataSetChanged();
        // The history now holds at least this entry, so the list replaces the empty view.
        recentsList.setVisibility(View.VISIBLE);
        recentsEmptyView.setVisibility(View.INVISIBLE);
        // Applying the equalizer here means it first attaches once a track is ready, and every
        // later track gets the stored levels again.
        applyEqualizer();
    }

    /**
     * Moves to the next entry. After the last one only repeat-all goes back to the first.
     */
    @Override
    public void skipNext() {
        // An empty queue has no entry to move to.
        if (queue.getSongs().size() == 0) {
            return;
        }
        if (queueIndex < queue.getSongs().size() - 1) {
            queueIndex++;
        } else if (repeatAll) {
            queueIndex = 0;
        } else {
            // At the last entry without repeat-all nothing changes, and the current track is not
            // restarted.
            return;
        }
        playCurrentEntry();
    }

    /**
     * Moves to the previous entry. Before the first one repeat-all goes to the last; otherwise the
     * first entry starts again.
     */
    @Override
    public void skipPrevious() {
        if (queue.getSongs().size() == 0) {
            return;
        }
        if (queueIndex > 0) {
            queueIndex--;
        } else if (repeatAll) {
            // Example: five entries at index 0 with repeat-all go to 4. Without repeat-all
            // queueIndex stays 0 and entry 0 plays again from the start.
            queueIndex = queue.getSongs().size() - 1;
        }
        playCurrentEntry();
    }

    @Override
    public void stop() {
        // With isPlaybackActive false, the next openPlayer loads its entry even when it is the
        // current one.
        resetPlayer();
        isPlaybackActive = false;
    }

    /**
     * Keeps the current entry first and shuffles the rest behind it. The order before is kept for
     * disableShuffle.
     */
    @Override
    public void enableShuffle() {
        List<QueueEntry> songs = queue.getSongs();
        if (songs.size() == 0) {
            return;
        }
        // Example: [A,B,C,D] at index 2 is kept here as it is; the queue becomes C followed by A,
        // B and D in random order, with queueIndex 0.
        unshuffledSongs = new ArrayList<>(songs);
        QueueEntry current = songs.remove(queueIndex);
        Collections.shuffle(songs);
        songs.add(0, current);
        queueIndex = 0;
        shuffleFlag = true;
        // The new order is written to preferences on a pool thread.
        new SaveQueueTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Puts back the order enableShuffle kept, with entries queued since at its end, unless a song
     * was picked by hand since (shuffleFlag cleared).
     */
    @Override
    public void disableShuffle() {
        // If shuffle was never enabled, or a hand pick cleared shuffleFlag, the current order
        // stays.
        if (!shuffleFlag) {
            return;
        }
        List<QueueEntry> songs = queue.getSongs();
        QueueEntry current = songs.get(queueIndex);
        // Entries queued while shuffled are missing from the kept order, and contains puts them at
        // its end. Example: kept [A,B,C,D] and queue [C,D,A,B,E] with C current give [A,B,C,D,E]
        // and queueIndex 2.
        for (QueueEntry entry : songs) {
            if (!unshuffledSongs.contains(entry)) {
                unshuffledSongs.add(entry);
            }
        }
        songs.clear();
        songs.addAll(unshuffledSongs);
        // indexOf finds the entry that was current in the shuffled queue, so the same track stays
        // current.
        queueIndex = songs.indexOf(current);
        shuffleFlag = false;
        new SaveQueueTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void openSettings() {
        navigateTo("settings");
    }

    /**
     * Lists the playlists; AddToPlaylistItemListener adds the entry to the one tapped.
     */
    @Override
    public void addToPlaylist(QueueEntry entry) {
        Dialog dialog = new Dialog(this);
        dialog.setTitle(R.string.add_to_playlist);
        dialog.setContentView(R.layout.dialog_add_to_playlist);
        ListView list = (ListView) dialog.findViewById(R.id.add_to_playlist_list);
        // The list adapter is written with its package because this class already imports a
        // RecyclerView PlaylistAdapter of the same name.
        list.setAdapter(new aba.apps.more.musicplayer.adapters.list.PlaylistAdapter(
                allPlaylists.getArtists(), this));
        list.setOnItemClickListener(new AddToPlaylistItemListener(this, entry, dialog));
        dialog.findViewById(R.id.add_to_playlist_cancel)
                .setOnClickListener(new DismissClickListener(this, dialog));
        // Marked visible before showing; the listeners that close the dialog are handed this
        // activity and the dialog.
        dialogVisible = true;
        dialog.show();
    }

    /* ---------- dialogs ---------- */

    public void showRenameDialog(String currentName) {
        Dialog dialog = new Dialog(this);
        dialog.setTitle(R.string.playlist_name);
        dialog.setContentView(R.layout.dialog_playlist_name);
        EditText nameInput = (EditText) dialog.findViewById(R.id.playlist_name_input);
        // The field starts with the current name, and RenamePlaylistClickListener reads nameInput
        // when ok is tapped.
        nameInput.setText(currentName);
        dialog.findViewById(R.id.playlist_name_ok)
                .setOnClickListener(new RenamePlaylistClickListener(this, nameInput, dialog));
        dialog.findViewById(R.id.playlist_name_cancel)
                .setOnClickListener(new DismissClickListener(this, dialog));
        dialogVisible = true;
        dialog.show();
    }

    void showSleepTimerDialog() {
        // Choices come from the sleep_timer_minutes resource. labels[i] and minutes[i] share an
        // index, so which maps back to its minutes.
        final int[] minutes = getResources().getIntArray(R.array.sleep_timer_minutes);
        String[] labels = new String[minutes.length];
        for (int i = 0; i < minutes.length; i++) {
            labels[i] = minutes[i] + " minutes";
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.sleep_timer)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A new choice replaces a timer already running.
                        if (sleepTimer != null) {
                            sleepTimer.cancel();
                        }
                        sleepTimer = new Timer();
                        // Example: a choice of 30 gives 30 * 60 * 1000 = 1,800,000 ms; the 1000L
                        // makes the product long.
                        sleepTimer.schedule(new SleepTimeoutTask(HomeActivity.this),
                                minutes[which] * 60 * 1000L);
                        Toast.makeText(context, "Sleep timer set for " + minutes[which] + " minutes",
                                Toast.LENGTH_SHORT).show();
                    }
                })
                .show();
    }

    /**
     * Applies equalizerSettings to the player's audio session. The first call also sizes the
     * settings to this device's bands and level range.
     */
    void applyEqualizer() {
        // Devices without audio effects refuse the equalizer; playback goes on without it.
        try {
            // Only the first successful call creates the effect and sizes the settings. Later
            // calls just push the stored levels.
            if (equalizer == null) {
                // Priority 0, attached to the static player's audio session, so it shapes whatever
                // that player plays.
                equalizer = new Equalizer(0, PlayerFragment.mediaPlayer.getAudioSessionId());
                short[] range = equalizer.getBandLevelRange();
                // The device's level range in millibels is stored so that openOverlay can map
                // SeekBar progress to levels.
                equalizerSettings.setLowBand(range[0]);
                equalizerSettings.setHighBand(range[1]);
                // A stored band array of another length is replaced with zeros, one per device
                // band. For 5 device bands and 10 stored values, all 10 are dropped.
                if (equalizerSettings.getBands().length != equalizer.getNumberOfBands()) {
                    equalizerSettings.setBands(new int[equalizer.getNumberOfBands()]);
                }
            }
            equalizer.setEnabled(equalizerSettings.isEnabled());
            for (short i = 0; i < equalizer.getNumberOfBands(); i++) {
                // Stored int levels are narrowed to short, as setBandLevel requires.
                equalizer.setBandLevel(i, (short) equalizerSettings.getBands()[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the overlay named name; "equalizer" is the only one: an enable switch and one SeekBar
     * per band. Changes apply at once and are saved when the overlay closes.
     */
    public void openOverlay(String name) {
        applyEqualizer();
        // applyEqualizer leaves equalizer null when the device refused it, and then no overlay
        // opens.
        if (equalizer == null) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_equalizer, null);
        Switch enabledSwitch = (Switch) view.findViewById(R.id.equalizer_switch);
        enabledSwitch.setChecked(equalizerSettings.isEnabled());
        enabledSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                equalizerSettings.setEnabled(isChecked);
                equalizer.setEnabled(isChecked);
            }
        });
        LinearLayout bands = (LinearLayout) view.findViewById(R.id.equalizer_bands);
        // A SeekBar starts at 0, so levels are shifted by low. Example: a range of -1500 to 1500
        // gives a max of 3000, and a level of 300 shows as progress 1800.
        final short low = equalizerSettings.getLowBand();
        for (short i = 0; i < equalizer.getNumberOfBands(); i++) {
            final short band = i;
            TextView label = new TextView(this);
            // getCenterFreq returns milliHertz, so dividing by 1000 gives Hz: 60000 becomes 60.
            label.setText(equalizer.getCenterFreq(band) / 1000 + " Hz");
            SeekBar seekBar = new SeekBar(this);
            seekBar.setMax(equalizerSettings.getHighBand() - low);
            seekBar.setProgress(equalizerSettings.getBands()[band] - low);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Each move updates both the stored setting and the live effect. Progress 1800
                    // with low -1500 stores 300.
                    equalizerSettings.getBands()[band] = low + progress;
                    equalizer.setBandLevel(band, (short) (low + progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            bands.addView(label);
            bands.addView(seekBar);
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.equalizer)
                .setView(view)
                .setPositiveButton(R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Every way of closing, ok included, saves the equalizer settings on a
                        // pool thread.
                        new SaveEqualizerTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                })
                .show();
    }

    /* ---------- ThemeListener ---------- */

    /**
     * SettingsFragment has set themeColor. It is kept in settings so it survives a restart.
     */
    @Override
    public void onThemeChanged() {
        // The colour goes into settings before the save task starts, so the saved copy has it. The
        // visualizer hues are then recomputed from it.
        settings.setColor(themeColor);
        new SaveSettingsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        updateHues();
    }

    @Override
    public void onColorChanged(int color) {
        // themeColor is set first because onThemeChanged reads it.
        themeColor = color;
        onThemeChanged();
    }

    /* ---------- FolderListener, AlbumListener, ArtistListener, LocalMusicListener ---------- */

    @Override
    public void playAll() {
        // Replaces the queue with the open folder's songs and starts the first one.
        playSongs(selectedFolder.getSongs());
    }

    @Override
    public void addFolderToQueue() {
        // Appends at the end without touching queueIndex or shuffleFlag, so the current entry goes
        // on playing. A later disableShuffle puts these at the end of the kept order.
        for (Song song : selectedFolder.getSongs()) {
            queue.addSong(new QueueEntry(true, song, null));
        }
        new SaveQueueTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        Toast.makeText(context, "Added to Queue", Toast.LENGTH_SHORT).show();
    }

    /**
     * FolderItemClickListener has already put the song at queueIndex.
     */
    @Override
    public void playSongAt(int pos) {
        playSong(pos);
    }

    @Override
    public void openAlbum() {
        openFolder(selectedAlbum);
    }

    @Override
    public void openArtist() {
        List<Song> songs = new ArrayList<>();
        // Artist songs are stored as entries; getSong takes each one's local song for the folder
        // screen.
        for (QueueEntry entry : currentArtist.getSongs()) {
            songs.add(entry.getSong());
        }
        openFolder(new Playlist(currentArtist.getName(), songs));
    }

    @Override
    public void playLibrary() {
        // Plays the whole library in its loaded order and replaces the queue.
        playSongs(allSongs);
    }

    /**
     * The library screen has already put the song at queueIndex.
     */
    @Override
    public void playLibrarySong(int allSongsIndex) {
        playSong(allSongsIndex);
    }

    /* ---------- PlaylistActionListener ---------- */

    @Override
    public void clearSelection() {
        selectedSongs.clear();
    }

    /**
     * Asks for a name and saves the selected songs as a new playlist, then closes the
     * new-playlist screen.
     */
    @Override
    public void savePlaylist() {
        // An empty selection stops here, before any dialog opens.
        if (selectedSongs.size() == 0) {
            Toast.makeText(context, "Select songs for the playlist", Toast.LENGTH_SHORT).show();
            return;
        }
        final Dialog dialog = new Dialog(this);
        dialog.setTitle(R.string.new_playlist);
        dialog.setContentView(R.layout.dialog_playlist_name);
        final EditText nameInput = (EditText) dialog.findViewById(R.id.playlist_name_input);
        dialog.findViewById(R.id.playlist_name_cancel)
                .setOnClickListener(new DismissClickListener(this, dialog));
        dialog.findViewById(R.id.playlist_name_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A name of only spaces counts as empty and keeps the dialog open with an error.
                if (nameInput.getText().toString().trim().equals("")) {
                    nameInput.setError("Enter Playlist Name!");
                    return;
                }
                List<QueueEntry> entries = new ArrayList<>();
                // Each selected song becomes a new local entry, so the playlist does not share
                // selectedSongs.
                for (Song song : selectedSongs) {
                    entries.add(new QueueEntry(true, song, null));
                }
                allPlaylists.addArtist(new Artist(entries, nameInput.getText().toString()));
                new SavePlaylistsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                // Both the home playlists list and the all-playlists screen are refreshed, and the
                // home empty view is hidden because a playlist now exists.
                playlistAdapter.refresh();
                // The new-playlist screen is opened from the all-playlists one, which shows it too.
                ((AllPlaylistsFragment) fragmentManager.findFragmentByTag("allPlaylists")).refresh();
                playlistsList.setVisibility(View.VISIBLE);
                playlistsEmptyView.setVisibility(View.INVISIBLE);
                dialogVisible = false;
                dialog.dismiss();
                // Back then closes the new-playlist screen at the top of the back stack, unless
                // the drawer or the player is open.
                onBackPressed();
            }
        });
        dialogVisible = true;
        dialog.show();
    }

    /* ---------- HeadsetControls ---------- */

    @Override
    public void onHeadsetUnplugged() {
        // Only a playing track is toggled, because toggling a paused one would start playback on
        // the speaker.
        if (isPlaying()) {
            playerFragment.togglePlayback();
        }
    }

    @Override
    public void onNextTrack() {
        skipNext();
    }

    @Override
    public void onPreviousTrack() {
        skipPrevious();
    }

    @Override
    public void onPlayPause() {
        playerFragment.togglePlayback();
    }

    /* ---------- PlaybackControls ---------- */

    @Override
    public void setPlaying(boolean playing) {
        // isPaused is always the inverse of playing.
        isPaused = !playing;
    }

    @Override
    public void updateNotification() {
        if (serviceBound) {
            // The notification is refreshed only while bound; before binding and after onDestroy
            // nothing happens.
            playerService.refresh();
        }
    }

    @Override
    public boolean isPlaying() {
        // False while the static player does not exist yet.
        return PlayerFragment.mediaPlayer != null && PlayerFragment.mediaPlayer.isPlaying();
    }

    /**
     * 6 toggles play and pause; 2 and 3 are next and previous, as PlayerFragment.changeSong takes
     * them.
     */
    @Override
    public void sendCommand(int cmd) {
        if (cmd == 6) {
            playerFragment.togglePlayback();
        } else {
            playerFragment.changeSong(cmd);
        }
    }

    @Override
    public MediaPlayer getMediaPlayer() {
        return PlayerFragment.mediaPlayer;
    }

}
