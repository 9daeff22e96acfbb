/*
 * Forwards a tap on the folder screen's play-all button to the host's FolderListener.playAll. The
 * listener is read from the fragment at click time rather than captured.
 */
package aba.apps.more.musicplayer.fragments.FolderContentFragment;

import android.view.View;

class PlayAllClickListener implements View.OnClickListener {
    final FolderContentFragment fragment;

    PlayAllClickListener(FolderContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.playAll();
    }
}
