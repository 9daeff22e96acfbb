/*
 * Bound service that mirrors the player fragment into a MediaSessionCompat and a media-style
 * notification, and turns the notification's button intents back into transport-control calls.
 * attachHost or a start command supplies the PlayerFragment. The service registers itself as the
 * fragment's refresh callback, rebuilds the session, and then dispatches the intent's action
 * through the session controller. When the fragment calls refresh(), the service picks a Play or
 * Pause button from the player state, posts notification 1, and pushes fresh metadata and playback
 * state into the session. Song details and player state are read from static fields of
 * PlayerFragment, so the output follows whatever those fields hold at call time.
 */
package aba.apps.more.musicplayer.notificationManager;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.activities.PreferenceUtils;
import apps.more.musicplayer.fragments.PlayerFragment.PlayerFragment;
import apps.more.musicplayer.fragments.PlayerFragment.PlayerRefreshCallback;
import aba.apps.more.musicplayer.interfaces.PlayerFragmentProvider;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaButtonReceiver;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public class MediaPlayerService extends Service implements PlayerRefreshCallback {

    /**
     * Recreated by each setupMediaSession call that has a fragment. The old session is released
     * before it is replaced, and the current one on unbind.
     */
    private MediaSessionCompat mediaSession;

    /**
     * Taken from the latest session. While it is null, handleIntent ignores every action.
     */
    private MediaControllerCompat mediaController;

    /**
     * Set from PlayerFragment.mediaPlayer each time a session is set up.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Set by attachHost; it is the source of the player fragment.
     */
    private PlayerFragmentProvider host;

    /**
     * The bind intent, kept so attachHost can handle its action once a session exists.
     */
    Intent intent;

    private boolean initialized = false;

    /**
     * Stores reference to {@link NotificationManager} to trigger {@link Notification}
     */
    private NotificationManager notificationManager;

    /**
     * Supplies the album art and title views and receives this service as its refresh callback. It
     * is set by attachHost or onStartCommand and may be null.
     */
    PlayerFragment fragment;

    String channelName = "my_package_channel"; // The user-visible name of the channel.
    /**
     * The same id names the channel and is passed to the Android O and later builder, so the two
     * must match or the notification has no valid channel.
     */
    String channelId = "my_package_channel_1";
    String channelDescription = "my_package_first_channel";


    /**
     * Takes the host's player fragment, registers for refreshes, builds the session and then
     * replays the bind intent's action. It needs onBind to have run first so intent is set. If the
     * fragment is null, no session is built and the action only runs if an earlier session left a
     * controller.
     */
    public void attachHost(PlayerFragmentProvider host) {
        this.host = host;
        fragment = this.host.getPlayerFragment();
        if (fragment != null)
            fragment.refreshCallback = this;

        setupMediaSession();
        handleIntent(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Stored for attachHost, which handles this intent's action after the session exists.
        this.intent = intent;
        return new MediaPlayerBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            // PlayerFragment.activity is static. If it is null or not a HomeActivity, the
            // exception is printed and fragment keeps its previous value.
            fragment = ((HomeActivity) PlayerFragment.activity).getPlayerFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registering here routes later refresh() calls from the fragment to this service.
        if (fragment != null)
            fragment.refreshCallback = this;

        // When a fragment is present, each start command replaces the media session before
        // handling the action, because handleIntent needs its controller.
        setupMediaSession();

        handleIntent(intent);

        // Returns the default start mode of the Service base class.
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Maps a PlaybackActions string, matched ignoring case, onto the matching transport control of
     * the current controller. The session then hands it to its MediaSessionCallback. Null intents,
     * null actions, unknown actions and a missing controller are all ignored without error.
     */
    private void handleIntent(Intent intent) {
        if( intent == null || intent.getAction() == null ){
            return;
        }
        String action = intent.getAction();


        if( mediaController != null && action.equalsIgnoreCase( PlaybackActions.ACTION_PLAY ) ){
            mediaController.getTransportControls().play();
        } else if( mediaController != null && action.equalsIgnoreCase( PlaybackActions.ACTION_PAUSE ) ){
            mediaController.getTransportControls().pause();
        } else if( mediaController != null && action.equalsIgnoreCase( PlaybackActions.ACTION_FAST_FORWARD ) ){
            mediaController.getTransportControls().fastForward();
        } else if( mediaController != null && action.equalsIgnoreCase( PlaybackActions.ACTION_REWIND ) ){
            mediaController.getTransportControls().rewind();
        } else if( mediaController != null && action.equalsIgnoreCase( PlaybackActions.ACTION_PREVIOUS ) ){
            mediaController.getTransportControls().skipToPrevious();
        } else if( mediaController != null && action.equalsIgnoreCase( PlaybackActions.ACTION_NEXT ) ){
            mediaController.getTransportControls().skipToNext();
        } else if( mediaController != null && action.equalsIgnoreCase( PlaybackActions.ACTION_STOP ) ){
            mediaController.getTransportControls().stop();
        }
    }


    /**
     * Shows Player specific controls in Notification
     */
    void showNotification(NotificationCompat.Action playbackAction) {

        // The manager must be fetched before createNotificationChannel, which uses it on Android O
        // and later.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        createNotificationChannel();
        android.support.v4.media.app.NotificationCompat.MediaStyle style = new android.support.v4.media.app.NotificationCompat.MediaStyle();

        // The compact view shows only action index 1. That is the play/pause button, since
        // Previous is added at 0 and Next at 2.
        style.setShowActionsInCompactView(new int[]{1});

        // Linking the session token ties the notification's media controls to this session.
        style.setMediaSession(mediaSession.getSessionToken());

        // Swiping the notification away sends ACTION_STOP to this service. Although createAction
        // also uses request code 1, the PendingIntents stay distinct because their actions differ.
        Intent intent = new Intent(getApplicationContext(), MediaPlayerService.class);
        intent.setAction(PlaybackActions.ACTION_STOP);
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 1, intent, 0);

        // The subtitle is the artist only in song mode with a current song; otherwise it stays
        // empty.
        String sub = "";
        if (fragment != null) {
            if (PlayerFragment.songMode && PlayerFragment.currentSong != null) {
                sub = PlayerFragment.currentSong.getArtist();
            }
        }

        Intent homeIntent = new Intent(this, HomeActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, homeIntent, 0);


        // Uses the fragment's album-art bitmap when the view holds a BitmapDrawable. Any
        // exception, such as a null fragment or a drawable of another type, is printed and the
        // default icon is used instead.
        Bitmap largeIcon = null;
        try {
             largeIcon = ((BitmapDrawable) fragment.albumArt.getDrawable()).getBitmap();

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (largeIcon == null) {
            largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_defaultmusic);
        }

        PreferenceUtils.loadInt("pref_theme_color", getApplicationContext());

        NotificationCompat.Builder builder;

        // Android O and later need the channel id in the builder, while older releases use the
        // builder without a channel. Both branches set the same content and actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            builder = new NotificationCompat.Builder(this, channelId)
                    .setStyle(style)
                    .setSmallIcon(R.drawable.ic_music_notify)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setDeleteIntent(pendingIntent)

                    .addAction(createAction(R.drawable.ic_skip_previous_notif, "Previous", PlaybackActions.ACTION_PREVIOUS))
                    .addAction(playbackAction)
                    .addAction(createAction(R.drawable.ic_skip_next_notif, "Next", PlaybackActions.ACTION_NEXT))

                    .setContentTitle(fragment.songTitle.getText())
                    .setContentText(sub)

                    .setLargeIcon(largeIcon)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setOngoing(true)
                    .setContentIntent(contentIntent)
                    .setColor(Color.parseColor("#348781"));

        } else {
            builder = new NotificationCompat.Builder(this)
                    .setStyle(style)
                    .setSmallIcon(R.drawable.ic_music_notify)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setDeleteIntent(pendingIntent)

                    .addAction(createAction(R.drawable.ic_skip_previous_notif, "Previous", PlaybackActions.ACTION_PREVIOUS))
                    .addAction(playbackAction)
                    .addAction(createAction(R.drawable.ic_skip_next_notif, "Next", PlaybackActions.ACTION_NEXT))
                    .setContentTitle(fragment.songTitle.getText())
                    .setContentText(sub)

                    .setLargeIcon(largeIcon)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setOngoing(true)
                    .setContentIntent(contentIntent)
                    .setColor(Color.parseColor("#348781"));
        }


        builder.build();


        // Reusing id 1 replaces the earlier notification instead of adding another. onTaskRemoved
        // cancels the same id.
        try {
            notificationManager.notify(1, builder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Session metadata and state are refreshed after every notification, so both show the same
        // track and state.
        updateMediaSession();
    }

    /**
     * Registers the channel on Android O and later. Creating a channel whose id already exists
     * only updates it, so doing this on every notification is allowed.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);


            // Configure the notification channel.
            mChannel.setDescription(channelDescription);

            notificationManager.createNotificationChannel(mChannel);


        }
    }


    /**
     * Builds a notification button whose PendingIntent starts this service with the given action.
     * onStartCommand then sends it through handleIntent. Every button uses request code 1 and
     * flags 0; the action string is what tells their intents apart.
     */
    final NotificationCompat.Action createAction( int icon, String title, String intentAction ){
        Intent intent = new Intent( getApplicationContext(), MediaPlayerService.class );
        intent.setAction( intentAction );
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 1, intent, 0);
        return new NotificationCompat.Action.Builder( icon, title, pendingIntent ).build();
    }


    /**
     * Updates the existing session with metadata and playback state from PlayerFragment's static
     * fields, and does nothing without a fragment. It expects setupMediaSession to have created
     * mediaSession already.
     */
    void updateMediaSession() {
        if (fragment != null) {
            mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

            MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder();

            if (fragment != null) {
                // In song mode, title and artist come from currentSong. Otherwise the current
                // item's name becomes the title and the artist is empty. If the field used is
                // null, no text metadata is added.
                if (PlayerFragment.songMode) {
                    if (PlayerFragment.currentSong != null) {
                        metadata.putString(android.media.MediaMetadata.METADATA_KEY_TITLE, PlayerFragment.currentSong.getTitle());
                        metadata.putString(android.media.MediaMetadata.METADATA_KEY_ARTIST, PlayerFragment.currentSong.getArtist());
                    }

                } else {
                    if (PlayerFragment.currentItem != null) {
                        metadata.putString(android.media.MediaMetadata.METADATA_KEY_TITLE, PlayerFragment.currentItem.getName());
                        metadata.putString(android.media.MediaMetadata.METADATA_KEY_ARTIST, "");
                    }
                }
            }


            // Art is attached only when the view holds a BitmapDrawable with a bitmap. Otherwise
            // the exception is printed and the metadata goes out without art.
            try {
                if (((BitmapDrawable) fragment.albumArt.getDrawable()).getBitmap() != null) {
                    metadata.putBitmap(android.media.MediaMetadata.METADATA_KEY_ALBUM_ART, ((BitmapDrawable) fragment.albumArt.getDrawable()).getBitmap());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaSession.setMetadata(metadata.build());


            // The position is unknown and 1 is normal speed. With no player, the state stays at the
            // builder's default.
            PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder();
            // Advertises play, pause, play/pause, next and previous. handleIntent also maps fast
            // forward, rewind and stop, but those are not in this mask.
            stateBuilder.setActions( PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE |
                    PlaybackStateCompat.ACTION_PLAY_PAUSE |
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS );

            try {
                if (fragment != null) {
                    if (PlayerFragment.mediaPlayer != null) {
                        if (!PlayerFragment.mediaPlayer.isPlaying()) {
                            stateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1);
                        } else {
                            stateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaSession.setPlaybackState(stateBuilder.build());

            // Marking the session active lets it receive media-button and transport-control
            // events.
            mediaSession.setActive(true);
        }
    }


    /**
     * Creates a fresh session for the current fragment with media buttons routed to
     * MediaButtonReceiver, in place of the previous one. It seeds metadata and state, then takes
     * the controller and sets the callback. Without a fragment nothing is created and
     * mediaController keeps its old value.
     */
    private void setupMediaSession() {
        if (fragment != null) {
            fragment.refreshCallback = this;
            // Media-button intents are sent to the support library's MediaButtonReceiver in this
            // package, which forwards them to the active session.
            ComponentName mediaButtonReceiver = new ComponentName(getPackageName(), MediaButtonReceiver.class.getName());

            Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            intent.setComponent(mediaButtonReceiver);

            mediaPlayer = PlayerFragment.mediaPlayer;

            // The session this one replaces is released, so only one stays active.
            if (mediaSession != null)
                mediaSession.release();
            // Built on the Application context. The string is the session's debug tag.
            mediaSession = new MediaSessionCompat(this.getApplication(), "sample session", mediaButtonReceiver, null);


            mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);


            MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder();

            if (fragment != null) {
                if (PlayerFragment.songMode) {
                    if (PlayerFragment.currentSong != null) {
                        metadata.putString(android.media.MediaMetadata.METADATA_KEY_TITLE, PlayerFragment.currentSong.getTitle());
                        metadata.putString(android.media.MediaMetadata.METADATA_KEY_ARTIST, PlayerFragment.currentSong.getArtist());
                    }

                } else {
                    if (PlayerFragment.currentItem != null) {
                        metadata.putString(android.media.MediaMetadata.METADATA_KEY_TITLE, PlayerFragment.currentItem.getName());
                        metadata.putString(android.media.MediaMetadata.METADATA_KEY_ARTIST, "");
                    }
                }
            }

            // Art is added only when the view, its drawable and the bitmap are all present.
            if (fragment.albumArt != null)
                if (fragment.albumArt.getDrawable() != null)
                    if (((BitmapDrawable) fragment.albumArt.getDrawable()).getBitmap() != null)
                        metadata.putBitmap(android.media.MediaMetadata.METADATA_KEY_ALBUM_ART, ((BitmapDrawable) fragment.albumArt.getDrawable()).getBitmap());

            mediaSession.setMetadata(metadata.build());


            PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder();
            stateBuilder.setActions( PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE |
                    PlaybackStateCompat.ACTION_PLAY_PAUSE |
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS );

            try {
                if (fragment != null) {
                    if (PlayerFragment.mediaPlayer != null) {
                        if (!PlayerFragment.mediaPlayer.isPlaying()) {
                            stateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1);
                        } else {
                            stateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaSession.setPlaybackState(stateBuilder.build());

            mediaSession.setActive(true);


            // The controller and callback are set last, so handleIntent only finds a controller
            // once the session is fully set up.
            mediaController = mediaSession.getController();
            mediaSession.setCallback(new MediaSessionCallback(this));
        }
    }


    @Override
    public boolean onUnbind(Intent intent) {
        // No session exists when no host with a player fragment was attached.
        if (mediaSession != null)
            mediaSession.release();
        return super.onUnbind(intent);
    }

    /**
     * Called through PlayerRefreshCallback. It shows Pause while the player is playing, and Play
     * when it is paused or absent; for example, a null mediaPlayer gives a Play button carrying
     * ACTION_PLAY.
     */
    @Override
    public void refresh() {
        if (PlayerFragment.mediaPlayer != null) {
            if (PlayerFragment.mediaPlayer.isPlaying()) {
                showNotification(createAction(R.drawable.ic_pause_notif, "Pause", PlaybackActions.ACTION_PAUSE));
            } else {
                showNotification(createAction(R.drawable.ic_play_notif, "Play", PlaybackActions.ACTION_PLAY));
            }
        } else {
            showNotification(createAction(R.drawable.ic_play_notif, "Play", PlaybackActions.ACTION_PLAY));
        }
    }

    /**
     * When the app's task is removed, notification 1 is cancelled. The manager is fetched here in
     * case showNotification never ran.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        try {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
