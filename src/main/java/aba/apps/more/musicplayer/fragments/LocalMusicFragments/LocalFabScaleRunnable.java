/*
 * Runnable that grows the library's play-all button back to full size with an overshoot animation.
 * It reads the button from the fragment when it runs, not when it is created.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import android.view.animation.OvershootInterpolator;

class LocalFabScaleRunnable implements Runnable {
    final LocalMusicFragment fragment;

    LocalFabScaleRunnable(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Scales to full size over 300 ms. The overshoot briefly passes 1 before settling.
        fragment.playAllFab.animate().scaleX(1).scaleY(1).setDuration(300).setInterpolator(new OvershootInterpolator());
    }
}
