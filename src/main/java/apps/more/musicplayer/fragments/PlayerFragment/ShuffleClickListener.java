/*
 * Toggles shuffle. It flips the activity's shuffleOn flag, swaps the button icon and tells the
 * callback to enable or disable shuffle. It then rebuilds the cover strip at the current queue
 * index, refreshes the cover adapter, and after 400 ms asks the cover view to reapply its
 * transparency.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.HomeActivity;

import android.os.Handler;
import android.view.View;

class ShuffleClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    ShuffleClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onClick(View view) {

        if (this.fragment.homeActivity.shuffleOn) {
            this.fragment.homeActivity.shuffleOn = false;
            this.fragment.shuffleButton.setImageResource(R.drawable.ic_defultshuffle_player);
            this.fragment.playerCallback.disableShuffle();

        } else {
            this.fragment.homeActivity.shuffleOn = true;
            this.fragment.shuffleButton.setImageResource(R.drawable.ic_shuffle_player);
            this.fragment.playerCallback.enableShuffle();
        }

        // The strip is refreshed and repositioned at HomeActivity.queueIndex so the shown cover
        // stays on the current track.
        this.fragment.coverView.refreshItems(HomeActivity.queueIndex);
        this.fragment.coverView.setCurrentPosition(HomeActivity.queueIndex);
        this.fragment.coverAdapter.refresh();

        // The Handler is created on the thread running the click, the UI thread, so the delayed
        // runnable also runs there.
        new Handler().postDelayed(new TransparencyRunnable(this), 400);

    }
}
