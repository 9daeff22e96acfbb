/*
 * Volley POST request that reports a click, form-encoding this app's package and the package that
 * was clicked.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ClickCountRequest extends StringRequest {
    final AdsGridService owner;

    ClickCountRequest(AdsGridService owner, int method, String URL, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, URL, responseListener, errorListener);
        this.owner = owner;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("frompackagename", owner.activity.getPackageName());
        // Read when the body is built, so it holds clickedPackage as it is at send time, not when
        // the request was made.
        params.put("clickedpackagename", owner.clickedPackage);
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
