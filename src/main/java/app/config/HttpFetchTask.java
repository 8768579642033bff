/*
 * Performs one blocking HTTP request on whatever thread runs it and hands the outcome back through
 * the owner's scheduler. run marks the request started, opens the connection with fixed timeouts
 * and without following redirects, and reads the whole body into memory. It then disconnects and
 * calls deliverResult once on each path. deliverResult wraps the code, exception, body and headers
 * in a DeliverResultTask, so the callback is reached from that scheduler rather than from this
 * thread.
 */
package app.config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import app.common.ArgumentChecks;
import app.network.ResponseCallback;

public final class HttpFetchTask implements Runnable {

    public final RequestOwner owner;
    public final ResponseCallback callback;

    public final URL url;

    public HttpFetchTask(RequestOwner requestOwner, String tag, URL url, ResponseCallback callback) {
        this.owner = requestOwner;

        ArgumentChecks.checkString(tag);
        this.url = url;
        this.callback = callback;
    }

    /**
     * Any argument may be empty: the body is null on failure, the exception is null on success and
     * on non-IO failures, and responseCode stays 0 if no status line was read.
     */
    public final void deliverResult(final int responseCode, final Exception exception,
                                    final byte[] responseBytes, final Map<String, List<String>> headerFields) {
        owner.executors.getScheduler().schedule(new DeliverResultTask(this, responseCode, exception, responseBytes, headerFields));
    }

    @Override
    public final void run() {
        this.owner.startRequest();

        // 取得開始
        InputStream inputStream = null;
        int responseCode = 0;
        HttpURLConnection connection = null;

        Map<String, List<String>> headerFields = null;

        final byte[] responseBytes;
        try {
            final RequestOwner owner = this.owner;

            URLConnection urlConnection = url.openConnection();

            // A URL whose connection is not HTTP ends here as an IOException, so the callback sees
            // it like any network failure.
            if (urlConnection instanceof HttpURLConnection) {
                connection = (HttpURLConnection) urlConnection;
            } else {
                throw new IOException("Failed to obtain HTTP connection");
            }

            connection.setDefaultUseCaches(false);

            owner.executors.getClass();
            connection.setConnectTimeout(60 * 1000);
            owner.executors.getClass();
            connection.setReadTimeout(61 * 1000);

            // A 3xx reply is delivered as it is, with its headers, instead of being followed.
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);

            // For status 400 and above, HttpURLConnection's getInputStream throws, so such replies
            // reach the callback as an IOException that still carries responseCode and
            // headerFields.
            responseCode = connection.getResponseCode();

            headerFields = connection.getHeaderFields();

            final ByteArrayOutputStream bytes;
            try {
                bytes = new ByteArrayOutputStream();
                inputStream = connection.getInputStream();
                final byte[] buffer = new byte[1024];
                int counter;
                // Copies in 1 KB chunks until the stream reports its end; the whole body is held
                // in memory before delivery.
                while ((counter = inputStream.read(buffer)) > 0) {
                    bytes.write(buffer, 0, counter);
                }
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            responseBytes = bytes.toByteArray();
        } catch (final IOException IOException) {
            if (connection != null) {
                connection.disconnect();
            }
            deliverResult(responseCode, IOException, null, headerFields);
            return;
        } catch (final Throwable throwable) {
            if (connection != null) {
                connection.disconnect();
            }
            deliverResult(responseCode, null, null, headerFields);
            throw throwable;
        }
        connection.disconnect();
        deliverResult(responseCode, null, responseBytes, headerFields);
    }
}
