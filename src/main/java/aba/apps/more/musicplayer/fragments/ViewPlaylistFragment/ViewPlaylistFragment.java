/*
 * Shows one playlist. onAttach keeps the host as a HomeActivity, onViewCreated fills the header
 * and a three-column grid from HomeActivity.selectedPlaylist and installs
 * PlaylistSongTouchListener, and refresh redraws after an edit. The touch listener calls
 * playPlaylist through the activity field, so the fragment must be attached before a tap.
 * selectedPlaylist must be set before the view is created.
 */
package aba.apps.more.musicplayer.fragments.ViewPlaylistFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.adapters.MixedAdapter;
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
 * The name and songs of HomeActivity.selectedPlaylist. A tap plays the playlist from that song.
 * HomeActivity.playlistVisible is true while its view exists.
 */
public class ViewPlaylistFragment extends Fragment implements View.OnClickListener {
    RecyclerView songRecycler;
    MixedAdapter adapter;
    TextView titleText;
    ImageView backButton;
    RelativeLayout actionContainer;
    View bottomMargin;
    /**
     * Set in onAttach; the cast throws if the host is not a HomeActivity.
     */
    HomeActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (HomeActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_playlist, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set at the start of onViewCreated and cleared in onDestroyView, so the flag spans
        // exactly the view's lifetime.
        HomeActivity.playlistVisible = true;
        songRecycler = (RecyclerView) view.findViewById(R.id.view_playlist_recycler);
        titleText = (TextView) view.findViewById(R.id.view_playlist_title);
        backButton = (ImageView) view.findViewById(R.id.view_playlist_back_btn);
        actionContainer = (RelativeLayout) view.findViewById(R.id.view_playlist_action_container);
        bottomMargin = view.findViewById(R.id.bottom_margin_layout);

        actionContainer.setBackgroundColor(HomeActivity.themeColor);
        backButton.setOnClickListener(this);

        // A hidden player needs no gap at the bottom, a visible one 65 dp.
        if(HomeActivity.appendMode) bottomMargin.getLayoutParams().height = 0;
        else bottomMargin.getLayoutParams().height = ColorUtils.dpToPx(65,getContext());

        titleText.setText(HomeActivity.selectedPlaylist.getName());
        // The adapter gets the playlist's own song list, so edits to that list show after a notify
        // call.
        adapter = new MixedAdapter(HomeActivity.selectedPlaylist.getSongs(), getContext());
        songRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        songRecycler.setAdapter(adapter);
        // The listener's tap position indexes the same selectedPlaylist list that the adapter
        // shows.
        songRecycler.addOnItemTouchListener(new PlaylistSongTouchListener(this, songRecycler));
    }

    @Override
    public void onDestroyView() {
        HomeActivity.playlistVisible = false;
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Called after a rename: shows the playlist's current name and rebinds its songs.
     */
    public void refresh(){
        titleText.setText(HomeActivity.selectedPlaylist.getName());
        // This only rebinds; the adapter still holds the list it was given in onViewCreated.
        adapter.notifyDataSetChanged();
    }
}
