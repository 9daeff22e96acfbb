/*
 * A two-column grid of the folders in HomeActivity.folders, reusing AlbumAdapter for its cells.
 * onViewCreated finds the views, colours the header, sizes the bottom gap, attaches
 * FolderTouchListener and chooses between the grid and the empty text. That choice is made only
 * here, so a change to the folder list shows only after the view is rebuilt.
 */
package aba.apps.more.musicplayer.fragments.FolderContentFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.fragments.LocalMusicFragments.AlbumAdapter;
import aba.apps.more.musicplayer.utils.ColorUtils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Every folder holding songs (HomeActivity.folders). A tap opens the folder's songs in
 * FolderContentFragment.
 */
public class FoldersFragment extends Fragment implements View.OnClickListener {
    RecyclerView folderRecycler;
    AlbumAdapter adapter;
    TextView emptyText;
    ImageView backButton;
    RelativeLayout actionContainer;
    /**
     * This is a spacer at the bottom of the layout whose height is set from appendMode below.
     */
    View bottomMargin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_folders, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        folderRecycler = (RecyclerView) view.findViewById(R.id.folders_recycler);
        emptyText = (TextView) view.findViewById(R.id.txt_nofound_folders);
        backButton = (ImageView) view.findViewById(R.id.folders_back_btn);
        actionContainer = (RelativeLayout) view.findViewById(R.id.folders_action_container);
        bottomMargin = view.findViewById(R.id.bottom_margin_layout);

        // This uses the same themeColor as the playlist screen and is read once, when the view is
        // made.
        actionContainer.setBackgroundColor(HomeActivity.themeColor);
        backButton.setOnClickListener(this);

        // A hidden player needs no gap at the bottom, a visible one 65 dp.
        if(HomeActivity.appendMode) bottomMargin.getLayoutParams().height = 0;
        else bottomMargin.getLayoutParams().height = ColorUtils.dpToPx(65,getContext());

        // A folder is shown as an album is: its first song's cover, its name and its song count.
        adapter = new AlbumAdapter(HomeActivity.folders, getContext());
        // The grid has two columns per row, so five folders are laid out as 2, 2 and 1.
        folderRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        folderRecycler.setAdapter(adapter);
        folderRecycler.addOnItemTouchListener(new FolderTouchListener(this, folderRecycler));

        // With no folders the grid is hidden and the no-folders text is shown; any other count
        // shows the grid.
        if(HomeActivity.folders.size() == 0){
            folderRecycler.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }else{
            folderRecycler.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button registers this listener, so every click here means back.
        getActivity().onBackPressed();
    }
}
