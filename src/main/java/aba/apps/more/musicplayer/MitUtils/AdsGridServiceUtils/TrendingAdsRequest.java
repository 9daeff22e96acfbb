/*
 * Volley POST request for TrendingAppActivity's ads, form-encoding the package name and ad type
 * "4". It differs from AdsRequest only in that type and in reading from the activity.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class TrendingAdsRequest extends StringRequest {
    final TrendingAppActivity activity;

    TrendingAdsRequest(TrendingAppActivity activity, int method, String URL, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, URL, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The package name comes from the activity field of TrendingAppActivity, read when Volley
        // builds the body.
        params.put("packagename", activity.activity.getPackageName());
        params.put("adtype", "4");
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
