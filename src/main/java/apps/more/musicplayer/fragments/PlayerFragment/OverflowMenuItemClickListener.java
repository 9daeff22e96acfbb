/*
 * Handles player overflow menu items by title. One item opens settings, and the other adds the
 * current queue entry to a playlist through the fragment's callback.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.model.QueueEntry;

import android.view.MenuItem;
import android.widget.PopupMenu;

class OverflowMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final OverflowMenuClickListener owner;

    OverflowMenuItemClickListener(OverflowMenuClickListener overflowMenuClickListener) {
        this.owner = overflowMenuClickListener;
    }

    public boolean onMenuItemClick(MenuItem menuItem) {
        // Items are matched by their title text, so a renamed title in the menu resource would no
        // longer reach either branch.
        if (menuItem.getTitle().equals("Settings")) {
            this.owner.fragment.playerCallback.openSettings();
        } else if (menuItem.getTitle().equals("Add to playlist")) {

            // Takes the track at the current queue index.
            QueueEntry qe = HomeActivity.queue.getSongs().get(HomeActivity.queueIndex);

            this.owner.fragment.playerCallback.addToPlaylist(qe);
        }
        // Every tap is reported as consumed, including titles that match neither branch.
        return true;
    }
}
