/*
 * Handles a tap on a song. The song is put into HomeActivity.queue by one of four cases, the
 * shared playback flags are updated, and the host is asked to play it. A long press opens the
 * local bottom sheet for that song.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.custombottomsheets.CustomLocalBottomSheetDialog;
import aba.apps.more.musicplayer.listeners.RecyclerItemClickListener;
import aba.apps.more.musicplayer.model.QueueEntry;
import aba.apps.more.musicplayer.model.Song;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Songs tab taps. Position indexes HomeActivity.shownSongs, which search may have filtered, so the
 * song is mapped back to its place in allSongs for the host.
 */
class SongTouchListener extends RecyclerItemClickListener {

    final LocalMusicFragment fragment;

    SongTouchListener(LocalMusicFragment fragment, RecyclerView rv) {
        super(rv);
        this.fragment = fragment;
    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        Song song = HomeActivity.shownSongs.get(position);
        // Put the tapped song into the queue right after the current position, as a folder tap does.
        if(HomeActivity.queue.getSongs().size() == 0){
            HomeActivity.queueIndex = 0;
            HomeActivity.queue.getSongs().add(new QueueEntry(true,song,null));
        }else if(HomeActivity.queueIndex == HomeActivity.queue.getSongs().size()-1){
            HomeActivity.queueIndex ++;
            HomeActivity.queue.getSongs().add(new QueueEntry(true,song,null));
        }else if(HomeActivity.appendMode){
            HomeActivity.appendMode = false;
            HomeActivity.queueIndex = HomeActivity.queue.getSongs().size();
            HomeActivity.queue.getSongs().add(new QueueEntry(true,song,null));
        }else{
            // Otherwise the song is inserted right after the current entry: with a queue of 5 and
            // index 1, it lands at 2, old entries 2 to 4 move to 3 to 5, and queueIndex becomes 2.
            HomeActivity.queue.getSongs().add(++HomeActivity.queueIndex,new QueueEntry(true,song,null));
        }

        // These are set before playLibrarySong so the host sees the new song; every tap clears
        // shuffleFlag and appendMode.
        HomeActivity.currentSong = song;
        HomeActivity.currentIsSong = true;
        HomeActivity.shuffleFlag = false;
        HomeActivity.appendMode = false;
        fragment.listener.playLibrarySong(fragment.indexOf(song));
        return true;
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
        Song song = HomeActivity.shownSongs.get(position);
        CustomLocalBottomSheetDialog dialog = new CustomLocalBottomSheetDialog();
        // The dialog gets the allSongs index, not the tapped shownSongs position; the two differ
        // while a search is active.
        dialog.setPosition(fragment.indexOf(song));
        dialog.setSong(song);
        dialog.show(fragment.getActivity().getSupportFragmentManager(), "local_song_bottom_sheet");
        return true;
    }
}
