/*
 * Callback that passes an asynchronous HTTP result to the client's ResponseCallback, together with
 * its copy of the data and its handle id. A result that is an HttpResponseHeaders supplies its
 * status, header bytes, body and their lengths. Any other result is routed to onFailure. onFailure
 * reports status 6147 with null header and body and zero sizes. In both paths a null client
 * produces a DebugLogWriter record instead of a callback: 35 on the result path, 34 on failure.
 */
package jp.co.ralmetro.navi.platform;

import android.util.Log;

import java.util.Arrays;

public final class ResponseTask extends AsyncCallback {
    public final HttpClientManager client;
    public final byte[] data;
    public final long handleId;
    public DebugLogWriter logger = new DebugLogWriter();

    public ResponseTask(long handleId, HttpClientManager client, byte[] data) {
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(handleId);
        }
        this.handleId = handleId;
        this.client = client;
        // The array is copied so the caller may reuse its own array. A null data array throws
        // NullPointerException.
        this.data = Arrays.copyOf(data, data.length);
    }

    @Override
    public final void onResult(Object result) {
        // A null result also fails the instanceof test, so it takes the failure path.
        if (result instanceof HttpResponseHeaders) {
            HttpResponseHeaders message = (HttpResponseHeaders) result;
            if (Log.isLoggable("URL_CON", Log.DEBUG)) {
                String.valueOf(this.handleId);
                String.valueOf(message.getStatus());
            }
            byte[] headerBytes = message.getResponseHeaderBytes();
            byte[] body = message.getBody();
            int headerSize = 0;
            int bodySize = 0;
            // When the header bytes or the body are absent their sizes stay 0, so the client
            // receives a null array paired with a zero length.
            if (headerBytes != null) {
                headerSize = headerBytes.length;
            }
            if (body != null) {
                bodySize = body.length;
            }
            if (Log.isLoggable("URL_CON", Log.DEBUG)) {
                String.valueOf(this.handleId);
                String.valueOf(headerSize);
                String.valueOf(this.handleId);
                String.valueOf(bodySize);
            }
            if (this.client != null) {
                this.client.ResponseCallback(this.data, this.handleId, message.getStatus(), headerBytes, headerSize, body, bodySize);
                if (Log.isLoggable("URL_CON", Log.DEBUG)) {
                    String.valueOf(this.handleId);
                }
                return;
            }
            this.logger.writeRecord(35, 2, this.handleId, 0L, 0L);
        } else {
            onFailure();
        }
    }

    @Override
    public final void onFailure() {
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(this.handleId);
        }
        if (this.client != null) {
            // 6147 equals HTTP_INTERNAL_ERR103CODE, which is hex "1803".
            this.client.ResponseCallback(this.data, this.handleId, 6147L, null, 0L, null, 0L);
            Log.isLoggable("URL_CON", Log.DEBUG);
            return;
        }
        this.logger.writeRecord(34, 2, this.handleId, 0L, 0L);
    }

    public final long getHandleId() {
        return this.handleId;
    }
}
