/*
 * Runnable that clears the activity's transparencyPending flag and, if the bottom panel and its
 * mini player exist, reapplies the mini player's transparency.
 */
package aba.apps.more.musicplayer.activities;

class ResetTransparencyOnResumeRunnable implements Runnable {

    final HomeActivity activity;

    ResetTransparencyOnResumeRunnable(HomeActivity activity) {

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
