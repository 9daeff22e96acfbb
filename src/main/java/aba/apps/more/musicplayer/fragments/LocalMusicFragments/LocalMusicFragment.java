/*
 * Songs tab of the library: it lists HomeActivity.shownSongs, offers a play-all button and logs
 * the screen to Firebase Analytics. The host must be a HomeActivity and is also cast to
 * LocalMusicListener. SongTouchListener and LocalPlayAllClickListener handle touches through this
 * fragment. hidePlayAll, showPlayAll and refresh let outside code update the button and rows after
 * the shared lists change, and indexOf maps a song to its position in HomeActivity.allSongs by
 * title.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.ActivityHelper;
import aba.apps.more.musicplayer.activities.AnalyticsBundles;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.model.Song;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

public class LocalMusicFragment extends Fragment {
    LocalMusicListener listener;
    TextView emptyText;
    RecyclerView songRecycler;
    LinearLayoutManager layoutManager;
    SongAdapter songAdapter;
    HomeActivity activity;
    FloatingActionButton playAllFab;
    Context context;
    ActivityHelper activityHelper;
    private FirebaseAnalytics analytics;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            // A failed listener cast is only printed. The HomeActivity cast below has no catch, so
            // a host of another type throws there.
            listener = (LocalMusicListener) context;
        } catch(ClassCastException e){
            e.printStackTrace();
        }
        this.context = context;
        activity = (HomeActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_local_music,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activityHelper = new ActivityHelper(getActivity());
        analytics = FirebaseAnalytics.getInstance(getActivity());
        //Log Analytics
        try{
            Bundle b = AnalyticsBundles.createItemBundle(
                    "2.1",
                    "SONGS_LIBRARY",
                    "MUSIC_LIBRARY_ACTIVITY"
                );
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,b);

            analytics.setAnalyticsCollectionEnabled(true);
        }catch(Exception e){
            e.printStackTrace();
        }

        playAllFab = (FloatingActionButton) view.findViewById(R.id.play_all_fab_local);
        emptyText = (TextView) view.findViewById(R.id.txt_nofound_song_fragment);
        songRecycler = (RecyclerView) view.findViewById(R.id.localMusicList);

        // The play-all button depends on whether allSongs is empty, while the list's empty state
        // below depends on shownSongs; the two checks are separate.
        if(HomeActivity.allSongs.size()==0){
            playAllFab.setVisibility(View.INVISIBLE);
        }

        // Tinted with the theme colour that is current when the view is created.
        playAllFab.setBackgroundTintList(ColorStateList.valueOf(HomeActivity.themeColor));
        playAllFab.setOnClickListener(new LocalPlayAllClickListener(this));

        // The rows come from HomeActivity.shownSongs, and refresh re-reads that list through
        // notifyDataSetChanged.
        songAdapter = new SongAdapter(HomeActivity.shownSongs, getContext());
        layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        songRecycler.setLayoutManager(layoutManager);
        songRecycler.setItemAnimator(new DefaultItemAnimator());
        songRecycler.setAdapter(songAdapter);

        if (HomeActivity.shownSongs.size() == 0) {
            songRecycler.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
        else {
            songRecycler.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }

        songRecycler.addOnItemTouchListener(new SongTouchListener(this,songRecycler));

        Button b = new Button(getContext());
        b.setBackgroundColor(HomeActivity.themeColor);
        b.setTextColor(Color.WHITE);
    }

    /**
     * Same check as in ArtistFragment: false when there is no active network, true when it is
     * connected or connecting.
     */
    public boolean isNetworkAvailable(){
        ConnectivityManager cm = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return (ni != null && ni.isConnectedOrConnecting());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume scrolls back to the first song, and the button's scale animation is then
        // posted to start 500 ms later.
        layoutManager.scrollToPositionWithOffset(0,0);

        //scale fab
        new Handler().postDelayed(new LocalFabScaleRunnable(this),500);
    }

    /**
     * Scans allSongs in order and compares titles with equals. The first match wins, so if two
     * songs share a title the lower index is returned; -1 means no title matched.
     */
    public int indexOf(Song song) {
        for (int i = 0; i < HomeActivity.allSongs.size(); i++) {
            Song s = HomeActivity.allSongs.get(i);
            if(s.getTitle().equals(song.getTitle())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The null check lets this run before onViewCreated has found the button, in which case
     * nothing happens; showPlayAll behaves the same way.
     */
    public void hidePlayAll(){
        if(this.playAllFab!=null) playAllFab.setVisibility(View.INVISIBLE);
    }

    public void showPlayAll(){
        if(this.playAllFab!=null) playAllFab.setVisibility(View.VISIBLE);
    }

    /**
     * Redraws the rows from the shared list without re-checking the empty-state visibility set in
     * onViewCreated.
     */
    public void refresh(){
        if ( this.songAdapter != null) {
            this.songAdapter.notifyDataSetChanged();
        }
    }
}
