/*
 * Shows a grid of promoted apps loaded from a server whose base URL comes from a native call. On
 * create, if online, it sends a download-count request once per install and then requests the ad
 * list. parseAds turns a JSON response into AdItem objects and binds them to the grid, and a tap
 * sends a click-count request and opens the app's page. Every request goes through AppController's
 * shared Volley queue, with its URL built as baseUrl plus a path.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import aba.apps.more.musicplayer.MitUtils.LoadMakSekure;
import aba.apps.more.musicplayer.MitUtils.UnderlineTextView;
import app.apps.more.musicplayer.R;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.volley.Request;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrendingAppActivity extends AppCompatActivity {

    /**
     * Same object as this, kept so the helper classes in this package can use it as an Activity.
     */
    Activity activity;

    RelativeLayout adsTextLayout;
    UnderlineTextView privacyText;
    /**
     * Last parsed success flag; showAds reads it, so parseAds must set it first.
     */
    private int success = 0;
    /**
     * Written by StringResponseListener with the download-count response text.
     */
    String downloadResponse = "";
    /**
     * Set by updateClickCount before the click request is queued.
     */
    String clickedPackage = "";

    private LoadMakSekure adsLoader;
    private String baseUrl = "";
    private GridView adsGrid;
    /**
     * Created empty in onCreate and only ever appended to; the adapter and AdItem.adList share
     * this same list.
     */
    ArrayList<AdItem> ads;

    private static String INSTALL_PREF_KEY = "install_pref";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trendind_app);

        activity = this;
        adsLoader = new LoadMakSekure(activity);
        // Paths are concatenated straight onto this value with no separator added.
        baseUrl = adsLoader.MitAdsService();
        ImageView closeButton = (ImageView) findViewById(R.id.btn_Adsback);
        RelativeLayout noInternetLayout = (RelativeLayout) findViewById(R.id.no_internet_layout);
        adsTextLayout = (RelativeLayout) findViewById(R.id.layout_adstext);
        adsGrid = (GridView) findViewById(R.id.ads_gridview);

        ads = new ArrayList<AdItem>();

        // Offline at creation means no request is made from here; only the no-internet layout is
        // shown.
        if (ConnectivityReceiver.isConnected()) {
            noInternetLayout.setVisibility(View.GONE);
            loadAds();
        } else {
            noInternetLayout.setVisibility(View.VISIBLE);
        }

        // Listeners are attached in both branches, so the close button also works offline.
        closeButton.setOnClickListener(new CloseClickListener(this));
        privacyText = (UnderlineTextView) findViewById(R.id.privacy);
        privacyText.setOnClickListener(new MoreAppsClickListener(this));
    }

    private void loadAds() {

        // The download is counted only on the first launch
        if (!hasLaunchedBefore()) {
            updateDownloadCount();
        }

        fetchAds();
    }

    /**
     * Reads the flag and sets it in one step, so only the first call ever returns false. The flag
     * is stored in the private prefs file named after the package.
     */
    private boolean hasLaunchedBefore() {
        SharedPreferences prefs = activity.getSharedPreferences(
                activity.getPackageName(), Context.MODE_PRIVATE);
        boolean launchedBefore = prefs.getBoolean(INSTALL_PREF_KEY, false);
        if (!launchedBefore) {
            // apply writes to disk in the background, but the in-memory prefs already return true
            // to later reads in this process.
            prefs.edit().putBoolean(INSTALL_PREF_KEY, true).apply();
        }
        return launchedBefore;
    }

    private void fetchAds() {
        // The catch covers only building and queueing; network failures arrive later through the
        // error listener passed to the request.
        try {
            final String url = baseUrl
                    + AdsConstants.GET_AD_PATH;
            TrendingAdsRequest request = new TrendingAdsRequest(this,
                    Request.Method.POST, url, new TrendingDataListener(this),
                    new TrendingErrorLogger(this));

            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects {success: int, data: [{app_name, package_name, app_icon}, ...]}, and any success
     * value other than 1 adds nothing. A missing key or bad JSON throws, is logged and stops the
     * loop; items added before that stay, and showAds still runs.
     */
    void parseAds(String response) {

        try {
            JSONObject jObj = new JSONObject(response);
            success = jObj.getInt("success");

            if (success == 1) {

                JSONArray array = jObj.getJSONArray("data");

                for (int i = 0; i < array.length(); i++) {

                    // Getting JSON object node
                    JSONObject jsonObj = array.getJSONObject(i);

                    String appName = jsonObj.getString("app_name");
                    String pkgName = jsonObj.getString("package_name");
                    String iconUrl = jsonObj.getString("app_icon");

                    AdItem ad = new AdItem();

                    ad.setAppName(appName);
                    ad.setPackageName(pkgName);
                    ad.setIconUrl(iconUrl);

                    // Appends without clearing, so parsing a second response would add its items
                    // after the first response's items.
                    ads.add(ad);
                    // Called on every pass with the same list, so after the first item
                    // AdItem.adList is ads; with zero items it is left unchanged.
                    AdItem.setAdList(ads);

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        showAds();
    }

    private void showAds() {
        // The grid shows only when the server reported success and at least one item was parsed;
        // otherwise both views keep their layout visibility.
        boolean hasAds = (success == 1 && ads.size() > 0);
        if (hasAds) {
            // Null only if the layout has no ads_gridview id, in which case nothing is bound.
            if (adsGrid != null) {
                adsGrid.setVisibility(View.VISIBLE);
                adsTextLayout.setVisibility(View.VISIBLE);
                // The adapter wraps ads itself, so click positions map straight into ads.
                AdsAdapter adapter = new AdsAdapter(activity,
                        R.layout.ads_griditem, ads);
                adsGrid.setAdapter(adapter);
                adsGrid.setOnItemClickListener(new AdItemClickListener(this));
            }
        }
    }

    private void updateDownloadCount() {
        String url = baseUrl;

        // replace binds to the constant alone, since a method call binds tighter than +, so
        // baseUrl is never altered. For example, baseUrl + "getad.php" becomes baseUrl +
        // "updatedownloadcount.php".
        url = url
                + (AdsConstants.GET_AD_PATH)
                .replace("getad.php", "updatedownloadcount.php");
        try {
            PackageNameRequest request = new PackageNameRequest(this,
                    Request.Method.POST, url, new StringResponseListener(this),
                    new ErrorResponseListener(this));

            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateClickCount(String packageName) {
        // Kept on the activity, which is handed to the request built below.
        this.clickedPackage = packageName;
        // Same file-name swap as in updateDownloadCount, here giving baseUrl + "updatecount.php".
        String url = baseUrl
                + (AdsConstants.GET_AD_PATH)
                .replace("getad.php", "updatecount.php");
        // AdItemClickListener opens the app page right after this returns, whatever this request's
        // outcome.
        try{
            TrendingClickCountRequest request = new TrendingClickCountRequest(
                    this, Request.Method.POST, url,
                    new TrendingResponseListener(this),
                    new TrendingSilentErrorListener(this));

            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
