/*
 * Loads the music library off the main thread, then dismisses the HomeActivity progress dialog and
 * builds the home views with SetupHomeViewsRunnable.
 */
package aba.apps.more.musicplayer.activities;

import android.os.AsyncTask;

public class LoadLibraryTask extends AsyncTask<String, String, String> {

    final HomeActivity homeActivity;

    public LoadLibraryTask(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    protected String doInBackground(String... params) {
        homeActivity.loadLibrary();
        return "done";
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // onPostExecute already runs on the UI thread, so the runOnUiThread call below executes
        // the setup at once instead of queueing it.
        homeActivity.progressDialog.dismiss();
        // set up the views for the first time
        homeActivity.activity.runOnUiThread(new SetupHomeViewsRunnable(this));
    }
}
