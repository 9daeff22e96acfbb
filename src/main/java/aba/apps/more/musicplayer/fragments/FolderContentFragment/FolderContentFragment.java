/*
 * Shows the songs of HomeActivity.selectedFolder: a header with the folder name and track count, a
 * backdrop image, a song list and a play-all button. It reads that shared static state in
 * onViewCreated, so the folder and HomeActivity.folderSongs must be set before the view is
 * created. On attach the host is cast to FolderListener, and the click helpers in this package
 * call it through the listener field. Each resume scrolls to the top and posts FabScaleRunnable.
 */
package aba.apps.more.musicplayer.fragments.FolderContentFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.ActivityHelper;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.loader.AlbumArtLoader;
import aba.apps.more.musicplayer.fragments.LocalMusicFragments.SongAdapter;
import aba.apps.more.musicplayer.utils.ColorUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class FolderContentFragment extends Fragment {
    RecyclerView songRecycler;
    SongAdapter adapter;
    LinearLayoutManager layoutManager;
    AlbumArtLoader imageLoader;
    FloatingActionButton playAllFab;
    ImageView backButton;
    ImageView addToQueueIcon;
    ImageView backdrop;
    TextView titleText;
    TextView tracksText;
    FolderListener listener;
    View bottomMargin;
    ActivityHelper activityHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        imageLoader = new AlbumArtLoader(context);
        try {
            // If the host is not a FolderListener, the exception is only printed and listener
            // stays unset. The play-all, queue and tap handlers all call through this field.
            listener = (FolderListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_folder_content, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activityHelper = new ActivityHelper(getActivity());

        bottomMargin = view.findViewById(R.id.bottom_margin_layout);
        playAllFab = (FloatingActionButton) view.findViewById(R.id.folder_play_all_fab);
        titleText = (TextView) view.findViewById(R.id.folder_title);
        backButton = (ImageView) view.findViewById(R.id.folder_content_back_btn);
        addToQueueIcon = (ImageView) view.findViewById(R.id.add_folder_to_queue_icon);
        backdrop = (ImageView) view.findViewById(R.id.folder_backdrop);
        songRecycler = (RecyclerView) view.findViewById(R.id.folder_content_recycler);
        tracksText = (TextView) view.findViewById(R.id.folder_tracks_text);
        titleText.setText(HomeActivity.selectedFolder.getName());

        // Changing the layout params in place works here because the view has not been laid out
        // yet. The spacer gets zero height in append mode and otherwise the ColorUtils.dpToPx(65,
        // ...) value.
        if(HomeActivity.appendMode) bottomMargin.getLayoutParams().height = 0;
        else bottomMargin.getLayoutParams().height = ColorUtils.dpToPx(65,getContext());

        // One song gives "1 Song"; three give "3 Songs".
        String typeText = "Song";
        if(HomeActivity.selectedFolder.getSongs().size() > 1) typeText += "s";

        tracksText.setText(HomeActivity.selectedFolder.getSongs().size() + " " + typeText);
        backButton.setOnClickListener(new BackClickListener(this));
        addToQueueIcon.setOnClickListener(new QueueClickListener(this));
        // The backdrop uses the art of the first folderSongs entry, so that list must not be
        // empty.
        imageLoader.loadImage(HomeActivity.folderSongs.get(0).getPath(),backdrop);
        adapter = new SongAdapter(HomeActivity.folderSongs,getContext());
        layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        songRecycler.setLayoutManager(layoutManager);
        songRecycler.setItemAnimator(new DefaultItemAnimator());
        songRecycler.setAdapter(adapter);

        // Row taps and long presses go to FolderItemClickListener, which updates the shared queue.
        songRecycler.addOnItemTouchListener(new FolderItemClickListener(this,songRecycler));
        playAllFab.setBackgroundTintList(ColorStateList.valueOf(HomeActivity.themeColor));
        playAllFab.setOnClickListener(new PlayAllClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the list to its first row on every resume. The play-all grow animation is then
        // posted on the main-thread Handler and starts 500 ms later.
        layoutManager.scrollToPositionWithOffset(0,0);
        //scale fab
        new Handler().postDelayed(new FabScaleRunnable(this),500);
    }
}
