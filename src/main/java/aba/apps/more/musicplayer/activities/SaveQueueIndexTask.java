package aba.apps.more.musicplayer.activities;

import android.os.AsyncTask;

/**
 * Stores only queueCurrentIndex as JSON under "queueCurrentIndex". It has no busy flag, unlike the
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
            String json2;
            // Any exception is swallowed, so a failed save gives no sign.
            json2 = HomeActivity.gson.toJson(HomeActivity.queueCurrentIndex);
            HomeActivity.preferences.putString(
                    "queueCurrentIndex", json2);
        } catch (Exception e) {

        }

        return null;
    }
}
