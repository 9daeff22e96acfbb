package aba.apps.more.musicplayer.activities;

/**
 * Deferred action that opens the equalizer overlay when run.
 */
class OpenEqualizerRunnable implements Runnable {

    final HomeActivity activity;

    OpenEqualizerRunnable(HomeActivity ma) {

        this.activity = ma;

    }

    @Override
    public void run() {

        activity.openOverlay("equalizer");

    }

}
