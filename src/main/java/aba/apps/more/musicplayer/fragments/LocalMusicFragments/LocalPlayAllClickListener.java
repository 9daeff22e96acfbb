/*
 * Click handler for the play-all button. It only forwards to the host's playLibrary, so the
 * fragment's listener field must be set before any click.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import android.view.View;

/**
 * Playing the whole library is left to the host through LocalMusicListener.
 */
class LocalPlayAllClickListener implements View.OnClickListener {
    final LocalMusicFragment fragment;

    LocalPlayAllClickListener(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.playLibrary();
    }
}
