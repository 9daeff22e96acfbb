/*
 * Serializes both HomeActivity.queue and queueIndex with the shared gson on a background thread,
 * storing them under "queue" and "queueCurrentIndex" with a single apply.
 */
package aba.apps.more.musicplayer.activities;

import android.os.AsyncTask;

public class SaveQueueTask extends AsyncTask<Void, Void, Void> {
    @Override
    protected Void doInBackground(Void... params) {
        // A run that finds savingQueue already set skips the save, so neither key is written.
        if (!HomeActivity.savingQueue) {
            HomeActivity.savingQueue = true;
            try {
                // save queue
                String json = HomeActivity.gson.toJson(HomeActivity.queue);
                HomeActivity.preferences.putString(
                        "queue", json);
                json = HomeActivity.gson.toJson(HomeActivity.queueIndex);
                HomeActivity.preferences.putString(
                        "queueCurrentIndex", json);
                HomeActivity.preferences.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This line is reached after success or after a caught exception, so a failed save
            // still frees the flag for the next run.
            HomeActivity.savingQueue = false;
        }
        return null;
    }
}
