/*
 * Runnable that marks the pending transparency update as done. Only when both the bottom panel and
 * the mini player are non-null does it reapply the mini player transparency.
 */
package aba.apps.more.musicplayer.activities;

class ResetTransparencyOnStopRunnable implements Runnable {

    final HomeActivity activity;

    ResetTransparencyOnStopRunnable(HomeActivity activity) {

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
