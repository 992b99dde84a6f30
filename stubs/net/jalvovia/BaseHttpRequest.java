// Stand-in for the one-key login SDK's HTTP base (the SDK is not served): sends the request to the address it was made with and hands the connection to the handler.
package net.jalvovia;

import android.content.Context;

import com.chuanglan.shanyan_sdk.d.f;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public abstract class BaseHttpRequest {
    protected final String url;
    protected final Context context;

    public BaseHttpRequest(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    public abstract void get(HttpResponseHandler handler);

    public abstract void post(Map<String, String> params, HttpResponseHandler handler, Boolean isJson, String ts);

    protected void sendRequest(f method, Map<String, String> params, HttpResponseHandler handler, Boolean isJson, String ts) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method.name());
            if (ts != null && !ts.isEmpty()) connection.setRequestProperty("ts", ts);
            if (method == f.POST && params != null) {
                String body;
                if (Boolean.TRUE.equals(isJson)) {
                    body = new JSONObject(params).toString();
                    connection.setRequestProperty("Content-Type", "application/json");
                } else {
                    StringBuilder form = new StringBuilder();
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        if (form.length() > 0) form.append('&');
                        form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                    }
                    body = form.toString();
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                }
                connection.setDoOutput(true);
                try (OutputStream os = connection.getOutputStream()) {
                    os.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection instanceof HttpsURLConnection) {
                handler.processSecureConnection((HttpsURLConnection) connection);
            } else {
                handler.processConnection(connection);
            }
        } catch (IOException e) {
            handler.onError(e.toString(), e.getClass().getSimpleName());
        }
    }
}
