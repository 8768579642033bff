/*
 * Callback that reacts to either outcome the same way: it calls the client's CancelCallback with
 * its own copy of the data, the handle id and 0L. It ignores the result object and reads no
 * outcome from it. Both handlers also make debug-gated log checks that produce no output.
 */
package jp.co.ralmetro.navi.platform;

import android.util.Log;

import java.util.Arrays;

public final class CancelTask extends AsyncCallback {
    public final HttpClientManager client;
    public final byte[] data;
    public final long handleId;

    public CancelTask(long handleId, HttpClientManager client, byte[] data) {
        this.handleId = handleId;
        this.client = client;
        // The array is copied so later edits to the caller's array do not reach CancelCallback. A
        // null data array throws NullPointerException here.
        this.data = Arrays.copyOf(data, data.length);
    }

    @Override
    public final void onResult(Object result) {
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(this.handleId);
        }
        this.client.CancelCallback(this.data, this.handleId, 0L);
        Log.isLoggable("URL_CON", Log.DEBUG);
    }

    @Override
    public final void onFailure() {
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(this.handleId);
        }
        this.client.CancelCallback(this.data, this.handleId, 0L);
        Log.isLoggable("URL_CON", Log.DEBUG);
    }
}
