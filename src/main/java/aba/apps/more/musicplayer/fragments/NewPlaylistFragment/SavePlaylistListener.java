/*
 * Click handler for the save button; it hands saving entirely to the host activity's savePlaylist
 * callback.
 */
package aba.apps.more.musicplayer.fragments.NewPlaylistFragment;

import android.view.View;

class SavePlaylistListener implements View.OnClickListener {

    final NewPlaylistFragment fragment;

    SavePlaylistListener(NewPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.savePlaylist();
    }
}
