/*
 * Checks the static load and save helpers of PreferenceUtils against the application context
 * Robolectric provides. Keys that were never written read back as an empty string, zero or false,
 * and values written through each save method read back unchanged.
 */
package aba.apps.more.musicplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void missingKeysFallBack() {
        // loadString returns the empty string, not null, for a key that was never saved.
        assertEquals("", PreferenceUtils.loadString("absent", context));
        assertEquals(0, PreferenceUtils.loadInt(PreferenceUtils.THEME_COLOR_KEY, context));
        assertFalse(PreferenceUtils.loadBoolean(PreferenceUtils.FIRST_OPEN_SPLASH_KEY, context));
    }

    @Test
    public void savedValuesReadBack() {
        PreferenceUtils.saveString("name", "Mix", context);
        PreferenceUtils.saveInt(PreferenceUtils.THEME_COLOR_KEY, 0xff0844, context);
        // Only saveBoolean's return value is asserted, and it must report success.
        assertTrue(PreferenceUtils.saveBoolean(PreferenceUtils.FIRST_OPEN_SPLASH_KEY, true, context));

        assertEquals("Mix", PreferenceUtils.loadString("name", context));
        assertEquals(0xff0844, PreferenceUtils.loadInt(PreferenceUtils.THEME_COLOR_KEY, context));
        assertTrue(PreferenceUtils.loadBoolean(PreferenceUtils.FIRST_OPEN_SPLASH_KEY, context));
    }
}
