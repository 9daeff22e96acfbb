/*
 * Forwards a tap on the stop button to the fragment's playerCallback.stop and changes no state
 * itself.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import android.view.View;

class StopClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    StopClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onClick(View view) {
        this.fragment.playerCallback.stop();
    }
}
