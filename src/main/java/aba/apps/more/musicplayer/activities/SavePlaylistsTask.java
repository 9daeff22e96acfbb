/*
 * Serializes HomeActivity.allPlaylists with the shared gson on a background thread and stores the
 * JSON under the preference key "allPlaylists".
 */
package aba.apps.more.musicplayer.activities;

import android.os.AsyncTask;

public class SavePlaylistsTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... params) {
        // A run that finds savingPlaylists already set skips the save and returns null.
        if (!HomeActivity.savingPlaylists) {
            HomeActivity.savingPlaylists = true;
            try {
                // save playlists
                String json = HomeActivity.gson.toJson(HomeActivity.allPlaylists);
                HomeActivity.preferences.putString(
                        "allPlaylists", json);
                HomeActivity.preferences.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This line is reached after success or after a caught exception, so a failed save
            // still frees the flag for the next run.
            HomeActivity.savingPlaylists = false;
        }
        return null;
    }
}
