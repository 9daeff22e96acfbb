/*
 * Checks how AdsGridService.parseAds turns a JSON reply into AdItem entries and hands them to its
 * AdsCallback. Each test builds the service on a fresh Robolectric activity, records whatever list
 * the callback receives in delivered, and feeds parseAds a hand-written reply; delivered still
 * being null means the callback never fired.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsGridServiceTest {

    private AdsGridService service;
    private ArrayList<AdItem> delivered;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        service = new AdsGridService(activity);
        delivered = null;
        service.setCallback(new AdsCallback() {
            @Override
            public void onAdsLoaded(ArrayList<AdItem> items) {
                delivered = items;
            }
        });
    }

    /**
     * Builds one ad object with app_name, package_name and an app_icon URL on the loopback
     * address, for example ad("Radio", "com.example.radio").
     */
    private static String ad(String name, String pkg) {
        return "{\"app_name\":\"" + name + "\",\"package_name\":\"" + pkg + "\",\"app_icon\":\"http://127.0.0.1/" + pkg + ".png\"}";
    }

    @Test
    public void successDeliversParsedAds() {
        service.parseAds("{\"success\":1,\"data\":[" + ad("Radio", "com.example.radio") + "," + ad("Notes", "com.example.notes") + "]}");
        assertEquals(2, delivered.size());
        assertEquals("com.example.notes", delivered.get(1).getPackageName());
        // The parsed list is also reachable through the static AdItem.getAdList, in reply order.
        assertEquals("Radio", AdItem.getAdList().get(0).getAppName());
    }

    @Test
    public void entryMissingAKeyStopsTheListButKeepsEarlierItems() {
        service.parseAds("{\"success\":1,\"data\":[" + ad("Radio", "com.example.radio") + ",{\"app_name\":\"Broken\"}," + ad("Notes", "com.example.notes") + "]}");
        // Of three entries only Radio arrives: the entry lacking package_name and app_icon ends
        // parsing, and Notes after it is dropped.
        assertEquals(1, delivered.size());
    }

    @Test
    public void successZeroOrMalformedReplyDeliversNothing() {
        service.parseAds("{\"success\":0,\"data\":[" + ad("Radio", "com.example.radio") + "]}");
        assertNull(delivered);
        service.parseAds("<html>not json</html>");
        assertNull(delivered);
    }
}
