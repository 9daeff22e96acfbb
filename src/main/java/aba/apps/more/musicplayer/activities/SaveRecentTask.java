/*
 * Serializes HomeActivity.recentlyPlayed with the shared gson on a background thread and stores
 * the JSON under the preference key "recentlyPlayed".
 */
package aba.apps.more.musicplayer.activities;

import android.os.AsyncTask;

public class SaveRecentTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... params) {
        // A run that finds savingRecent already set skips the save and returns null.
        if (!HomeActivity.savingRecent) {
            HomeActivity.savingRecent = true;
            try {
                // save history
                String json = HomeActivity.gson.toJson(HomeActivity.recentlyPlayed);
                HomeActivity.preferences.putString(
                        "recentlyPlayed", json);
                HomeActivity.preferences.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This line is reached after success or after a caught exception, so a failed save
            // still frees the flag for the next run.
            HomeActivity.savingRecent = false;
        }
        return null;
    }
}
