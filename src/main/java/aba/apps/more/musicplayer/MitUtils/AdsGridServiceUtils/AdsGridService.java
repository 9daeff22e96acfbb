/*
 * Fetches a list of promoted apps from a server over Volley and hands it to an AdsCallback. The
 * constructor reads the base URL from LoadMakSekure, takes the activity as the callback if it
 * implements AdsCallback, and calls fetchAds when ConnectivityReceiver reports a connection.
 * fetchAds posts a download count on the first fetch per install, then requests ads.
 * ParseAdsListener routes the reply to parseAds, which rebuilds the list and calls
 * notifyAdsLoaded. reportClick stores the package in a field that ClickCountRequest reads when
 * Volley builds the body.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import aba.apps.more.musicplayer.MitUtils.LoadMakSekure;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsGridService {
    /**
     * Last "success" code from the server; notifyAdsLoaded passes ads on only when it is 1.
     */
    private int success = 0;
    /**
     * Raw body of the latest download-count or click-count reply; both listeners write this one
     * field.
     */
    String serverResponse = "";
    String clickedPackage = "";
    Activity activity;
    private ArrayList<AdItem> ads;
    /**
     * Endpoint names are appended directly, e.g. base plus "getad.php".
     */
    private String serverUrl = "";
    private static String INSTALL_PREF_KEY = "install_pref";

    public AdsCallback callback;

    private LoadMakSekure secureLoader;

    public AdsGridService(Activity activity) {
        this.activity = activity;
        secureLoader = new LoadMakSekure(this.activity);
        this.serverUrl = secureLoader.MitAdsService();
        ads = new ArrayList<>();
        setCallback(callback);
        // Otherwise callback stays null until setCallback is called.
        if(this.activity instanceof AdsCallback){
            callback = (AdsCallback) this.activity;
        }
        // With no connection nothing is requested here; fetchAds can be called later.
        if(ConnectivityReceiver.isConnected()) fetchAds();
    }

    public void setCallback(AdsCallback callback) {
        this.callback = callback;
    }

    public void fetchAds(){
        // The check also sets the flag, so the download count is posted once per install. The flag
        // is written before the request is queued, so a failed request is not sent again.
        if(!isInstallRecorded()) sendDownloadCount();
        requestAds();
    }

    // Returns whether the install was already recorded, and records it if it was not
    private boolean isInstallRecorded() {
        SharedPreferences settings = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        boolean recorded = settings.getBoolean(INSTALL_PREF_KEY, false);
        // apply writes to disk asynchronously, but the in-memory value is updated at once for the
        // next check.
        if (!recorded) settings.edit().putBoolean(INSTALL_PREF_KEY, true).apply();
        return recorded;
    }

    private void notifyAdsLoaded() {
        // Needs both a success code of 1 and a non-empty list; e.g. success 1 with an empty data
        // array notifies nothing.
        boolean hasAds = (success == 1 && ads.size() > 0) ? true : false;
        if(hasAds && ads != null) callback.onAdsLoaded(ads);
    }

    private void requestAds(){
        try {
            String URL = serverUrl + "getad.php";
            // The body comes from AdsRequest.getParams.
            StringRequest request = new AdsRequest(this, Request.Method.POST,
                    URL, new ParseAdsListener(this), new GridErrorLogger(this));
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    final void parseAds(String response) {
        try {
            JSONObject jobj = new JSONObject(response);
            // If this key is missing, JSONException skips to the catch, success keeps its earlier
            // value, and notifyAdsLoaded still runs with the previous list.
            this.success = jobj.getInt("success");
            if (this.success == 1) {
                JSONArray jArray = jobj.getJSONArray("data");
                // A later fetch replaces the earlier items.
                ads.clear();
                for (int i = 0; i < jArray.length(); i++) {
                    // Each item needs all three keys; a missing one ends the loop, keeping the
                    // items added so far.
                    JSONObject jObjTemp = jArray.getJSONObject(i);
                    String appName = jObjTemp.getString("app_name");
                    String packageName = jObjTemp.getString("package_name");
                    String iconUrl = jObjTemp.getString("app_icon");

                    AdItem item = new AdItem();
                    item.setAppName(appName);
                    item.setPackageName(packageName);
                    item.setIconUrl(iconUrl);

                    ads.add(item);
                    // Passes the same list object on every pass, not a copy.
                    AdItem.setAdList(ads);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notifyAdsLoaded();
    }

    private void sendDownloadCount() {
        try {
            String URL = serverUrl + "updatedownloadcount.php";
            StringRequest request = new DownloadCountRequest(this, Request.Method.POST,
                    URL, new DownloadCountResponseListener(this), new DownloadCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void reportClick(String clickedPackage){
        // Stored in a field rather than passed along, because ClickCountRequest reads it only when
        // Volley builds the body.
        this.clickedPackage = clickedPackage;
        try {
            String URL = serverUrl + "updatecount.php";
            StringRequest request = new ClickCountRequest(this, Request.Method.POST, URL,
                    new ClickCountResponseListener(this), new ClickCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
