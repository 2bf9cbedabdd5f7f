package com.ralviza.request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * One HTTP request, made in the calling thread by execute(), which calls the listener before it
 * returns.
 */
public class HttpRequest<T> {
    private final String url;
    private final RequesMode mode;
    private final RequestListener listener;
    private final ArrayList<Param> params = new ArrayList<>();

    public HttpRequest(boolean enabled, String url, RequesMode mode, RequestListener listener) {
        this.url = url;
        this.mode = mode;
        this.listener = listener;
    }

    public void addParameterListParam(ArrayList<Param> list) {
        params.addAll(list);
    }

    public void execute() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (mode == RequesMode.Post) {
                StringBuilder body = new StringBuilder();
                for (Param param : params) {
                    if (body.length() > 0) {
                        body.append('&');
                    }
                    body.append(URLEncoder.encode(param.name, "UTF-8")).append('=')
                            .append(URLEncoder.encode(param.value, "UTF-8"));
                }
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes("UTF-8"));
                }
            }
            int status = connection.getResponseCode();
            if (status >= 400) {
                listener.onError("HTTP " + status + " " + connection.getResponseMessage());
                return;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            listener.onFinish(bytes.toString("UTF-8"));
        } catch (IOException e) {
            listener.onError(e.toString());
        }
    }
}
