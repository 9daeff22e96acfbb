package aba.apps.more.musicplayer.activities;

import static org.junit.Assert.assertEquals;

import aba.apps.more.musicplayer.TestMusic;

import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.apps.more.musicplayer.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        TestMusic.setUpMediaStore();
        TestMusic.setUpHost();
        TestMusic.addSong(1, "Blue Train", "Coltrane", "Blue Train", "/sdcard/Music/jazz/blue.mp3", 5000);
        TestMusic.addSong(2, "Angel", "Massive", "Mezzanine", "/sdcard/Music/trip/angel.mp3", 6000);
    }

    @Test
    public void homeListsTheLibraryAsCards() throws Exception {
        HomeActivity home = TestMusic.startHome().get();
        RecyclerView local = home.findViewById(R.id.localMusicList_home);
        assertEquals(2, local.getAdapter().getItemCount());
    }
}
