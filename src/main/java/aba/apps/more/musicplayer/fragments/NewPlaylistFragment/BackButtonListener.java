/*
 * Click handler that makes a tapped view act like the system Back key by forwarding the press to
 * the fragment's host activity.
 */
package aba.apps.more.musicplayer.fragments.NewPlaylistFragment;

import android.view.View;

class BackButtonListener implements View.OnClickListener {

    final NewPlaylistFragment fragment;

    BackButtonListener(NewPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
