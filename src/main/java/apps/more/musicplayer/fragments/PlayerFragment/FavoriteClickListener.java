/*
 * Toggles the current track's favourite state from the player's heart button. The icon, the
 * fragment's isFavorite flag and the favourites collection change together, then the list is saved
 * on a background thread.
 */
package apps.more.musicplayer.fragments.PlayerFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.SaveFavouritesTask;

import android.os.AsyncTask;
import android.view.View;

class FavoriteClickListener implements View.OnClickListener {
    final PlayerFragment fragment;

    FavoriteClickListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    public void onClick(View view) {

        if (this.fragment.isFavorite) {
            this.fragment.favoriteButton.setImageResource(R.drawable.ic_borderfavorite_player);
            this.fragment.isFavorite = false;
            this.fragment.removeFromFavorites();
        } else {
            this.fragment.favoriteButton.setImageResource(R.drawable.ic_fillfavorite_player);
            this.fragment.isFavorite = true;
            this.fragment.addToFavorites();
        }

        // Runs after either branch, on the thread pool, so the click returns without waiting for
        // the save.
        new SaveFavouritesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
