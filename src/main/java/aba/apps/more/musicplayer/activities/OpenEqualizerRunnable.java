/*
 * Runnable that, when run, asks the home activity to open the overlay keyed "equalizer".
 */
package aba.apps.more.musicplayer.activities;

class OpenEqualizerRunnable implements Runnable {

    final HomeActivity activity;

    OpenEqualizerRunnable(HomeActivity activity) {

        this.activity = activity;

    }

    @Override
    public void run() {

        activity.openOverlay("equalizer");

    }

}
