/*
 * Holds one promoted app's display name, package name and icon URL. A static list, shared by the
 * whole process, is kept pointed at the activity's ad list by TrendingAppActivity.parseAds.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public class AdItem {
    /**
     * Static, so every caller sees the same list. setAdList swaps the reference without copying,
     * so later changes to the passed list show up here.
     */
    public static ArrayList<AdItem> adList = new ArrayList<AdItem>();

    public static ArrayList<AdItem> getAdList() {
        return adList;
    }

    public static void setAdList(ArrayList<AdItem> list) {
        adList = list;
    }

    /**
     * Fields start as empty strings rather than null, so an item that was never filled in still
     * binds as blank text.
     */
    String appName = "";
    String packageName = "";
    String iconUrl = "";

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

}
