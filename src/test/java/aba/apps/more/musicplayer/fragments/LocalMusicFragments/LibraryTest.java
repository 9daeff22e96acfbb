/*
 * Covers the local library, reached from the drawer or the home icon, using the Screens fixture of
 * three songs. The first test walks the view pager's songs, albums and artists pages and checks
 * their counts. It then checks that the artists page logs an analytics event and that tapping an
 * artist lists that artist's songs. The second test checks that search filters songs regardless of
 * case, hides play-all when nothing matches, and restores the full list when cleared.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.fragments.Screens;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.apps.more.musicplayer.R;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void libraryOpensFromTheDrawerWithSongsAlbumsAndArtists() throws Exception {
        HomeActivity home = Screens.startHome();
        Screens.drawer(home, R.id.nav_library);

        LocalMusicViewPagerFragment library = (LocalMusicViewPagerFragment) home.getActiveFragment();
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.localMusicList)).getAdapter().getItemCount());
        // Page 1 holds albums and page 2 artists; idle lets the pager build each page before its
        // recycler is looked up.
        library.viewPager.setCurrentItem(1);
        Screens.idle();
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.albums_recycler)).getAdapter().getItemCount());
        library.viewPager.setCurrentItem(2);
        Screens.idle();
        RecyclerView artists = home.findViewById(R.id.artists_recycler);
        assertEquals(2, artists.getChildCount());
        // events is the analytics instance's record of logged events, checked through its string
        // form.
        assertTrue(FirebaseAnalytics.getInstance(home).events.toString().contains("ARTIST_LIBRARY"));

        // Tapping Coltrane opens a screen that reuses the folder title and track-count views.
        Screens.tap(artists, 0);
        assertEquals("Coltrane", ((TextView) home.findViewById(R.id.folder_title)).getText().toString());
        assertEquals("2 Songs", ((TextView) home.findViewById(R.id.folder_tracks_text)).getText().toString());
    }

    @Test
    public void searchNarrowsTheSongsAndAnEmptySearchRestoresThem() throws Exception {
        HomeActivity home = Screens.startHome();
        home.findViewById(R.id.local_icon).performClick();
        Screens.idle();
        RecyclerView songs = home.findViewById(R.id.localMusicList);
        View playAll = home.findViewById(R.id.play_all_fab_local);

        home.findViewById(R.id.local_fragment_search_icon).performClick();
        EditText box = home.findViewById(R.id.local_fragment_search_box);
        // "BLUE" matches only Blue Train, so filtering ignores case.
        box.setText("BLUE");
        Screens.idle();
        assertEquals(1, songs.getAdapter().getItemCount());
        assertEquals(1, songs.getChildCount());
        // There is no idle before this check, so the play-all button hides as soon as the text
        // yields no match.
        box.setText("zzz");
        assertEquals(View.INVISIBLE, playAll.getVisibility());
        // An empty query brings back all three songs and shows play-all again.
        box.setText("");
        Screens.idle();
        assertEquals(3, songs.getChildCount());
        assertEquals(View.VISIBLE, playAll.getVisibility());
    }
}
