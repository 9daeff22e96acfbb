/*
 * Checks the settings screen through the home activity. Picking a theme colour must change the
 * static theme colour and the toolbar, be saved to the default shared preferences and be read back
 * after recreation. The rate-us, more-apps and privacy rows must start intents with the expected
 * URIs, and no intent at all when no network is active.
 */
package aba.apps.more.musicplayer.fragments.SettingsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import aba.apps.more.musicplayer.TestMusic;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.fragments.Screens;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.apps.more.musicplayer.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void aChosenThemeColourIsAppliedAndKeptAfterRecreation() throws Exception {
        Screens.prepare();
        // The controller is kept, not just the activity, because the test later recreates the
        // activity through it.
        ActivityController<HomeActivity> controller = TestMusic.startHome();
        HomeActivity home = controller.get();
        shadowOf(home).clickMenuItem(R.id.action_settings);
        Screens.idle();
        home.findViewById(R.id.theme_card).performClick();
        Screens.idle();
        GridView grid = home.findViewById(R.id.gridview_cp);
        // Clicks the fourth swatch of the picker grid; the assertions below expect it to be the
        // colour parsed from "#673ab7".
        grid.getChildAt(3).findViewById(R.id.img_colorselection_row).performClick();

        int purple = Color.parseColor("#673ab7");
        assertEquals(purple, HomeActivity.themeColor);
        assertEquals(purple, ((ColorDrawable) HomeActivity.toolbar.getBackground()).getColor());
        assertEquals(View.GONE, home.findViewById(R.id.layout_bottomsheet_colorpicker).getVisibility());
        // Reads the analytics instance's event log and only checks that some logged event mentions
        // SETTINGS.
        assertTrue(FirebaseAnalytics.getInstance(home).events.toString().contains("SETTINGS"));

        // The colour is stored inside the "settings" string as the int's decimal text. The parsed
        // colour has an opaque alpha byte, so the int is negative and the text includes a minus
        // sign. Saving may lag the click, hence waiting instead of reading once.
        TestMusic.waitFor(() -> PreferenceManager.getDefaultSharedPreferences(home)
                .getString("settings", "").contains(String.valueOf(purple)));
        // Zeroing the static first means a non-zero value after recreate can only come from the
        // saved preference, not from a leftover.
        HomeActivity.themeColor = 0;
        controller.recreate();
        TestMusic.waitFor(() -> HomeActivity.themeColor != 0);
        assertEquals(purple, HomeActivity.themeColor);
    }

    @Test
    public void rateUsMoreAppsAndPrivacyOpenTheirPagesOnlyWhenOnline() throws Exception {
        HomeActivity home = Screens.startHome();
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        Screens.idle();

        home.findViewById(R.id.layout_rateus_st).performClick();
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // latest click's intent.
        assertEquals("market://details?id=aba.apps.more.musicplayer", shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.layout_moreapps_st).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.layout_privacypolicy_st).performClick();
        assertEquals("https://example.com/privacy", shadowOf(home).getNextStartedActivity().getDataString());

        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.findViewById(R.id.layout_rateus_st).performClick();
        home.findViewById(R.id.layout_privacypolicy_st).performClick();
        // Null shows that neither offline click started anything, because the earlier intents were
        // already consumed.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
