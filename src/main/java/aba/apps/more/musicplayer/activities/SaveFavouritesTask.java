/*
 * Serializes HomeActivity.favouriteTracks with the shared gson on a background thread and stores
 * the JSON under the preference key "favouriteTracks".
 */
package aba.apps.more.musicplayer.activities;

import android.os.AsyncTask;

public class SaveFavouritesTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... params) {
        // A run that finds savingFavourites already set skips the save and returns null.
        if (!HomeActivity.savingFavourites) {
            HomeActivity.savingFavourites = true;
            try {
                // save favourites
                String json = HomeActivity.gson.toJson(HomeActivity.favouriteTracks);
                HomeActivity.preferences.putString(
                        "favouriteTracks", json);
                HomeActivity.preferences.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This line is reached after success or after a caught exception, so a failed save
            // still frees the flag for the next run.
            HomeActivity.savingFavourites = false;
        }
        return null;
    }
}
