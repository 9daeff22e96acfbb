/*
 * Library container screen: a themed header with back and search controls sits above a ViewPager
 * whose tabs hold the songs, albums and artists fragments. onAttach builds the pager adapter and
 * its three child fragments, and onViewCreated later attaches that adapter to the ViewPager, so
 * this order of calls is required. Text changes in the search box go to SearchTextWatcher and icon
 * taps go to SearchIconClickListener. The public fields searchBox, searchIcon, titleText and
 * searchActive hold the search state that outside code can reach.
 */
package aba.apps.more.musicplayer.fragments.LocalMusicFragments;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.AnalyticsBundles;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.utils.ColorUtils;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

public class LocalMusicViewPagerFragment extends Fragment {
    LocalMusicPagerAdapter pagerAdapter;
    ViewPager viewPager;
    TabLayout tabs;
    RelativeLayout headerWrapper;
    ImageView backButton;
    public ImageView searchIcon;
    /**
     * Static, so it holds the spacer of the most recently created view and is shared by every
     * instance.
     */
    public static View bottomMargin;
    public TextView titleText;
    public EditText searchBox;
    private FirebaseAnalytics analytics;
    public boolean searchActive = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_full_local_music,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((HomeActivity) getActivity()).setHeaderText("");
        // Each new view starts with search off, even if an earlier view left it on.
        searchActive = false;
        bottomMargin = view.findViewById(R.id.bottom_margin_layout_library);
        // In append mode the spacer is hidden and set to zero height; otherwise it is shown with
        // the ColorUtils.dpToPx(65, ...) height.
        if(HomeActivity.appendMode){
            bottomMargin.setVisibility(View.GONE);
            bottomMargin.getLayoutParams().height = 0;
        }else{
            bottomMargin.setVisibility(View.VISIBLE);
            bottomMargin.getLayoutParams().height = ColorUtils.dpToPx(65,getContext());
        }
        analytics = FirebaseAnalytics.getInstance(getActivity());
        //Log Analytics
        try{
            // Logs this container screen with the same SELECT_CONTENT pattern as its tabs.
            // Exceptions are printed and setup goes on.
            Bundle b = AnalyticsBundles.createItemBundle(
                    "2",
                    "MUSIC_LIBRARY",
                    "MUSIC_LIBRARY_ACTIVITY"
            );
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,b);

            analytics.setAnalyticsCollectionEnabled(true);
        }catch(Exception e){
            e.printStackTrace();
        }
        backButton =  (ImageView) view.findViewById(R.id.local_fragment_back_btn);
        headerWrapper = (RelativeLayout) view.findViewById(R.id.local_header_wrapper);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        tabs = (TabLayout) view.findViewById(R.id.tabs);
        titleText = (TextView) view.findViewById(R.id.local_fragment_title);
        searchIcon = (ImageView) view.findViewById(R.id.local_fragment_search_icon);
        headerWrapper.setBackgroundColor(HomeActivity.themeColor);

        backButton.setOnClickListener(new LibraryBackClickListener(this));


        searchBox = (EditText) view.findViewById(R.id.local_fragment_search_box);
        searchBox.addTextChangedListener(new SearchTextWatcher(this));


        searchIcon.setOnClickListener(new SearchIconClickListener(this));

        tabs.setBackgroundColor(HomeActivity.themeColor);
        tabs.setSelectedTabIndicatorColor(Color.WHITE);

        // pagerAdapter is non-null here because onAttach runs before onViewCreated.
        // setupWithViewPager then builds the tabs from the adapter's pages.
        viewPager.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new adapter with fresh child fragments is built on every attach. It uses
        // getChildFragmentManager so the tab fragments belong to this fragment, and they are added
        // in the order Songs, Albums, Artists.
        pagerAdapter = new LocalMusicPagerAdapter(this,getChildFragmentManager());
        pagerAdapter.addFragment(new LocalMusicFragment(),"Songs");
        pagerAdapter.addFragment(new AlbumFragment(),"Albums");
        pagerAdapter.addFragment(new ArtistFragment(),"Artists");
    }

    /**
     * Returns null before the first onAttach has created pagerAdapter; otherwise the result comes
     * from the adapter's getItem.
     */
    public Fragment getFragment(int pos) {
        return (pagerAdapter != null) ? pagerAdapter.getItem(pos) : null;
    }
}
