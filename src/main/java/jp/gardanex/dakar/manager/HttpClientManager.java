/*
 * Singleton that performs blocking GET requests and returns the whole body as a string. Every
 * failure path yields null, and the connection is disconnected in finally whenever one was opened.
 */
package jp.gardanex.dakar.manager;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the API server's responses. Call it off the UI thread.
 */
public class HttpClientManager {
    /**
     * Applied separately to connecting and to each read.
     */
    private static final int TIMEOUT_MILLIS = 10000;
    private static HttpClientManager httpClientManager = new HttpClientManager();

    private HttpClientManager() {
    }

    public static HttpClientManager getInstance() {
        return httpClientManager;
    }

    /**
     * @return the body of a successful GET as UTF-8, or null on any failure
     */
    public String get(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            // Any status other than 200, for example 404 or 500, returns null without reading the
            // body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the body in 4096-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } catch (Exception e) {
            Log.e(HttpClientManager.class.getSimpleName(), "GET failed: " + url);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
