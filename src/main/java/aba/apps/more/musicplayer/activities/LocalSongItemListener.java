/*
 * Handles taps on the local song list. A click inserts the tapped song from allSongs into the
 * shared play queue next to the current index and starts it; a long click opens a bottom sheet for
 * that song. Queue state lives in HomeActivity statics, and every insert branch leaves queueIndex
 * pointing at the inserted entry before playSong runs.
 */
package aba.apps.more.musicplayer.activities;

import aba.apps.more.musicplayer.custombottomsheets.CustomLocalBottomSheetDialog;
import aba.apps.more.musicplayer.listeners.RecyclerItemClickListener;
import aba.apps.more.musicplayer.model.QueueEntry;
import aba.apps.more.musicplayer.model.Song;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class LocalSongItemListener extends RecyclerItemClickListener {

    final SetupHomeViewsRunnable task;

    LocalSongItemListener(SetupHomeViewsRunnable task, RecyclerView recyclerView) {

        super(recyclerView);
        this.task = task;

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onItemClick(RecyclerView parent, View view, int position, long id) {

        Song song = HomeActivity.allSongs.get(position);

        // Example: with a queue of 3 entries, queueIndex 1 and appendMode off, the last branch
        // inserts at 2 and shifts the old entries from 2 onward right. With queueIndex 2, the
        // second branch appends at 3 instead.
        if (HomeActivity.queue.getSongs().size() == 0) {

            HomeActivity.queueIndex = 0;
            HomeActivity.queue.getSongs().add(new QueueEntry(true, song, null));

        } else if (HomeActivity.queueIndex == HomeActivity.queue.getSongs().size() - 1) {

            ++HomeActivity.queueIndex;
            HomeActivity.queue.getSongs().add(new QueueEntry(true, song, null));

        } else if (HomeActivity.appendMode) {

            HomeActivity.appendMode = false;
            HomeActivity.queueIndex = HomeActivity.queue.getSongs().size();
            HomeActivity.queue.getSongs().add(new QueueEntry(true, song, null));

        } else {

            HomeActivity.queue.getSongs().add(++HomeActivity.queueIndex, new QueueEntry(true, song, null));

        }

        HomeActivity.currentSong = song;
        HomeActivity.currentIsSong = true;
        // The flags are cleared so the new play starts unshuffled and the next insert goes after
        // this song instead of at the end.
        HomeActivity.shuffleFlag = false;
        HomeActivity.appendMode = false;
        task.task.homeActivity.playSong(position);

        return true;

    }

    @Override
    public boolean onItemLongClick(RecyclerView parent, View view, int position, long id) {

        CustomLocalBottomSheetDialog dialog = new CustomLocalBottomSheetDialog();
        dialog.setPosition(position);
        dialog.setSong(HomeActivity.allSongs.get(position));
        dialog.show(task.task.homeActivity.getSupportFragmentManager(), "local_song_bottom_sheet");

        return true;

    }

}
