/*
 * Delayed task that animates the fragment's save button to full scale over 300 ms with an
 * overshoot, so it grows briefly past size 1 before settling.
 */
package aba.apps.more.musicplayer.fragments.NewPlaylistFragment;

import android.view.animation.OvershootInterpolator;

class FabAnimationRunnable implements Runnable {

    final NewPlaylistFragment fragment;

    FabAnimationRunnable(NewPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.saveFab.animate()
                .scaleX(1)
                .scaleY(1)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator());
    }
}
