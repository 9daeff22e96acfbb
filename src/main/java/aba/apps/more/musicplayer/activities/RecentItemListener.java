/*
 * Handles the horizontal recent list. A long click opens a general bottom sheet tagged with source
 * "RecentHorizontalList". A click first searches the shared queue for an equal entry; if one is
 * found, it only opens the player at that queue index. Otherwise it inserts a new entry after the
 * current position, using the same four-way rule as local songs, and starts it with playSong or
 * playRecent depending on the entry kind.
 */
package aba.apps.more.musicplayer.activities;

import aba.apps.more.musicplayer.custombottomsheets.CustomGeneralBottomSheetDialog;
import aba.apps.more.musicplayer.listeners.RecyclerItemClickListener;
import aba.apps.more.musicplayer.model.QueueEntry;
import aba.apps.more.musicplayer.model.RecentSong;
import aba.apps.more.musicplayer.model.Song;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class RecentItemListener extends RecyclerItemClickListener {

    final SetupHomeViewsRunnable task;

    RecentItemListener(SetupHomeViewsRunnable task, RecyclerView recyclerView) {

        super(recyclerView);
        this.task = task;

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onItemClick(RecyclerView parent, View view, int position, long id) {

        // The item comes from HomeActivity.recentItems, not from the queue, so its position says
        // nothing about where it sits in the queue.
        QueueEntry itemClicked = HomeActivity.recentItems.get(position);
        boolean found = false;
        int index = 0;

        // Look for the clicked item in the current queue
        for (int i = 0; i < HomeActivity.queue.getSongs().size(); i++) {

            QueueEntry entry = HomeActivity.queue.getSongs().get(i);

            // Equality depends on kind: two isPlayed() entries match by song title, two others by
            // source key, and mixed kinds never match. The first match wins and its index is kept.
            if (entry.isPlayed() && itemClicked.isPlayed()) {

                if (entry.getSong().getTitle().equals(itemClicked.getSong().getTitle())) {

                    found = true;
                    index = i;
                    break;

                }

            } else if (!entry.isPlayed() && !itemClicked.isPlayed()) {

                if (entry.getSource().getKey().equals(itemClicked.getSource().getKey())) {

                    found = true;
                    index = i;
                    break;

                }

            }

        }

        if (!found) {

            if (itemClicked.isPlayed()) {

                Song song = itemClicked.getSong();

                // Insertion rule, shared with the branch below. An empty queue puts the entry at
                // 0, and a current index at the end appends. appendMode appends and clears the
                // flag; otherwise the entry goes right after the current one. Example: with size
                // 4, queueIndex 1 and appendMode false, it inserts at 2 and queueIndex becomes 2.
                if (HomeActivity.queue.getSongs().size() == 0) {

                    HomeActivity.queueIndex = 0;
                    // A new entry is built from the song rather than reusing the recent entry
                    // object.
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
                HomeActivity.shuffleFlag = false;
                HomeActivity.appendMode = false;
                task.task.homeActivity.playSong(position);

            } else {

                RecentSong recent = itemClicked.getSource();

                if (HomeActivity.queue.getSongs().size() == 0) {

                    HomeActivity.queueIndex = 0;
                    HomeActivity.queue.getSongs().add(new QueueEntry(false, null, recent));

                } else if (HomeActivity.queueIndex == HomeActivity.queue.getSongs().size() - 1) {

                    ++HomeActivity.queueIndex;
                    HomeActivity.queue.getSongs().add(new QueueEntry(false, null, recent));

                } else if (HomeActivity.appendMode) {

                    HomeActivity.appendMode = false;
                    HomeActivity.queueIndex = HomeActivity.queue.getSongs().size();
                    HomeActivity.queue.getSongs().add(new QueueEntry(false, null, recent));

                } else {

                    HomeActivity.queue.getSongs().add(++HomeActivity.queueIndex, new QueueEntry(false, null, recent));

                }

                HomeActivity.currentRecent = recent;
                HomeActivity.currentIsSong = false;
                HomeActivity.shuffleFlag = false;
                HomeActivity.appendMode = false;
                task.task.homeActivity.playRecent(position);

            }

        } else {

            // An item already queued is not added again; the player opens at its existing queue
            // position, and queueIndex is left unchanged here.
            task.task.homeActivity.openPlayer(index);

        }

        return true;

    }

    @Override
    public boolean onItemLongClick(RecyclerView parent, View view, int position, long id) {

        QueueEntry entry = HomeActivity.recentItems.get(position);

        CustomGeneralBottomSheetDialog dialog = new CustomGeneralBottomSheetDialog();
        dialog.setPosition(position);
        dialog.setQueueEntry(entry);
        dialog.setSource("RecentHorizontalList");
        dialog.show(task.task.homeActivity.getSupportFragmentManager(), "general_bottom_sheet_dialog");

        return true;

    }

}
