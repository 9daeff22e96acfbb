/*
 * Settings screen hosted by HomeActivity, showing a theme color card, a bottom-sheet color picker
 * grid, and rows that open the privacy policy, the developer page and the store listing. onAttach
 * keeps the host as HomeActivity and as ThemeListener. onViewCreated logs an analytics event,
 * binds views and click handlers, fills the grid from ColorPalette and paints the current theme
 * color. Picking a swatch goes through ColorClickListener to applyThemeColor, which recolors the
 * host's views and the status bar, then closes the sheet. The three link rows launch only while
 * connectionChecker reports a connection.
 */
package aba.apps.more.musicplayer.fragments.SettingsFragment;

import app.apps.more.musicplayer.R;
import aba.apps.more.musicplayer.activities.ActivityHelper;
import aba.apps.more.musicplayer.activities.AnalyticsBundles;
import aba.apps.more.musicplayer.activities.AppConstants;
import aba.apps.more.musicplayer.activities.HomeActivity;
import aba.apps.more.musicplayer.theme.ColorPalette;
import aba.apps.more.musicplayer.utils.ColorUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

public class SettingsFragment extends Fragment implements View.OnClickListener{

    private FirebaseAnalytics analytics;
    Animation fadeInAnimation,fadeOutAnimation;
    RelativeLayout themeCard,moreAppsLayout,rateUsLayout,privacyPolicyLayout,actionContainer;
    ImageView backButton,themeColorImage,closeButton;
    View bottomMarginLayout;

    ActivityHelper connectionChecker;
    GridView colorGrid;
    ThemeListener themeListener;
    HomeActivity homeActivity;
    LinearLayout colorPickerSheet;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // This cast sits outside the try, so attaching to any other host throws here.
        homeActivity = (HomeActivity)context;

        try
        {
            // If this cast fails the listener stays null, and applyThemeColor then stops at the
            // first listener call, before the color is saved or shown.
            themeListener = (ThemeListener) context;
        }
        catch (ClassCastException e)
        {
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        connectionChecker=new ActivityHelper(getActivity());

        analytics=FirebaseAnalytics.getInstance(getActivity());
        // Analytics failures are caught and logged so the rest of the screen still gets built.
        try {
            Bundle bundle = AnalyticsBundles.createItemBundle("11", "SETTINGS", "SETTINGS_ACTIVITY");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            analytics.setAnalyticsCollectionEnabled(true);

        }catch (Exception e){e.printStackTrace();}

        fadeInAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.fadein);
        fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.fadeout);

        colorGrid=(GridView)view.findViewById(R.id.gridview_cp);
        colorPickerSheet=(LinearLayout)view.findViewById(R.id.layout_bottomsheet_colorpicker);

        backButton=(ImageView)view.findViewById(R.id.settings_back_btn);
        closeButton=(ImageView)view.findViewById(R.id.btn_close_cp);

        bottomMarginLayout=view.findViewById(R.id.bottom_margin_layout);

        themeCard=(RelativeLayout)view.findViewById(R.id.theme_card);
        themeColorImage=(ImageView) view.findViewById(R.id.theme_color_img);
        actionContainer=(RelativeLayout)view.findViewById(R.id.settings_action_container);

        privacyPolicyLayout =(RelativeLayout)view.findViewById(R.id.layout_privacypolicy_st);
        moreAppsLayout =(RelativeLayout)view.findViewById(R.id.layout_moreapps_st);
        rateUsLayout =(RelativeLayout)view.findViewById(R.id.layout_rateus_st);

        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        themeCard.setOnClickListener(this);
        privacyPolicyLayout.setOnClickListener(this);
        moreAppsLayout.setOnClickListener(this);
        rateUsLayout.setOnClickListener(this);

        // With an empty palette the grid gets no adapter and shows nothing.
        if(ColorPalette.getColors().size()!=0){
            ColorAdapter adapter=new ColorAdapter(this,getActivity(),ColorPalette.getColors());
            colorGrid.setAdapter(adapter);
        }

        // In appendMode the spacer collapses to zero height; otherwise it is 65 passed through
        // ColorUtils.dpToPx.
        if(HomeActivity.appendMode){
            bottomMarginLayout.getLayoutParams().height=0;
        }else{
            bottomMarginLayout.getLayoutParams().height= ColorUtils.dpToPx(65,getContext());
        }

        // Starts from the host's current themeColor so the card and header match the active theme.
        themeColorImage.setBackgroundColor(homeActivity.themeColor);
        actionContainer.setBackgroundColor(homeActivity.themeColor);

    }

    /**
     * Returns false when there is no active network (null info), and true while it is connected or
     * still connecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onClick(View view) {

            switch (view.getId()) {
                // Hides the sheet as well so it is not left open when the screen is shown again.
                case R.id.settings_back_btn:
                    getActivity().onBackPressed();
                    colorPickerSheet.setVisibility(View.GONE);
                    break;

                case R.id.btn_close_cp:
                        colorPickerSheet.setVisibility(View.GONE);
                    break;

                case R.id.theme_card:
                    // The theme card toggles the sheet: it opens when hidden and closes when
                    // shown.
                    if(colorPickerSheet.getVisibility()==View.GONE){
                        colorPickerSheet.setVisibility(View.VISIBLE);
                    }else{
                        colorPickerSheet.setVisibility(View.GONE);
                    }
                    break;

                case R.id.layout_privacypolicy_st:
                    // When no connection is reported, a tap does nothing at all.
                    if (connectionChecker.isConnected()) {
                        String privacy_policy_url =getString(R.string.privacy_url);
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(privacy_policy_url));
                        startActivity(i);
                    }
                    break;
                case R.id.layout_moreapps_st:
                    if (connectionChecker.isConnected()) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.DEVELOPER_URL)));
                        }catch (Exception e){e.printStackTrace();}
                    }
                    break;
                case R.id.layout_rateus_st:
                    // The market: URI opens the store app. If no app handles it, startActivity
                    // throws ActivityNotFoundException and the web listing opens in its place.
                    if (connectionChecker.isConnected()) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=aba.apps.more.musicplayer")));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=aba.apps.more.musicplayer")));
                        }

                    }
                    break;
            }
    }
    /**
     * Parsing comes first, so a bad string throws before anything is saved or recolored. Any
     * exception stops the remaining steps, leaving the sheet open and some views possibly
     * recolored. It is only logged.
     */
    void applyThemeColor(String color){
        try{
            int c = Color.parseColor(color);
            // Saved before the views are updated, so the choice persists even if a later step
            // throws. The host stores it in HomeActivity.settings, which start-up reads.
            themeListener.onColorChanged(c);
            homeActivity.navigationView.setItemIconTintList(ColorStateList.valueOf(c));

            homeActivity.headerView.setBackgroundColor(c);
            // Set before the following lines, which all read themeColor rather than c.
            homeActivity.themeColor = c;
            themeColorImage.setBackgroundColor(homeActivity.themeColor);
            actionContainer.setBackgroundColor(homeActivity.themeColor);
            homeActivity.toolbar.setBackgroundColor(homeActivity.themeColor);
            homeActivity.localIcon.getDrawable().setColorFilter(homeActivity.themeColor, PorterDuff.Mode.SRC_ATOP);
            homeActivity.favouriteIcon.getDrawable().setColorFilter(homeActivity.themeColor,PorterDuff.Mode.SRC_ATOP);
            homeActivity.recentIcon.getDrawable().setColorFilter(homeActivity.themeColor,PorterDuff.Mode.SRC_ATOP);
            homeActivity.playlistIcon.getDrawable().setColorFilter(homeActivity.themeColor,PorterDuff.Mode.SRC_ATOP);

            // Sent only after the host's views are recolored, so the host sees the new colors
            // already applied.
            themeListener.onThemeChanged();
            // setStatusBarColor needs Lollipop. It takes effect only when the window draws system
            // bar backgrounds and is not translucent, which is why these flags change first.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = ((Activity)getContext()).getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ColorUtils.darken(c));
            }
            // Closing the sheet is the last step, so it closes only when every step above
            // succeeded.
            colorPickerSheet.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
