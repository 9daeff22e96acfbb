/*
 * Routes a tap on the folder screen's back button to the host activity's onBackPressed, just like
 * a system back press.
 */
package aba.apps.more.musicplayer.fragments.FolderContentFragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final FolderContentFragment fragment;
    BackClickListener(FolderContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
