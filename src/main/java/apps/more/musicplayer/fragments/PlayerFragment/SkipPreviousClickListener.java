/*
 * Forwards a tap on the previous button to the fragment's playerCallback.skipPrevious and changes
 * no state itself.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import android.view.View;

class SkipPreviousClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    SkipPreviousClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onClick(View view) {
        this.fragment.playerCallback.skipPrevious();
    }
}
