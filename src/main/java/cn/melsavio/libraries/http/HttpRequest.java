/*
 * Sends one request and hands the outcome to an HttpCallback. start builds the request and
 * enqueues it on a shared OkHttp client; on the OkHttp thread it reads the body through
 * parseResponse, and every callback call is posted to the main looper. A transport or read failure
 * reports -1; an unsuccessful status reports that status and its message. A null callback lets the
 * request run with nothing delivered.
 */
package cn.melsavio.libraries.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.melsavio.libraries.net.HttpConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One HTTP request over OkHttp: GET without parameters, a POST form with them. A URL without
 * a scheme is taken relative to {@link HttpConfig#getBaseUrl()}. The body is read off the main
 * thread by {@link #parseResponse}; the callback runs on the main thread.
 */
public class HttpRequest {

    /**
     * One client for all requests, sharing its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected final Activity activity;
    protected final String url;
    protected final Map<String, String> params;
    protected final HttpCallback callback;
    /** Length of the body being read, -1 if the server did not say. */
    protected long contentLength = -1;

    public HttpRequest(Activity activity, String url, Map<String, String> params, HttpCallback callback) {
        this.activity = activity;
        this.url = url;
        this.params = params;
        this.callback = callback;
    }

    public void start() {
        // Plain concatenation: base "B/" and url "user/info" give "B/user/info", so the slash
        // between them must come from one of the two.
        String fullUrl = url.startsWith("http://") || url.startsWith("https://") ? url : HttpConfig.getBaseUrl() + url;
        Request.Builder builder = new Request.Builder().url(fullUrl);
        if (params != null && !params.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                // A null value is sent as an empty field.
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            builder.post(form.build());
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(-1, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the error returns.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        deliverError(response.code(), response.message());
                        return;
                    }
                    contentLength = body.contentLength();
                    String result = parseResponse(body.byteStream());
                    if (callback != null) {
                        mainHandler.post(() -> callback.onSuccess(result));
                    }
                } catch (IOException e) {
                    // A failure while reading the body lands here as -1, like a network failure.
                    deliverError(-1, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /**
     * Reads the body as UTF-8 text, telling the callback how far it got. Runs off the main thread.
     */
    protected String parseResponse(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        long read = 0;
        for (int n; (n = is.read(buf)) != -1; ) {
            out.write(buf, 0, n);
            read += n;
            if (callback != null) {
                final long current = read;
                // Posts once per chunk of at most 8192 bytes, so a 20000-byte body gives at least
                // three progress calls, the last with current 20000.
                mainHandler.post(() -> callback.onProgress(current, contentLength));
            }
        }
        // Decoded once at the end, so a character split between chunks still comes out whole.
        return out.toString("UTF-8");
    }

    private void deliverError(int code, String msg) {
        if (callback != null) {
            mainHandler.post(() -> callback.onError(code, msg));
        }
    }
}
