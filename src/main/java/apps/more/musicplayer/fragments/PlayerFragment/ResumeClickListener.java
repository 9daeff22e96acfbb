/*
 * When the activity's queue index is not zero, pauses the shared player and reports it through the
 * callback's onPaused. At index zero nothing happens, and exceptions are only printed.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import android.view.View;

class ResumeClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    ResumeClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onClick(View view) {
        try {
            if (fragment.homeActivity.queueIndex != 0) {
                PlayerFragment.mediaPlayer.pause();
                this.fragment.playerCallback.onPaused();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
