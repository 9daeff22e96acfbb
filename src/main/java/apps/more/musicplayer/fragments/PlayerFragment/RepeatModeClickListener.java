/*
 * Cycles the activity's repeat mode with each tap and updates the button icon. Off goes to repeat
 * all, repeat all goes to repeat one, and repeat one goes back to off.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import app.apps.more.musicplayer.R;

import android.view.View;

class RepeatModeClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    RepeatModeClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onClick(View view) {
        // repeatOne is checked first. Leaving it clears only that flag, because reaching repeat
        // one already cleared repeatAll.
        if (this.fragment.homeActivity.repeatOne) {
            this.fragment.homeActivity.repeatOne = false;
            this.fragment.repeatButton.setImageResource(R.drawable.ic_defultrepeat_player);
        } else if (this.fragment.homeActivity.repeatAll) {
            this.fragment.homeActivity.repeatAll = false;
            this.fragment.homeActivity.repeatOne = true;
            this.fragment.repeatButton.setImageResource(R.drawable.ic_repeat1_player);
        } else {
            this.fragment.homeActivity.repeatAll = true;
            this.fragment.repeatButton.setImageResource(R.drawable.ic_repeat_player);
        }
    }
}
