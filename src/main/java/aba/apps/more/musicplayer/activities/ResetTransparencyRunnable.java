/*
 * Clears transparencyPending on the activity, then calls setTransparency on the mini player. The
 * call is skipped if the bottom panel or mini player is null, but the flag is still cleared.
 */
package aba.apps.more.musicplayer.activities;

class ResetTransparencyRunnable implements Runnable {

    final HomeActivity activity;

    ResetTransparencyRunnable(HomeActivity activity) {

        this.activity = activity;

    }

    @Override
    public void run() {

        activity.transparencyPending = false;

        if (activity.bottomPanel != null && activity.bottomPanel.miniPlayer != null) {

            activity.bottomPanel.miniPlayer.setTransparency();

        }

    }

}
