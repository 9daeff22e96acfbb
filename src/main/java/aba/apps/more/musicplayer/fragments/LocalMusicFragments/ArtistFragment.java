/*
 * Library tab that lists HomeActivity.artists vertically and logs the screen to Firebase
 * Analytics. On attach the host is cast to ArtistListener, and ArtistTouchListener handles row
 * touches. The empty-state text replaces the list when no artists are loaded, and refresh redraws
 * the rows after the shared list changes.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.ActivityHelper;
import aba.apps.more.musicplayer.activities.AnalyticsBundles;
import aba.apps.more.musicplayer.activities.HomeActivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

public class ArtistFragment extends Fragment {
    public RecyclerView artistRecycler;
    public ArtistAdapter adapter;
    LinearLayoutManager layoutManager;
    TextView emptyText;
    public ArtistListener listener;
    ActivityHelper activityHelper;
    private FirebaseAnalytics analytics;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            // If the host is not an ArtistListener, the exception is only printed and listener
            // keeps its previous value.
            listener = (ArtistListener)context;
        }catch(ClassCastException e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_artist,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activityHelper = new ActivityHelper(getActivity());
        analytics = FirebaseAnalytics.getInstance(getActivity());
        //Log Analytics
        try{
            // Follows the same analytics pattern as the other library tabs, with this tab's own
            // item values. A failure is printed and does not stop the view from being built.
            Bundle b = AnalyticsBundles.createItemBundle(
                    "2.3",
                    "ARTIST_LIBRARY",
                    "MUSIC_LIBRARY_ACTIVITY"
            );
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,b);

            analytics.setAnalyticsCollectionEnabled(true);
        }catch(Exception e){
            e.printStackTrace();
        }

        artistRecycler = (RecyclerView) view.findViewById(R.id.artists_recycler);
        emptyText = (TextView) view.findViewById(R.id.txt_nofound_artist_fragment);
        // ArtistAdapter receives the shared HomeActivity.artists list.
        adapter = new ArtistAdapter(HomeActivity.artists);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        artistRecycler.setLayoutManager(layoutManager);
        artistRecycler.setItemAnimator(new DefaultItemAnimator());
        artistRecycler.setAdapter(adapter);

        // Visibility is decided only here; refresh does not toggle the empty text.
        if(HomeActivity.artists.size()==0){
            artistRecycler.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
        else{
            artistRecycler.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }

        artistRecycler.addOnItemTouchListener(new ArtistTouchListener(this,artistRecycler));
    }

    /**
     * True only when an active network exists and is connected or connecting. With no active
     * network, getActiveNetworkInfo returns null and this returns false.
     */
    public boolean isNetworkAvailable(){
        ConnectivityManager cm = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return (ni != null && ni.isConnectedOrConnecting());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns the list to its top row on every resume.
        layoutManager.scrollToPositionWithOffset(0,0);
    }

    /**
     * A call made before onViewCreated has built the adapter does nothing.
     */
    public void refresh(){
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
