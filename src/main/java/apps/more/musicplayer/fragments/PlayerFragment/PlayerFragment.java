/*
 * Full-screen player built around one static MediaPlayer shared by every instance of the fragment.
 * onCreateView wires the views and listeners, the album-art strip and queue list over
 * HomeActivity.queue, the visualizer and a once-a-second progress timer. playCurrent loads the
 * entry at HomeActivity.queueIndex and prepares it asynchronously, and PreparedListener starts it
 * later. The host, cast to PlayerCallback in onAttach, handles skips and stops, while this class
 * handles play/pause, favourites and time formatting.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.adapters.MixedAdapter;
import aba.apps.more.musicplayer.loader.AlbumArtLoader;
import aba.apps.more.musicplayer.model.Playlist;
import aba.apps.more.musicplayer.model.QueueEntry;
import aba.apps.more.musicplayer.model.Song;
import aba.apps.more.musicplayer.snappyrecyclerview.AlbumArtAdapter;
import aba.apps.more.musicplayer.snappyrecyclerview.SnappyRecyclerView;
import aba.apps.more.musicplayer.visualizers.VisualizerView;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;
import java.util.Timer;

/**
 * The full player. It plays the queue entry at HomeActivity.queueIndex; what plays next is decided
 * by the host through PlayerCallback, which then calls playCurrent.
 */
public class PlayerFragment extends Fragment {

    /**
     * Implemented by the host activity: the playback and navigation logic behind the player's
     * buttons.
     */
    public interface PlayerCallback {
        void refreshPlayback();

        void onPaused();

        void onTrackPrepared();

        void skipNext();

        void skipPrevious();

        void stop();

        void enableShuffle();

        void disableShuffle();

        void openSettings();

        void addToPlaylist(QueueEntry entry);
    }

    /**
     * Static so it outlives the fragment. It is created in onCreateView only when null, and
     * released in onDestroy only when the activity is finishing.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Set in onAttach and never cleared here.
     */
    public static Activity activity;
    public static boolean songMode;
    public static Song currentSong;
    public static Playlist currentItem;

    /**
     * Cleared by playCurrent and onPlaybackStopped; togglePlayback does nothing while it is false.
     */
    static boolean isReady;
    static boolean isFinished;

    public HomeActivity homeActivity;
    public PlayerCallback playerCallback;
    /**
     * Optional; togglePlayback calls it only when it is set.
     */
    public PlayerRefreshCallback refreshCallback;
    public Timer timer;
    public ImageView albumArt;
    public TextView songTitle;
    public boolean ignoreNextPlay;
    public PlayerSeeker player;

    SeekBar seekBar;
    TextView currentTimeText;
    Pair<String, String> timeParts;
    boolean isSeeking;
    long seekStartTime, seekStopTime;
    boolean playRequested;
    /**
     * Whether currentSong is among the favourites, matched by path and recomputed in playCurrent.
     */
    boolean isFavorite;

    View bufferingView, controlsView, seekLayout, overflowButton;
    ImageView playPauseButton, favoriteButton, repeatButton, shuffleButton;

    SnappyRecyclerView coverView;
    AlbumArtAdapter coverAdapter;
    RecyclerView queueView;
    MixedAdapter queueAdapter;
    // the queue list the strip and the list show
    List<QueueEntry> queueSongs;

    VisualizerView visualizerView;
    /**
     * Stays null when construction fails in onCreateView, and onDestroy checks for that.
     */
    Visualizer visualizer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The same context is cast to HomeActivity and to PlayerCallback, so the host must be
        // both.
        homeActivity = (HomeActivity) context;
        activity = homeActivity;
        playerCallback = (PlayerCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player, container, false);

        albumArt = (ImageView) view.findViewById(R.id.player_album_art);
        songTitle = (TextView) view.findViewById(R.id.player_song_title);
        seekBar = (SeekBar) view.findViewById(R.id.player_seek_bar);
        currentTimeText = (TextView) view.findViewById(R.id.player_current_time);
        bufferingView = view.findViewById(R.id.player_buffering_view);
        controlsView = view.findViewById(R.id.player_controls_view);
        seekLayout = view.findViewById(R.id.player_seek_layout);
        overflowButton = view.findViewById(R.id.player_overflow_button);
        playPauseButton = (ImageView) view.findViewById(R.id.player_play_pause_button);
        favoriteButton = (ImageView) view.findViewById(R.id.player_favorite_button);
        repeatButton = (ImageView) view.findViewById(R.id.player_repeat_button);
        shuffleButton = (ImageView) view.findViewById(R.id.player_shuffle_button);
        coverView = (SnappyRecyclerView) view.findViewById(R.id.player_cover_view);
        queueView = (RecyclerView) view.findViewById(R.id.player_queue_view);
        visualizerView = (VisualizerView) view.findViewById(R.id.player_visualizer_view);

        // The player is static, so a recreated fragment keeps the one already playing.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // The listeners are set again on every view creation so they refer to this instance, not
        // to an earlier destroyed fragment.
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        mediaPlayer.setOnErrorListener(new MediaErrorListener(this));
        mediaPlayer.setOnInfoListener(new MediaInfoListener(this));
        mediaPlayer.setOnBufferingUpdateListener(new BufferingUpdateListener(this));
        player = new PlayerSeeker();

        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        playPauseButton.setOnClickListener(new PlayToggleClickListener(this));
        view.findViewById(R.id.player_next_button).setOnClickListener(new SkipNextClickListener(this));
        view.findViewById(R.id.player_previous_button).setOnClickListener(new SkipPreviousClickListener(this));
        view.findViewById(R.id.player_close_button).setOnClickListener(new PlaybackStopClickListener(this));
        repeatButton.setOnClickListener(new RepeatModeClickListener(this));
        shuffleButton.setOnClickListener(new ShuffleClickListener(this));
        favoriteButton.setOnClickListener(new FavoriteClickListener(this));
        overflowButton.setOnClickListener(new OverflowMenuClickListener(this));

        // The icons follow the repeat and shuffle flags the activity already holds.
        if (homeActivity.repeatOne) {
            // repeatOne is tested first, so it wins when both flags are set; with neither set, the
            // layout's own icon stays.
            repeatButton.setImageResource(R.drawable.ic_repeat1_player);
        } else if (homeActivity.repeatAll) {
            repeatButton.setImageResource(R.drawable.ic_repeat_player);
        }
        if (homeActivity.shuffleOn) {
            shuffleButton.setImageResource(R.drawable.ic_shuffle_player);
        }

        coverView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        coverView.setActivity(homeActivity);
        queueView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Taps on the queue list are handled by PlaylistItemTouchListener.
        queueView.addOnItemTouchListener(new PlaylistItemTouchListener(this, queueView));
        // Needs coverView and queueView to exist with their layout managers set, so it comes after
        // them.
        setQueueAdapters();

        // The visualizer listens to the player's audio session. Without the record permission
        // the constructor throws, and the view stays empty.
        try {
            visualizer = new Visualizer(mediaPlayer.getAudioSessionId());
            // Index 1 of the range is the largest capture size.
            visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
            // Captures the waveform at half the maximum rate; the last two flags request waveform
            // data and no FFT.
            visualizer.setDataCaptureListener(new VisualizerListener(this), Visualizer.getMaxCaptureRate() / 2, true, false);
            visualizer.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        timer = new Timer();
        // Runs ProgressTimerTask at once and then every 1000 ms, on the timer's own background
        // thread rather than the UI thread.
        timer.schedule(new ProgressTimerTask(this), 0, 1000);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled on every destroy, while the player survives unless the activity
        // is finishing.
        timer.cancel();
        if (visualizer != null) {
            visualizer.release();
        }
        // Closing the app, as the sleep timer does, stops the music.
        if (getActivity().isFinishing()) {
            // Nulled after release so the next onCreateView builds a fresh player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Loads and starts the queue entry at HomeActivity.queueIndex. PreparedListener starts it once
     * prepared.
     */
    public void playCurrent() {
        // queueIndex must be a valid index into the queue; get throws otherwise.
        currentSong = HomeActivity.queue.getSongs().get(HomeActivity.queueIndex).getSong();
        songMode = true;
        // Cleared before loading so that a play/pause tap during preparation is ignored.
        isReady = false;
        homeActivity.isPlaybackActive = true;

        songTitle.setText(currentSong.getTitle());
        // The art is always a bitmap, because the service reads it back as a BitmapDrawable.
        new AlbumArtLoader(getContext()).loadImage(currentSong.getPath(), albumArt);

        // Favourites are matched by file path, so the same file queued twice shows the same heart.
        isFavorite = favoriteIndex() >= 0;
        if (isFavorite) {
            favoriteButton.setImageResource(R.drawable.ic_fillfavorite_player);
        } else {
            favoriteButton.setImageResource(R.drawable.ic_borderfavorite_player);
        }

        // A queue list replaced by the activity is taken over by the strip and the list.
        if (HomeActivity.queue.getSongs() != queueSongs) {
            setQueueAdapters();
        }
        coverView.refreshItems(HomeActivity.queueIndex);
        coverView.setCurrentPosition(HomeActivity.queueIndex);
        queueAdapter.notifyDataSetChanged();

        bufferingView.setVisibility(View.VISIBLE);
        // Progress and buffered progress start at 0 for the new track.
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        try {
            // reset returns the player to the idle state, which setDataSource requires even when a
            // track was loaded or playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(currentSong.getPath());
            // prepareAsync returns at once, so nothing after it can assume the track is ready;
            // playback begins in PreparedListener.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Points the art strip and the queue list at the current queue list. Both adapters keep the
     * list they were built with, so playCurrent calls this again when HomeActivity.queue hands
     * back a different list object.
     */
    void setQueueAdapters() {
        queueSongs = HomeActivity.queue.getSongs();
        coverAdapter = new AlbumArtAdapter(getContext(), coverView, queueSongs);
        coverView.setAdapter(coverAdapter);
        queueAdapter = new MixedAdapter(queueSongs, getContext());
        queueView.setAdapter(queueAdapter);
    }

    /**
     * Pauses a playing track or starts a paused one, then lets the service refresh the
     * notification. Nothing happens until a track is prepared.
     */
    public void togglePlayback() {
        if (!isReady) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playPauseButton.setImageResource(R.drawable.ic_play_splayer);
            homeActivity.isPaused = true;
        } else {
            mediaPlayer.start();
            playPauseButton.setImageResource(R.drawable.ic_pause_splayer);
            homeActivity.isPaused = false;
        }
        if (refreshCallback != null) {
            refreshCallback.refresh();
        }
    }

    /**
     * Same codes as PlaybackControls.sendCommand: 2 is next, 3 is previous.
     */
    public void changeSong(int command) {
        // Any other code is ignored.
        if (command == 2) {
            playerCallback.skipNext();
        } else if (command == 3) {
            playerCallback.skipPrevious();
        }
    }

    /**
     * Called after the stop button has reset the player in the activity. The track is unloaded and
     * the notification removed.
     */
    void onPlaybackStopped() {
        isReady = false;
        // reset unloads the track but keeps the player object for the next playCurrent.
        mediaPlayer.reset();
        currentSong = null;
        playPauseButton.setImageResource(R.drawable.ic_play_splayer);
        seekBar.setProgress(0);
        currentTimeText.setText("0:00");
        ((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1);
    }

    /**
     * Minutes, and seconds padded to two digits.
     */
    Pair<String, String> formatTime(int ms) {
        // Integer division drops the milliseconds, so 125900 ms is 125 s and gives ("2", "05").
        // Minutes are not capped: 3725000 ms gives ("62", "05").
        int seconds = ms / 1000;
        String second = String.valueOf(seconds % 60);
        if (seconds % 60 < 10) {
            second = "0" + second;
        }
        return new Pair<>(String.valueOf(seconds / 60), second);
    }

    void addToFavorites() {
        // No duplicate check is made here.
        HomeActivity.favouriteTracks.getSongs().add(new QueueEntry(true, currentSong, null));
    }

    void removeFromFavorites() {
        // Only the first entry whose path matches is removed.
        int index = favoriteIndex();
        if (index >= 0) {
            HomeActivity.favouriteTracks.getSongs().remove(index);
        }
    }

    // position of the current song in the favourites, matched by path, or -1
    int favoriteIndex() {
        List<QueueEntry> favourites = HomeActivity.favouriteTracks.getSongs();
        for (int i = 0; i < favourites.size(); i++) {
            // currentSong must not be null here, and onPlaybackStopped sets it to null.
            if (favourites.get(i).getSong().getPath().equals(currentSong.getPath())) {
                return i;
            }
        }
        return -1;
    }
}
