/*
 * Screen for picking songs for a new playlist: it shows every library song in a list, filters the
 * list by title as the user types, and toggles a song's selection when its row is tapped. onAttach
 * builds a working copy of the library and its adapter, then onViewCreated finds the views,
 * applies the theme color and wires the helper listener classes. Each helper holds this fragment
 * and reaches into its package-visible fields. Selected songs live in a static set on
 * HomeActivity, and selectedCount is tracked alongside that set for the label. Clearing the
 * selection and saving are handed to the host activity through PlaylistActionListener.
 */
package aba.apps.more.musicplayer.fragments.NewPlaylistFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.ActivityHelper;
import aba.apps.more.musicplayer.activities.AnalyticsBundles;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.model.Song;
import aba.apps.more.musicplayer.utils.ColorUtils;

import android.content.Context;
import android.content.res.ColorStateList;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class NewPlaylistFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_add_to_playlist without attaching it, since the framework adds the
        // returned view to the container itself.
        return inflater.inflate(R.layout.fragment_add_to_playlist, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the host does not implement PlaylistActionListener, the exception is printed and
        // listener stays null, so the save and clear-selection clicks rely on a compatible host.
        try {
            listener = (PlaylistActionListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        // Copies allSongs into a separate list so that search filtering, which clears and refills
        // songs, never alters the library list itself.
        songs = new ArrayList<>();
        for (int i = 0; i < HomeActivity.allSongs.size(); i++) {
            songs.add(HomeActivity.allSongs.get(i));
        }

        // The adapter is built here, before onViewCreated, because that method calls
        // notifyDataSetChanged on it and attaches it to the RecyclerView.
        adapter = new SongsAdapter(songs, getContext());
    }

    private FirebaseAnalytics analytics;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activityHelper = new ActivityHelper(getActivity());

        analytics = FirebaseAnalytics.getInstance(getActivity());

        // Any failure while building or logging the analytics event is printed and swallowed, so
        // the screen still opens.
        try {
            Bundle bundle = AnalyticsBundles.createItemBundle("8",
                    "NEW_PLAYLIST",
                    "NEW_PLAYLIST_ACTIVITY"
            );
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            analytics.setAnalyticsCollectionEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        clearSelectedText = (TextView) view.findViewById(R.id.clear_selected_songs_text);

        recyclerView = (RecyclerView) view.findViewById(R.id.add_to_playlist_recycler);

        selectedCountText = (TextView) view.findViewById(R.id.number_selected_songs);

        searchEditText = (EditText) view.findViewById(R.id.add_to_playlist_search);
        clearSearchButton = (ImageView) view.findViewById(R.id.clear_search_btn);

        bottomMargin = view.findViewById(R.id.bottom_margin_layout);

        actionContainer = (RelativeLayout) view.findViewById(R.id.add_to_playlist_action_container);
        backButton = (ImageView) view.findViewById(R.id.add_to_playlist_back_btn);

        backButton.setOnClickListener(new BackButtonListener(this));

        actionContainer.setBackgroundColor(HomeActivity.themeColor);

        saveFab = (FloatingActionButton) view.findViewById(R.id.save_playlist_fab);

        saveFab.setBackgroundTintList(ColorStateList.valueOf(HomeActivity.themeColor));

        saveFab.setOnClickListener(new SavePlaylistListener(this));

        // In append mode the bottom spacer collapses to zero height; otherwise it is 65 dp, turned
        // into pixels by ColorUtils.dpToPx.
        if (HomeActivity.appendMode) {
            bottomMargin.getLayoutParams().height = 0;
        } else {
            bottomMargin.getLayoutParams().height = ColorUtils.dpToPx(65, getContext());
        }

        // Each new view starts with an empty shared selection and a zero count, which keeps the
        // counter in step with HomeActivity.selectedSongs as the touch listener toggles it.
        selectedCount = 0;
        HomeActivity.selectedSongs.clear();
        adapter.notifyDataSetChanged();

        clearSearchButton.setOnClickListener(new ClearSearchListener(this));

        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        clearSelectedText.setOnClickListener(new ClearSelectionListener(this));

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(adapter);

        // Row taps go through SongSelectionTouchListener, not through click handlers on the rows
        // themselves.
        recyclerView.addOnItemTouchListener(
                new SongSelectionTouchListener(this, recyclerView));
    }

    /**
     * Returns true only when an active network exists and is connected or connecting; with no
     * active network it returns false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume scrolls the list back to the first song and schedules the save button's
        // scale animation 500 ms later on the main thread.
        layoutManager.scrollToPositionWithOffset(0, 0);
        new Handler().postDelayed(new FabAnimationRunnable(this), 500);
    }

    /**
     * Closes the soft keyboard through whichever view in the activity has focus; when no view has
     * focus, nothing happens.
     */
    public void hideKeyboard() {
        View view = getActivity().getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    RecyclerView recyclerView;
    SongsAdapter adapter;

    /**
     * Host activity, cast in onAttach; null if that cast failed.
     */
    public PlaylistActionListener listener;

    ActivityHelper activityHelper;

    /**
     * Working list shown by the adapter; SongsAdapter holds the same list, and the search and
     * clear-search handlers rewrite it in place.
     */
    List<Song> songs;

    LinearLayoutManager layoutManager;

    EditText searchEditText;
    ImageView clearSearchButton;

    View bottomMargin;

    FloatingActionButton saveFab;

    TextView selectedCountText;
    TextView clearSelectedText;

    RelativeLayout actionContainer;
    ImageView backButton;

    /**
     * Number of selected songs, shown as "N selected"; the touch listener changes it, and
     * ClearSelectionListener and onViewCreated reset it.
     */
    int selectedCount = 0;
}
