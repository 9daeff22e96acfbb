/*
 * Library tab that shows HomeActivity.albums in a two-column grid and reports the screen to
 * Firebase Analytics. On attach the host is cast to AlbumListener. AlbumTouchListener stores the
 * tapped album in HomeActivity.selectedAlbum and calls openAlbum on that listener. refresh lets
 * callers redraw the grid after the shared album list changes.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.ActivityHelper;
import aba.apps.more.musicplayer.activities.AnalyticsBundles;
import aba.apps.more.musicplayer.activities.HomeActivity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AlbumFragment extends Fragment {
    public RecyclerView albumRecycler;
    public AlbumAdapter adapter;
    GridLayoutManager layoutManager;
    public AlbumListener listener;
    TextView emptyText;
    ActivityHelper activityHelper;
    private FirebaseAnalytics analytics;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            // A host that is not an AlbumListener only gets the exception printed, and listener
            // keeps its previous value.
            listener = (AlbumListener) context;
        }catch(ClassCastException e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_album,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activityHelper = new ActivityHelper(getActivity());
        analytics = FirebaseAnalytics.getInstance(getActivity());
        //Log Analytics
        try{
            // Logs a SELECT_CONTENT event for this screen and turns collection on. Any exception
            // inside is printed and view setup continues.
            Bundle b = AnalyticsBundles.createItemBundle(
                    "2.2",
                    "ALBUM_LIBRARY",
                    "MUSIC_LIBRARY_ACTIVITY"
            );
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,b);

            analytics.setAnalyticsCollectionEnabled(true);
        }catch(Exception e){
            e.printStackTrace();
        }

        albumRecycler = (RecyclerView) view.findViewById(R.id.albums_recycler);
        emptyText = (TextView) view.findViewById(R.id.txt_nofound_album_fragment);
        // The adapter stores the shared HomeActivity.albums list itself, so refresh needs only
        // notifyDataSetChanged after that list is changed.
        adapter = new AlbumAdapter(HomeActivity.albums, getContext());
        layoutManager = new GridLayoutManager(getContext(),2);
        albumRecycler.setLayoutManager(layoutManager);
        albumRecycler.setItemAnimator(new DefaultItemAnimator());
        albumRecycler.setAdapter(adapter);

        // The empty message is chosen once here. refresh does not re-check it, so a list that
        // later becomes empty or non-empty keeps this visibility until the view is recreated.
        if(HomeActivity.albums.size()==0){
            albumRecycler.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
        else{
            albumRecycler.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }

        albumRecycler.addOnItemTouchListener(new AlbumTouchListener(this,albumRecycler));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume jumps the grid back to its first item.
        layoutManager.scrollToPositionWithOffset(0,0);
    }

    public void refresh(){
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
