/*
 * A TimerTask whose run, called on the Timer's background thread, posts a SleepTimerTask built
 * from this task to the activity's UI thread.
 */
package aba.apps.more.musicplayer.activities;

import java.util.TimerTask;

/**
 * Scheduled by the sleep timer. When it fires, SleepTimerTask closes the app on the UI thread.
 */
class SleepTimeoutTask extends TimerTask {

    final HomeActivity homeActivity;

    SleepTimeoutTask(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void run() {
        homeActivity.runOnUiThread(new SleepTimerTask(this));
    }

}
