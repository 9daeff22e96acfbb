/*
 * POST request whose form body carries a single field, this app's own package name under
 * PACKAGE_NAME_KEY. TrendingAppActivity sends it for the download-count call.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class PackageNameRequest extends
        StringRequest {
    final TrendingAppActivity trendingAppActivity;

    PackageNameRequest(TrendingAppActivity activity, int method,
                       String url, Response.Listener listener,
                       Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        trendingAppActivity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        // Posting the package name of this app
        final Map<String, String> params = new HashMap<String, String>();
        // Volley calls getParams when it builds the body at send time, so the name is read then,
        // not when the request object is created.
        params.put(AdsConstants.PACKAGE_NAME_KEY, trendingAppActivity.activity.getPackageName());

        return params;
    }

    @Override
    public String getBodyContentType() {
        // Declares the body as form-urlencoded in UTF-8, matching how StringRequest encodes the
        // getParams map by default, so the server can parse the fields.
        return AdsConstants.CONTENT_TYPE;
    }
}
