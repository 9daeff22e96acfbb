/*
 * Serializes HomeActivity.equalizerSettings with the shared gson on a background thread and stores
 * the JSON under the preference key "equalizer".
 */
package aba.apps.more.musicplayer.activities;

import android.os.AsyncTask;

public class SaveEqualizerTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... params) {
        // A run that finds savingEqualizer already set skips the save and returns null.
        if (!HomeActivity.savingEqualizer) {
            HomeActivity.savingEqualizer = true;
            try {
                // save equalizer
                String json = HomeActivity.gson.toJson(HomeActivity.equalizerSettings);
                HomeActivity.preferences.putString(
                        "equalizer", json);
                HomeActivity.preferences.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This line is reached after success or after a caught exception, so a failed save
            // still frees the flag for the next run.
            HomeActivity.savingEqualizer = false;
        }
        return null;
    }
}
