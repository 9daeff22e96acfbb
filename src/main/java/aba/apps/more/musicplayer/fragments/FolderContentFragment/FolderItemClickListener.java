/*
 * Handles row touches on the folder song list. A tap puts the song into the shared
 * HomeActivity.queue, updates the current-song flags and has the host FolderListener play it. A
 * long press opens the general bottom sheet for the song, with the source set to "Folder".
 */
package aba.apps.more.musicplayer.fragments.FolderContentFragment;

import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.listeners.RecyclerItemClickListener;
import aba.apps.more.musicplayer.custombottomsheets.CustomGeneralBottomSheetDialog;
import aba.apps.more.musicplayer.model.QueueEntry;
import aba.apps.more.musicplayer.model.Song;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class FolderItemClickListener extends RecyclerItemClickListener {

    final FolderContentFragment fragment;

    FolderItemClickListener(FolderContentFragment fragment, RecyclerView rv) {
        super(rv);
        this.fragment = fragment;
    }

    /**
     * Left empty, so children's requests to block interception are ignored.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onItemClick(RecyclerView recyclerView, View view, final int position, long id) {
        Song clickedSong = HomeActivity.selectedFolder.getSongs().get(position);
        // Put the tapped song into the queue right after the current position
        if(HomeActivity.queue.getSongs().size() == 0){
            HomeActivity.queueIndex = 0;
            HomeActivity.queue.getSongs().add(new QueueEntry(true,clickedSong,null));
        }else{
            if(HomeActivity.queueIndex == HomeActivity.queue.getSongs().size()-1){
                HomeActivity.queueIndex ++;
                HomeActivity.queue.getSongs().add(new QueueEntry(true,clickedSong,null));
            }else{
                if(HomeActivity.appendMode){
                    HomeActivity.appendMode = false;
                    HomeActivity.queueIndex = HomeActivity.queue.getSongs().size();
                    HomeActivity.queue.getSongs().add(new QueueEntry(true,clickedSong,null));
                }else{
                    HomeActivity.queue.getSongs().add(++HomeActivity.queueIndex,new QueueEntry(true,clickedSong,null));
                }
            }
        }

        HomeActivity.currentSong = clickedSong;
        HomeActivity.currentIsSong = true;
        HomeActivity.shuffleFlag = false;
        HomeActivity.appendMode = false;
        // The host receives the list position, not queueIndex, and only after the queue has been
        // updated.
        fragment.listener.playSongAt(position);
        return true;
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, final int position, long id) {
        Song song = HomeActivity.selectedFolder.getSongs().get(position);

        QueueEntry entry = new QueueEntry(true,song,null);

        CustomGeneralBottomSheetDialog dialog = new CustomGeneralBottomSheetDialog();
        dialog.setPosition(position);
        dialog.setQueueEntry(entry);
        dialog.setSource("Folder");
        dialog.show(fragment.getActivity().getSupportFragmentManager(),"general_bottom_sheet_dialog");

        return true;
    }
}
