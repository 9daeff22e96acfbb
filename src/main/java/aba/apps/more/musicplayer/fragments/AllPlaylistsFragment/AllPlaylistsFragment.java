/*
 * A grid screen listing the playlists held in HomeActivity.allPlaylists. The host activity is
 * captured in onAttach and is used both by the header clicks and by PlaylistTouchListener, through
 * the package-visible activity field. The adapter shares the host's list, so whoever changes that
 * list must then call removeItem, updateItem or refresh to keep the grid and the empty text in
 * step with it.
 */
package aba.apps.more.musicplayer.fragments.AllPlaylistsFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.adapters.PlaylistAdapter;
import aba.apps.more.musicplayer.utils.ColorUtils;

import android.content.Context;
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
 * Every playlist in HomeActivity.allPlaylists. A tap opens the playlist, a long press shows the
 * playlist popup, and the header button starts a new playlist.
 */
public class AllPlaylistsFragment extends Fragment implements View.OnClickListener {
    RecyclerView playlistRecycler;
    PlaylistAdapter adapter;
    TextView emptyText;
    TextView newPlaylistButton;
    ImageView backButton;
    RelativeLayout actionContainer;
    View bottomMargin;
    /**
     * This is set in onAttach and is null before attachment, so the click handlers depend on the
     * fragment being attached.
     */
    HomeActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (HomeActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_playlists, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        playlistRecycler = (RecyclerView) view.findViewById(R.id.all_playlists_recycler);
        emptyText = (TextView) view.findViewById(R.id.txt_nofound_playlists);
        newPlaylistButton = (TextView) view.findViewById(R.id.new_playlist_btn);
        backButton = (ImageView) view.findViewById(R.id.all_playlists_back_btn);
        actionContainer = (RelativeLayout) view.findViewById(R.id.all_playlists_action_container);
        bottomMargin = view.findViewById(R.id.bottom_margin_layout);

        // themeColor is read once here, so a later theme change reaches this header only when the
        // view is built again.
        actionContainer.setBackgroundColor(HomeActivity.themeColor);
        backButton.setOnClickListener(this);
        newPlaylistButton.setOnClickListener(this);

        // A hidden player needs no gap at the bottom, a visible one 65 dp.
        if(HomeActivity.appendMode) bottomMargin.getLayoutParams().height = 0;
        else bottomMargin.getLayoutParams().height = ColorUtils.dpToPx(65,getContext());

        // The adapter holds the same list the host edits, so removeItem and updateItem only
        // notify it.
        adapter = new PlaylistAdapter(HomeActivity.allPlaylists.getArtists(), getContext());
        // The grid has three columns per row, so seven playlists are shown in rows of 3, 3 and 1.
        playlistRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        playlistRecycler.setAdapter(adapter);
        playlistRecycler.addOnItemTouchListener(new PlaylistTouchListener(this, playlistRecycler));
        showEmptyState();
    }

    @Override
    public void onClick(View view) {
        // Only the two header views register this listener, so any click that is not the
        // new-playlist button is the back arrow.
        if(view.getId() == R.id.new_playlist_btn) activity.navigateTo("newPlaylist");
        else getActivity().onBackPressed();
    }

    public void removeItem(int position){
        // The list must already have lost the item, because the adapter reads the shared list when
        // it rebinds.
        adapter.notifyItemRemoved(position);
        showEmptyState();
    }

    public void updateItem(int position){
        // The count is unchanged, so the empty state needs no recheck.
        adapter.notifyItemChanged(position);
    }

    public void refresh(){
        // This redraws every row, for changes that a single position cannot describe.
        adapter.notifyDataSetChanged();
        showEmptyState();
    }

    void showEmptyState(){
        // A size of zero hides the grid and shows the no-playlists text; any other size does the
        // reverse.
        if(HomeActivity.allPlaylists.getArtists().size() == 0){
            playlistRecycler.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }else{
            playlistRecycler.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }
    }
}
