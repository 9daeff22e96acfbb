/*
 * Handles the home screen playlist list. A click records the tapped playlist and its index as the
 * selection and navigates to the "playlist" screen. A long click shows a popup menu whose choices
 * go to a PlaylistMenuListener bound to that position.
 */
package aba.apps.more.musicplayer.activities;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.listeners.RecyclerItemClickListener;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class PlaylistItemListener extends RecyclerItemClickListener {

    final SetupHomeViewsRunnable task;

    PlaylistItemListener(SetupHomeViewsRunnable task, RecyclerView recyclerView) {

        super(recyclerView);
        this.task = task;

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onItemClick(RecyclerView parent, View view, int position, long id) {

        HomeActivity.selectedPlaylist = HomeActivity.allPlaylists.getArtists().get(position);
        HomeActivity.selectedPlaylistIndex = position;

        task.task.homeActivity.navigateTo("playlist");
        return true;

    }

    @Override
    public boolean onItemLongClick(RecyclerView parent, View view, int position, long id) {

        // The popup is anchored to the long-pressed row view, and its items come from the
        // playlist_popup menu resource.
        PopupMenu popupMenu = new PopupMenu(task.task.homeActivity.context, view);
        popupMenu.getMenuInflater().inflate(R.menu.playlist_popup, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PlaylistMenuListener(task.task.homeActivity, position));

        popupMenu.show();
        return true;

    }

}
