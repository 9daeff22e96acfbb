/*
 * Opens the player's overflow popup menu, anchored to the overflow button and inflated from the
 * player menu resource. Item taps go to OverflowMenuItemClickListener.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import app.apps.more.musicplayer.R;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class OverflowMenuClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    OverflowMenuClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onClick(View view) {


        PopupMenu menu = new PopupMenu(this.fragment.getContext(), this.fragment.overflowButton);
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.player_overflow_menu, menu.getMenu());
        // The item listener holds this listener so it can reach the fragment through it.
        menu.setOnMenuItemClickListener(new OverflowMenuItemClickListener(this));
        menu.show();
    }
}
