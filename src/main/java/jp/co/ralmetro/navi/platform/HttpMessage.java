/*
 * Abstract HTTP message that holds a body byte array and a header map, with each header name
 * mapped to a single string. Header value lists are joined with commas before they are stored.
 * Each setter and lookup checks its input first. On bad input it writes a numbered record to
 * m_httpc_debug_logger and then throws IllegalArgumentException carrying an internal error code.
 * getHeaders returns a copy of the map, while getBody returns the stored array itself.
 */
package jp.co.ralmetro.navi.platform;

import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class HttpMessage {
    private byte[] m_body;
    private Map<String, String> m_headers;
    public DebugLogWriter m_httpc_debug_logger;

    /**
     * The header map starts out empty rather than null, so setHeader(key, value) can be used
     * before any bulk set. ConcurrentHashMap rejects null keys and values, and the null checks in
     * the setters keep them out.
     */
    public HttpMessage() {
        this.m_body = null;
        this.m_headers = null;
        this.m_httpc_debug_logger = null;
        this.m_httpc_debug_logger = new DebugLogWriter();
        this.m_headers = new ConcurrentHashMap();
    }

    /**
     * Returns the stored array without copying it, so a caller who writes into it changes this
     * message. The result is null before setBody is called and after cleanUpBody.
     */
    public byte[] getBody() {
        Log.isLoggable("URL_CON", Log.DEBUG);
        return this.m_body;
    }

    public Map<String, String> getHeaders() {
        Log.isLoggable("URL_CON", Log.DEBUG);
        if (this.m_headers != null) {
            // A snapshot copy, so edits the caller makes to the returned map leave the message's
            // headers untouched.
            return new ConcurrentHashMap(this.m_headers);
        }
        return null;
    }

    public void setBody(byte[] body) {
        if (body == null) {
            this.m_httpc_debug_logger.writeRecord(43, 2, 0L, 0L, 0L);
            // A null body throws with code "102B". The non-null body is copied, so the caller
            // keeps ownership of its own array.
            throw new IllegalArgumentException("setBody body is null\n", DebugLogWriter.toErrorThrowable(null, UrlConConstants.HTTP_INTERNAL_ERR008));
        }
        this.m_body = Arrays.copyOf(body, body.length);
        Log.isLoggable("URL_CON", Log.DEBUG);
    }

    /**
     * Replaces all headers. For example, {"Accept": ["a", "b"]} is stored as Accept -> "a,b". A
     * null value list stores the empty string, and null keys are skipped.
     */
    public void setHeader(Map<String, List<String>> headers) {
        if (headers == null) {
            this.m_httpc_debug_logger.writeRecord(40, 2, 0L, 0L, 0L);
            throw new IllegalArgumentException("setHeader headers is null\n", DebugLogWriter.toErrorThrowable(null, UrlConConstants.HTTP_INTERNAL_ERR005));
        }
        try {
            // The new map is installed before the loop runs. If an entry fails partway through,
            // the old headers are already gone and only the entries added so far remain.
            this.m_headers = new ConcurrentHashMap();
            for (String key : headers.keySet()) {
                if (key != null) {
                    List<String> valueList = headers.get(key);
                    StringBuilder sb = new StringBuilder();
                    if (valueList != null) {
                        for (int i = 0; i < valueList.size(); i++) {
                            sb.append(valueList.get(i));
                            if (valueList.size() > i + 1) {
                                sb.append(",");
                            }
                        }
                    }
                    // Delegates to the single-header setter, which throws for an empty key "".
                    // That IllegalArgumentException is a RuntimeException, so the catch below
                    // rewraps it as a RuntimeException with code "1026".
                    setHeader(key, sb.toString());
                }
            }
        } catch (RuntimeException e) {
            e.getMessage();
            this.m_httpc_debug_logger.writeRecord(38, 1, ErrorCodeHelper.toCode(e), 0L, 0L);
            throw new RuntimeException("setHeader fail\n", DebugLogWriter.toErrorThrowable(e, UrlConConstants.HTTP_INTERNAL_ERR003));
        } catch (OutOfMemoryError e2) {
            e2.getMessage();
            this.m_httpc_debug_logger.writeRecord(39, 1, 0L, 0L, 0L);
            // The new error carries only a message; the original OutOfMemoryError is not attached.
            throw new OutOfMemoryError("setHeader out of memory\n");
        }
        Log.isLoggable("URL_CON", Log.DEBUG);
    }

    public void setHeader(String key, String value) {
        if (key == null || value == null) {
            // Rejects a null key or a null value. Both arguments are passed through
            // ErrorCodeHelper.toCode into the record, and the thrown error carries code "1025" in
            // either case.
            this.m_httpc_debug_logger.writeRecord(37, 2, ErrorCodeHelper.toCode(key), ErrorCodeHelper.toCode(value), 0L);
            throw new IllegalArgumentException("setHeader key is null\n", DebugLogWriter.toErrorThrowable(null, "1025"));
        }
        Log.isLoggable("URL_CON", Log.DEBUG);
        if (key.length() <= 0) {
            this.m_httpc_debug_logger.writeRecord(36, 2, 0L, 0L, 0L);
            throw new IllegalArgumentException("setHeader key size is empty\n", DebugLogWriter.toErrorThrowable(null, "1024"));
        }
        // An existing entry with the same key is overwritten, so the last value set wins.
        this.m_headers.put(key, value);
        Log.isLoggable("URL_CON", Log.DEBUG);
    }

    /**
     * Lookup is exact and case-sensitive: "content-length" does not find "Content-Length". A
     * missing key returns null, and a null key throws with code "102A".
     */
    public String getHeaderValue(String key) {
        String value = null;
        if (key == null) {
            this.m_httpc_debug_logger.writeRecord(42, 2, 0L, 0L, 0L);
            throw new IllegalArgumentException("getHeaderValue key is null\n", DebugLogWriter.toErrorThrowable(null, "102A"));
        }
        if (this.m_headers != null) {
            value = this.m_headers.get(key);
        }
        Log.isLoggable("URL_CON", Log.DEBUG);
        return value;
    }

    /**
     * After this call getBody returns null until setBody is called again; the headers are kept.
     */
    public void cleanUpBody() {
        this.m_body = null;
        Log.isLoggable("URL_CON", Log.DEBUG);
    }

    public void setHeaderStringMap(Map<String, String> headers) {
        if (headers == null) {
            this.m_httpc_debug_logger.writeRecord(41, 2, 0L, 0L, 0L);
            throw new IllegalArgumentException("setHeader headers is null\n", DebugLogWriter.toErrorThrowable(null, "1029"));
        }
        // Copies the map unchanged, without joining or validating values. The ConcurrentHashMap
        // copy constructor throws NullPointerException if the given map holds a null key or value.
        this.m_headers = new ConcurrentHashMap(headers);
        Log.isLoggable("URL_CON", Log.DEBUG);
    }
}
