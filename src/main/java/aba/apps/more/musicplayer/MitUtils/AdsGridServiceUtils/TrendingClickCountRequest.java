/*
 * Volley POST request reporting a click from TrendingAppActivity, form-encoding this app's package
 * and the clicked package.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class TrendingClickCountRequest extends StringRequest {
    final TrendingAppActivity activity;

    TrendingClickCountRequest(TrendingAppActivity activity, int method, String URL, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, URL, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("frompackagename", activity.activity.getPackageName());
        // Read when Volley builds the body, so TrendingAppActivity.clickedPackage must be set
        // before the request is sent and keeps whatever value it has then.
        params.put("clickedpackagename", activity.clickedPackage);
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
