/*
 * Drives TrendingAppActivity against an AdsBackend whose answer is a JSON reply held in a temp
 * file, checking the grid it fills, the counter requests it sends and the store page a click
 * opens. serve must run before the activity is built, because it points the app at the backend
 * through the ads.base.url system property; tearDown stops the backend after each test. The
 * backend's count tells how many requests reached a given script carrying a given package name.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import aba.apps.more.musicplayer.TestMusic;
import aba.apps.more.musicplayer.activities.HomeActivity;
import ads.AdsBackend;
import app.apps.more.musicplayer.R;

@RunWith(RobolectricTestRunner.class)
public class TrendingAppActivityTest {

    private AdsBackend backend;

    /**
     * The property is JVM-wide, so each serve replaces the URL that every activity built
     * afterwards uses.
     */
    public static AdsBackend serve(String reply) throws Exception {
        Path file = Files.createTempFile("ads", ".json");
        Files.write(file, reply.getBytes(StandardCharsets.UTF_8));
        AdsBackend backend = new AdsBackend(0, file);
        System.setProperty("ads.base.url", backend.baseUrl());
        return backend;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Builds a success reply with n apps numbered from 1; ads(2) gives App 1 with com.example.app1
     * and App 2 with com.example.app2, all with a loopback icon URL.
     */
    public static String ads(int n) {
        StringBuilder data = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            data.append(i > 1 ? "," : "").append("{\"app_name\":\"App ").append(i)
                    .append("\",\"package_name\":\"com.example.app").append(i)
                    .append("\",\"app_icon\":\"http://127.0.0.1:1/icon.png\"}");
        }
        return "{\"success\":1,\"data\":[" + data + "]}";
    }

    @Test
    public void openedFromHomeTheGridShowsTheServedAppsAndAClickIsCountedAndOpensTheStorePage() throws Exception {
        backend = serve(ads(3));
        TestMusic.setUpMediaStore();
        TestMusic.setUpHost();
        HomeActivity home = TestMusic.startHome().get();
        // The trending-apps menu entry only records the intent it starts, so the test takes that
        // intent and builds the activity from it by hand.
        shadowOf(home).clickMenuItem(R.id.action_trending_apps);
        Intent opened = shadowOf(home).getNextStartedActivity();
        TrendingAppActivity activity = Robolectric.buildActivity(TrendingAppActivity.class, opened).setup().get();
        GridView grid = activity.findViewById(R.id.ads_gridview);
        // The grid is filled after the reply arrives in the background, so it is polled until it
        // shows all three items.
        TestMusic.waitFor(() -> grid.getVisibility() == View.VISIBLE && grid.getChildCount() == 3);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals("App 2", ((TextView) grid.getChildAt(1).findViewById(R.id.txt_grid_appname)).getText().toString());
        // Opening the grid posts the app's own package to updatedownloadcount.php exactly once.
        assertEquals(1, backend.count("updatedownloadcount.php", "aba.apps.more.musicplayer"));

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        TestMusic.waitFor(() -> backend.count("updatecount.php", "com.example.app2") == 1);
        assertEquals(1, backend.count("updatecount.php", "com.example.app2"));
        assertEquals("market://details?id=com.example.app2",
                shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void offlineShowsTheNoInternetViewAndPostsNothing() throws Exception {
        backend = serve(ads(3));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the activity shows its offline view and sends no request at all.
        shadowOf(cm).setActiveNetworkInfo(null);
        TrendingAppActivity activity = Robolectric.buildActivity(TrendingAppActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_internet_layout).getVisibility());
        assertEquals(0, backend.count("updatedownloadcount.php", "aba.apps.more.musicplayer"));
        assertEquals(View.GONE, activity.findViewById(R.id.ads_gridview).getVisibility());
    }

    @Test
    public void successZeroOrMalformedReplyLeavesTheGridEmpty() throws Exception {
        // Each pass serves a fresh backend so the getad.php count starts at zero; the two replies
        // are success 0 and a non-JSON body.
        for (String reply : new String[]{"{\"success\":0,\"data\":[]}", "<html>busy</html>"}) {
            if (backend != null) backend.stop();
            backend = serve(reply);
            TrendingAppActivity activity = Robolectric.buildActivity(TrendingAppActivity.class).setup().get();
            TestMusic.waitFor(() -> backend.count("getad.php", "aba.apps.more.musicplayer") == 1);
            // A condition that never holds runs waitFor's full window, about 1.2 s real and 6 s of
            // looper time, so a late grid update would show before the asserts.
            TestMusic.waitFor(() -> false);
            GridView grid = activity.findViewById(R.id.ads_gridview);
            assertEquals(View.GONE, grid.getVisibility());
            // No adapter means parsing delivered nothing to the grid.
            assertNull(grid.getAdapter());
        }
    }
}
