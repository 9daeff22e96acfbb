/*
 * Animates the folder screen's play-all button to full scale over 300 ms, overshooting briefly
 * before it settles; FolderContentFragment posts it 500 ms after resuming.
 */
package aba.apps.more.musicplayer.fragments.FolderContentFragment;

import android.view.animation.OvershootInterpolator;

class FabScaleRunnable implements Runnable {
    final FolderContentFragment fragment;

    FabScaleRunnable(FolderContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.playAllFab.animate().scaleX(1).scaleY(1).setDuration(300).setInterpolator(new OvershootInterpolator());
    }
}
