/*
 * Posts a URL-encoded form to the configured server on a new background thread. The JSON answer is
 * turned into data or an error message, and exactly one subscriber callback runs on the main
 * thread. The server address comes from the app settings on every call, with a local default.
 */
package com.drabetro.ctmediacloud.base;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.cmstopcloud.librarys.utils.XmlUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Posts a form to the CMS server in the background. The server answers
 * {"state":true,"data":...} or {"state":false,"message":"..."}. Its address is the app
 * setting "cms_server".
 */
public class CmsRequest {
    public static final String SERVER_KEY = "cms_server";
    /**
     * Used only when no "cms_server" value is stored.
     */
    private static final String DEFAULT_SERVER = "http://localhost:8080";

    public static String getServer(Context context) {
        // Read on every request, so a changed setting applies to the next call.
        return XmlUtils.getInstance(context).getKeyStringValue(SERVER_KEY, DEFAULT_SERVER);
    }

    public static void post(Context context, String path, Map<String, String> params, final CmsSubscriber subscriber) {
        // path is appended directly to the server address, so it needs its own leading slash.
        final String url = getServer(context) + path;
        Uri.Builder form = new Uri.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Parameters with a null value are left out of the form.
            if (param.getValue() != null) form.appendQueryParameter(param.getKey(), param.getValue());
        }
        // Null when no parameters remain, and the write below then sends an empty body.
        final String body = form.build().getEncodedQuery();
        // Bound to the main looper, so the callback runs on the UI thread whichever thread called
        // post.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object data = null;
                String error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Enabling output makes HttpURLConnection send a POST.
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8));
                    }
                    JSONObject json = new JSONObject(read(connection.getInputStream()));
                    // Any answer whose state is not true counts as a failure and takes the
                    // server's message.
                    if (json.optBoolean("state")) data = json.opt("data");
                    else error = json.optString("message");
                } catch (Exception e) {
                    // Any network, HTTP error or JSON failure also becomes an error. An error
                    // status makes getInputStream throw.
                    error = e.toString();
                }
                // Final copies, so the main-thread runnable can use them.
                final Object result = data;
                final String message = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null message means success. The result may still be null if the answer
                        // had no data.
                        if (message == null) subscriber.onSuccess(result);
                        else subscriber.onFailure(message);
                    }
                });
            }
        }).start();
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads 4096-byte chunks until read returns -1.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        // The answer is decoded as UTF-8.
        return out.toString("UTF-8");
    }
}
