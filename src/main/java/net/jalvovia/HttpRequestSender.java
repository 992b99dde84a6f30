/*
 * Concrete sender that maps get and post onto BaseHttpRequest.sendRequest using the method
 * constants of f. GET sends no parameters, a false JSON flag and an empty ts, while POST passes
 * its arguments through unchanged.
 */
package net.jalvovia;

import android.content.Context;

import com.chuanglan.shanyan_sdk.d.f;

import java.util.Map;

public class HttpRequestSender extends BaseHttpRequest {
    public HttpRequestSender(String adapterVersion, Context context) {
        super(adapterVersion, context);
    }

    /**
     * 发送GET请求
     */
    @Override
    public void get(final HttpResponseHandler handler) {
        sendRequest(f.GET, null, handler, false, "");
    }

    @Override
    public void post(Map<String, String> params, HttpResponseHandler handler, Boolean isJson, String ts) {
        sendRequest(f.POST, params, handler, isJson, ts);
    }
}
