/*
 * Volley POST request for the one-time download count, form-encoding only this app's package name
 * from the owner's activity.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class DownloadCountRequest extends StringRequest {
    final AdsGridService owner;

    DownloadCountRequest(AdsGridService owner, int method, String URL, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, URL, responseListener, errorListener);
        this.owner = owner;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Taken from the activity at body-build time.
        params.put("packagename", owner.activity.getPackageName());
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
