/*
 * Builds response messages as HttpResponseHeaders objects. A negative status is replaced by 500,
 * then the status line and headers are applied in that order. A RuntimeException or
 * OutOfMemoryError raised during setup is rethrown as a new error with a fixed message and no
 * cause.
 */
package jp.co.ralmetro.navi.platform;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HttpResponseFactory {
    public static HttpMessage createResponse(int status, String statusLine) {
        // Uses a fresh empty header map, so the response starts with no headers.
        return createResponse(status, statusLine, new ConcurrentHashMap());
    }

    public static HttpMessage createResponse(int status, String statusLine, Map<String, List<String>> headers) {
        HttpResponseHeaders response = null;
        try {
            response = new HttpResponseHeaders();
            try {
                // For example, status -1 becomes 500 (HTTP_ERROR), while status 0 is kept as it
                // is.
                if (status < 0) {
                    status = 500;
                }
                response.m_status = status;
                if (Log.isLoggable("URL_CON", Log.DEBUG)) {
                    String.valueOf(response.m_status);
                }
                response.setStatusLine(statusLine);
                response.setHeader(headers);
            } catch (RuntimeException e) {
                e.getMessage();
                // This also catches the IllegalArgumentException that setHeader throws for a null
                // headers map. The original exception is not chained to the new one.
                throw new RuntimeException("createResposne runtime error\n");
            }
        } catch (OutOfMemoryError e2) {
            e2.getMessage();
            throw new OutOfMemoryError("createResposne out of memory\n");
        }
        Log.isLoggable("URL_CON", Log.DEBUG);
        return response;
    }
}
