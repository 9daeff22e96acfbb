/*
 * Volley POST request for the ad list, form-encoding this app's package name and ad type "1" taken
 * from its owner AdsGridService.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AdsRequest extends StringRequest {
    final AdsGridService owner;

    AdsRequest(AdsGridService owner, int method, String URL, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, URL, responseListener, errorListener);
        this.owner = owner;
    }

    /**
     * Volley calls this while building the body on its own thread, so owner.activity must still be
     * set then.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("packagename", owner.activity.getPackageName());
        params.put("adtype", "1");
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
