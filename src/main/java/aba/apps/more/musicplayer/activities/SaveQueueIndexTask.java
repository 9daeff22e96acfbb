package aba.apps.more.musicplayer.activities;

import android.os.AsyncTask;

/**
 * Stores only queueIndex as JSON under "queueCurrentIndex". It has no busy flag, unlike the
 * other save tasks.
 */
public class SaveQueueIndexTask extends AsyncTask<Void, Void, Void> {
    final HomeActivity homeActivity;

    public SaveQueueIndexTask(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    protected Void doInBackground(Void... params) {

        try {
            // save queue position
            // Any exception is swallowed, so a failed save gives no sign.
            String json = HomeActivity.gson.toJson(HomeActivity.queueIndex);
            HomeActivity.preferences.putString(
                    "queueCurrentIndex", json);
            HomeActivity.preferences.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
