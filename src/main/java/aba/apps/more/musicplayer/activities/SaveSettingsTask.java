/*
 * Serializes HomeActivity.settings with the shared gson on a background thread and stores the JSON
 * under the preference key "settings".
 */
package aba.apps.more.musicplayer.activities;

import android.os.AsyncTask;

public class SaveSettingsTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... params) {
        // A run that finds savingSettings already set skips the save and returns null.
        if (!HomeActivity.savingSettings) {
            HomeActivity.savingSettings = true;
            try {
                // save settings
                String json = HomeActivity.gson.toJson(HomeActivity.settings);
                HomeActivity.preferences.putString(
                        "settings", json);
                HomeActivity.preferences.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This line is reached after success or after a caught exception, so a failed save
            // still frees the flag for the next run.
            HomeActivity.savingSettings = false;
        }
        return null;
    }
}
