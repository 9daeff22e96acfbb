/*
 * Builds the home screen on the UI thread once LoadLibraryTask has finished loading. It paints the
 * theme color onto the drawer, toolbar, header, section icons and status bar. When they are null,
 * it gives empty defaults to playlists, current artist, queue, favourites, history, albums and
 * equalizer settings, and it restores the equalizer fields. It then fills the now-playing bar from
 * the current queue entry and builds three horizontal lists, for recents, playlists and local
 * songs, showing each list or its empty view by size. The defaults must come before the adapters,
 * since the adapters and size checks read those objects directly.
 */
package aba.apps.more.musicplayer.activities;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.adapters.CardAdapter;
import aba.apps.more.musicplayer.adapters.MixedAdapter;
import aba.apps.more.musicplayer.adapters.PlaylistAdapter;
import aba.apps.more.musicplayer.model.AlbumList;
import aba.apps.more.musicplayer.model.Artist;
import aba.apps.more.musicplayer.model.ArtistList;
import aba.apps.more.musicplayer.model.EqualizerSettings;
import aba.apps.more.musicplayer.model.History;
import aba.apps.more.musicplayer.model.NowPlaying;
import aba.apps.more.musicplayer.model.Queue;
import aba.apps.more.musicplayer.model.QueueEntry;
import aba.apps.more.musicplayer.model.VisualSettings;
import aba.apps.more.musicplayer.utils.ColorUtils;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

class SetupHomeViewsRunnable  implements Runnable {

        /**
         * The finished load task, used only to reach its HomeActivity.
         */
        final LoadLibraryTask task;

        SetupHomeViewsRunnable(LoadLibraryTask loadLibraryTask) {
            task = loadLibraryTask;
        }

        @Override
        public void run() {
            /*if the settings are not yet initialized, initialize it*/
            if (HomeActivity.settings == null) {
                // A fresh VisualSettings supplies the color and opacity when none were loaded.
                HomeActivity.settings = new VisualSettings();
            }
            // The color goes into the static themeColor used for tints below, while the icon
            // filters read the same color straight from settings.
            HomeActivity.themeColor = HomeActivity.settings.getColor();
            HomeActivity.themeOpacity = HomeActivity.settings.getOpacity();
            // A single-color ColorStateList gives every drawer icon state the theme color.
            task.homeActivity.navigationView.setItemIconTintList(ColorStateList
                    .valueOf(HomeActivity.themeColor));
            HomeActivity.toolbar.setBackgroundColor(HomeActivity.themeColor);
            task.homeActivity.headerView.setBackgroundColor(HomeActivity.themeColor);
            // SRC_ATOP paints the theme color over the icon's opaque pixels and keeps its shape.
            task.homeActivity.localIcon.getDrawable().setColorFilter(HomeActivity.settings.getColor(), PorterDuff.Mode.SRC_ATOP);
            task.homeActivity.favouriteIcon.getDrawable().setColorFilter(HomeActivity.settings.getColor(), PorterDuff.Mode.SRC_ATOP);
            task.homeActivity.recentIcon.getDrawable().setColorFilter(HomeActivity.settings.getColor(), PorterDuff.Mode.SRC_ATOP);
            task.homeActivity.playlistIcon.getDrawable().setColorFilter(HomeActivity.settings.getColor(), PorterDuff.Mode.SRC_ATOP);
                    /* change status bar color */

            try {
                // setStatusBarColor exists only from Lollipop (API 21), so older devices keep
                // their default bar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = ((Activity) task.homeActivity.context).getWindow();
                    // Translucent status has to be cleared and system-bar background drawing
                    // enabled, or the color set below is not drawn.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(ColorUtils.darken(HomeActivity.themeColor));
                }
            } catch (Exception e) {
                // Any failure here, such as context not being an Activity, is printed and the rest
                // of the setup still runs.
                e.printStackTrace();
            }
                    /*initialize everything that was not loaded yet*/
            if (HomeActivity.allPlaylists == null) {
                // Each of these null objects gets an empty default, which the adapters and size
                // checks further down rely on.
                HomeActivity.allPlaylists = new ArtistList();
            }
            if (HomeActivity.currentArtist == null) {
                HomeActivity.currentArtist = new Artist(null, null);
            }
            if (HomeActivity.queue == null) {
                HomeActivity.queue = new Queue();
            }
            if (HomeActivity.favouriteTracks == null) {
                HomeActivity.favouriteTracks = new NowPlaying();
            }
            if (HomeActivity.recentlyPlayed == null) {
                HomeActivity.recentlyPlayed = new History();
            }
            if (HomeActivity.albumList == null) {
                HomeActivity.albumList = new AlbumList();
            }
            if (HomeActivity.equalizerSettings == null) {
                HomeActivity.equalizerSettings = new EqualizerSettings();

                // With no saved settings, the equalizer starts enabled but not loaded, and the
                // band, preset and range fields keep whatever they held.
                HomeActivity.equalizerEnabled = true;
                HomeActivity.equalizerLoaded = false;
            } else {
                // Saved settings set equalizerLoaded to true and copy the enabled state, bands,
                // preset and the low and high band values into HomeActivity's static fields.
                HomeActivity.equalizerEnabled = HomeActivity.equalizerSettings.isEnabled();
                HomeActivity.equalizerLoaded = true;
                HomeActivity.equalizerBands = HomeActivity.equalizerSettings.getBands();
                HomeActivity.equalizerPreset = HomeActivity.equalizerSettings.getPreset();
                HomeActivity.equalizerLowBand = HomeActivity.equalizerSettings.getLowBand();
                HomeActivity.equalizerHighBand = HomeActivity.equalizerSettings.getHighBand();
            }
                    /*initialize the now playing interface*/
            task.homeActivity.initNowPlaying();
                    /*show the current queue item*/
            if (HomeActivity.queue == null
                    || HomeActivity.queue.getSongs().size() == 0) {
                // An empty queue hides the now-playing bar entirely.
                task.homeActivity.nowPlayingBar.setVisibility(View.GONE);
            } else {
                // queueIndex must lie in 0..size-1, or get throws.
                QueueEntry currentEntry = HomeActivity.queue.getSongs().get(
                        HomeActivity.queueIndex);
                // A played entry shows the art and title of its song; otherwise both come from its
                // source, with the image loaded from that object's path.
                if (currentEntry.isPlayed()) {
                    task.homeActivity.imageLoader.loadImage(currentEntry.getSong().getPath(),
                            task.homeActivity.nowPlayingArt);
                    task.homeActivity.nowPlayingTitle.setText(currentEntry.getSong().getTitle());
                } else {
                    task.homeActivity.imageLoader.loadImage(currentEntry.getSource().getPath(),
                            task.homeActivity.nowPlayingArt);
                    task.homeActivity.nowPlayingTitle.setText(currentEntry.getSource().getTitle());
                }
            }
                    /*loads up the recent adapter into the list*/
                    /*loads up to ten history items into the recent songs*/
            HomeActivity.recentItems.clear();
            for (int i = 0; i < Math.min(10,
                    HomeActivity.recentlyPlayed.getSongs().size()); i++) {
                // Copies at most the first 10 history entries: 25 stored gives 10, and 4 stored
                // gives 4. recentItems is cleared first, so a second setup does not repeat them.
                HomeActivity.recentItems.add(HomeActivity.recentlyPlayed.getSongs().get(i));
            }
            // The recents adapter reads recentItems, the capped copy, rather than the full
            // history.
            task.homeActivity.recentsAdapter = new MixedAdapter(HomeActivity.recentItems, task.homeActivity.context);
            task.homeActivity.recentsList = (RecyclerView) task.homeActivity.findViewById(R.id.recentsMusicList_home);
            // With nested scrolling off, this horizontal list does not pass scroll gestures to a
            // nested-scrolling parent; the local list below leaves the default setting on.
            task.homeActivity.recentsList.setNestedScrollingEnabled(false);
            final LinearLayoutManager recentsLayoutManager =
                    new LinearLayoutManager(task.homeActivity.context, LinearLayoutManager.HORIZONTAL, false);
            // HORIZONTAL with reverseLayout set to false lays the items out left to right in
            // adapter order.
            task.homeActivity.recentsList.setLayoutManager(recentsLayoutManager);
            task.homeActivity.recentsList.setItemAnimator(new DefaultItemAnimator());
            AlphaInAnimationAdapter recentsAnimationAdapter =
                    new AlphaInAnimationAdapter(task.homeActivity.recentsAdapter);
            // setFirstOnly(false) fades items in every time they are bound, not only on their
            // first appearance.
            recentsAnimationAdapter.setFirstOnly(false);
            // The list gets the fading wrapper, while the unwrapped adapter stays in
            // recentsAdapter.
            task.homeActivity.recentsList.setAdapter(recentsAnimationAdapter);
            // The item listener receives this runnable together with the list it watches.
            task.homeActivity.recentsList.addOnItemTouchListener(new RecentItemListener(this, task.homeActivity.recentsList));
                    /* load up playlist adapater into playlist list*/
            task.homeActivity.playlistAdapter = new PlaylistAdapter(
                    HomeActivity.allPlaylists.getArtists(), task.homeActivity.context);
            // Playlists follow the same pattern: a horizontal manager, the default animator, a
            // fading wrapper and a touch listener on the list.
            task.homeActivity.playlistsList = (RecyclerView) task.homeActivity.findViewById(R.id.playlist_home);
            task.homeActivity.playlistsList.setNestedScrollingEnabled(false);
            final LinearLayoutManager playlistsLayoutManager =
                    new LinearLayoutManager(task.homeActivity.context, LinearLayoutManager.HORIZONTAL, false);
            task.homeActivity.playlistsList.setLayoutManager(playlistsLayoutManager);
            task.homeActivity.playlistsList.setItemAnimator(new DefaultItemAnimator());
            AlphaInAnimationAdapter playlistsAnimationAdapter =
                    new AlphaInAnimationAdapter(task.homeActivity.playlistAdapter);
            playlistsAnimationAdapter.setFirstOnly(false);
            task.homeActivity.playlistsList.setAdapter(playlistsAnimationAdapter);
            task.homeActivity.playlistsList.addOnItemTouchListener(new PlaylistItemListener(this, task.homeActivity.playlistsList));
                    /*loads the local songs as cards on the home screen*/

            task.homeActivity.localAdapter = new CardAdapter(
                    HomeActivity.allSongs, task.homeActivity.context);
            // Local songs are shown as cards over allSongs, which gets no default above, so it
            // must be non-null before this runs.
            task.homeActivity.localList = (RecyclerView) task.homeActivity.findViewById(R.id.localMusicList_home);
            final LinearLayoutManager localLayoutManager =
                    new LinearLayoutManager(task.homeActivity.context, LinearLayoutManager.HORIZONTAL, false);
            task.homeActivity.localList.setLayoutManager(localLayoutManager);
            task.homeActivity.localList.setItemAnimator(new DefaultItemAnimator());
            AlphaInAnimationAdapter localAnimationAdapter =
                    new AlphaInAnimationAdapter(task.homeActivity.localAdapter);
            localAnimationAdapter.setFirstOnly(false);
            task.homeActivity.localList.setAdapter(localAnimationAdapter);
            task.homeActivity.localList.addOnItemTouchListener(new LocalSongItemListener(this, task.homeActivity.localList));

            // playerContainer is only looked up here, and nothing in this setup changes its
            // visibility.
            task.homeActivity.playerContainer =  task.homeActivity.findViewById(R.id.player_frag_container);


            // Each section below shows either its list or its empty view. GONE removes a list from
            // the layout, while INVISIBLE keeps the space of the hidden empty view.
            if (HomeActivity.allSongs.size() == 0) {
                // set empty library screen
                task.homeActivity.localList.setVisibility(View.GONE);
                task.homeActivity.localEmptyView.setVisibility(View.VISIBLE);
            } else {
                // set cards
                task.homeActivity.localList.setVisibility(View.VISIBLE);
                task.homeActivity.localEmptyView.setVisibility(View.INVISIBLE);
            }
            // This checks the full history, not the at most ten items copied into recentItems.
            if (HomeActivity.recentlyPlayed.getSongs().size() == 0) {
                // set blank recent history background
                task.homeActivity.recentsList.setVisibility(View.GONE);
                task.homeActivity.recentsEmptyView.setVisibility(View.VISIBLE);
            } else {
                // set the recent songs list
                task.homeActivity.recentsList.setVisibility(View.VISIBLE);
                task.homeActivity.recentsEmptyView.setVisibility(View.INVISIBLE);
            }
            // A count of zero Artist entries, the same list the playlist adapter was built on,
            // shows the playlists empty view.
            if (HomeActivity.allPlaylists.getArtists().size() == 0) {
                // set blank playlists background
                task.homeActivity.playlistsList.setVisibility(View.GONE);
                task.homeActivity.playlistsEmptyView.setVisibility(View.VISIBLE);
            } else {
                // set the playlists list
                task.homeActivity.playlistsList.setVisibility(View.VISIBLE);
                task.homeActivity.playlistsEmptyView.setVisibility(View.INVISIBLE);
            }

        }
    }
