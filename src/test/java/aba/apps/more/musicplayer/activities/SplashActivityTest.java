/*
 * Launches SplashActivity twice against a stub ad backend started by serve, and checks the
 * requests each launch makes. Each launch asks for ads, the first one goes on to HomeActivity, and
 * the install count is posted only once across both launches. The backend is stopped in a finally
 * block so a failed assertion does not leave it running.
 */
package aba.apps.more.musicplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import aba.apps.more.musicplayer.TestMusic;
import ads.AdsBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils.TrendingAppActivityTest.ads;
import static aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils.TrendingAppActivityTest.serve;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashPostsTheInstallCountOnceRequestsTheAdsAndOpensHome() throws Exception {
        // serve(ads(3)) starts a backend holding three ads, and its count method tallies requests
        // by endpoint and package name.
        AdsBackend backend = serve(ads(3));
        try {
            TestMusic.setUpHost();
            SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // HomeActivity is started asynchronously, so the test polls for a started intent
            // before reading it.
            TestMusic.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
            assertEquals(HomeActivity.class.getName(),
                    shadowOf(first).getNextStartedActivity().getComponent().getClassName());
            // This second launch runs in the same test process, so it must request ads again but
            // must not post the install count a second time.
            Robolectric.buildActivity(SplashActivity.class).setup();
            // Waiting for the second getad.php request means both launches have made their network
            // calls before the totals are asserted.
            TestMusic.waitFor(() -> backend.count("getad.php", "aba.apps.more.musicplayer") == 2);

            assertEquals(2, backend.count("getad.php", "aba.apps.more.musicplayer"));
            assertEquals(1, backend.count("updatedownloadcount.php", "aba.apps.more.musicplayer"));
        } finally {
            backend.stop();
        }
    }
}
