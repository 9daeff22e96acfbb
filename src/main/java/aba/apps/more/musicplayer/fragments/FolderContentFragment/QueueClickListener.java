/*
 * Forwards a tap on the folder screen's add-to-queue icon to FolderListener.addFolderToQueue,
 * reading the fragment's listener at click time.
 */
package aba.apps.more.musicplayer.fragments.FolderContentFragment;

import android.view.View;

class QueueClickListener implements View.OnClickListener {
    final FolderContentFragment fragment;

    QueueClickListener(FolderContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.addFolderToQueue();
    }
}
