package jp.co.ralmetro.navi.platform;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Writes the headers and bodies of one handle's exchange to the log, tagged with the handle. It
 * is used while the "URL_CON" log tag is enabled at debug level (getLogSwitch), the same switch
 * the rest of the HTTP client logs under.
 */
public final class HttpLogger {

    private static final String TAG = UrlConConstants.TAG;

    private final long handleId;

    public HttpLogger(ResponseTask task) {
        this.handleId = (task != null) ? task.getHandleId() : 0L;
    }

    /**
     * 1 while logging is on, else 0.
     */
    public static int getLogSwitch() {
        return Log.isLoggable(TAG, Log.DEBUG) ? 1 : 0;
    }

    public void logHeader(String title, String line, Map<String, String> headers) {
        StringBuilder sb = new StringBuilder();
        sb.append('[').append(handleId).append("] ").append(title).append(": ").append(line);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                sb.append(UrlConConstants.HTTP_HEADER_TERM).append(header.getKey()).append(": ").append(header.getValue());
            }
        }
        Log.d(TAG, sb.toString());
    }

    public void logBody(String title, byte[] body, String url) {
        String text = (body != null) ? new String(body, StandardCharsets.UTF_8) : "";
        Log.d(TAG, "[" + handleId + "] " + title + " (" + url + "): " + text);
    }
}
