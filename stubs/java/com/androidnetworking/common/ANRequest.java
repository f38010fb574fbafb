/*
 * Replacement for Fast Android Networking's request, which no registry here serves: a GET on a
 * thread of its own, whose body is parsed as a JSONObject and handed to the listener on the main
 * thread, or whose failure is.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ANRequest {

    private final String url;
    private final Priority priority;

    ANRequest(GetRequestBuilder builder) {
        url = builder.url;
        priority = builder.priority;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        Thread request = new Thread(() -> {
            try {
                JSONObject response = new JSONObject(fetch());
                mainThread.post(() -> listener.onResponse(response));
            } catch (Exception e) {
                ANError error = new ANError(e);
                mainThread.post(() -> listener.onError(error));
            }
        });
        if (priority != null) request.setPriority(priority.threadPriority);
        request.start();
    }

    private String fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            // Any status of 400 or above fails here as an IOException wrapped in ANError, with no
            // status code or error body, unlike the library, whose ANError carries both.
            if (code >= 400) throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
            try (InputStream body = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                body.transferTo(bytes);
                return bytes.toString(StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    public static class GetRequestBuilder {

        private final String url;
        private Priority priority;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
