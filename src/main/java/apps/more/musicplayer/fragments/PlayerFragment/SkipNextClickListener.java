/*
 * Forwards a tap on the next button to the fragment's playerCallback.skipNext and changes no state
 * itself.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import android.view.View;

class SkipNextClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    SkipNextClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onClick(View view) {

        this.fragment.playerCallback.skipNext();

    }
}
