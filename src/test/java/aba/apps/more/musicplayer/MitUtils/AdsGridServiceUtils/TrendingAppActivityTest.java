package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdsBackend;
import app.apps.more.musicplayer.R;

@RunWith(RobolectricTestRunner.class)
public class TrendingAppActivityTest {

    private AdsBackend backend;

    private void serve(String reply) throws Exception {
        Path file = Files.createTempFile("ads", ".json");
        Files.write(file, reply.getBytes(StandardCharsets.UTF_8));
        backend = new AdsBackend(0, file);
        System.setProperty("ads.base.url", backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static String ads(int n) {
        StringBuilder data = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            data.append(i > 1 ? "," : "").append("{\"app_name\":\"App ").append(i)
                    .append("\",\"package_name\":\"com.example.app").append(i)
                    .append("\",\"app_icon\":\"http://127.0.0.1:1/icon.png\"}");
        }
        return "{\"success\":1,\"data\":[" + data + "]}";
    }

    @Test
    public void gridShowsTheServedAppsAndAClickIsCountedAndOpensTheStorePage() throws Exception {
        serve(ads(3));
        TrendingAppActivity activity = Robolectric.buildActivity(TrendingAppActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.ads_gridview);
        waitFor(() -> grid.getVisibility() == View.VISIBLE && grid.getChildCount() == 3);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals("App 2", ((TextView) grid.getChildAt(1).findViewById(R.id.txt_grid_appname)).getText().toString());
        assertEquals(1, backend.count("updatedownloadcount.php", "aba.apps.more.musicplayer"));

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        waitFor(() -> backend.count("updatecount.php", "com.example.app2") == 1);
        assertEquals(1, backend.count("updatecount.php", "com.example.app2"));
        assertEquals("market://details?id=com.example.app2",
                shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void offlineShowsTheNoInternetViewAndPostsNothing() throws Exception {
        serve(ads(3));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        TrendingAppActivity activity = Robolectric.buildActivity(TrendingAppActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_internet_layout).getVisibility());
        assertEquals(0, backend.count("updatedownloadcount.php", "aba.apps.more.musicplayer"));
        assertEquals(View.GONE, activity.findViewById(R.id.ads_gridview).getVisibility());
    }

    @Test
    public void successZeroOrMalformedReplyLeavesTheGridEmpty() throws Exception {
        for (String reply : new String[]{"{\"success\":0,\"data\":[]}", "<html>busy</html>"}) {
            if (backend != null) backend.stop();
            serve(reply);
            TrendingAppActivity activity = Robolectric.buildActivity(TrendingAppActivity.class).setup().get();
            waitFor(() -> backend.count("getad.php", "aba.apps.more.musicplayer") == 1);
            waitFor(() -> false);
            GridView grid = activity.findViewById(R.id.ads_gridview);
            assertEquals(View.GONE, grid.getVisibility());
            assertNull(grid.getAdapter());
        }
    }
}
