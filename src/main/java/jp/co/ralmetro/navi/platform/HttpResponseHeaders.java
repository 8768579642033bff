/*
 * Holds HTTP response headers in the ConcurrentHashMap set up by the constructor, and provides a
 * decoded body stream, the serialized header block and its bytes. Failures are written as debug
 * records through m_httpc_debug_logger and rethrown with a cause from
 * DebugLogWriter.toErrorThrowable that carries a hex error code. getResponseHeaderBytes builds on
 * buildResponseHeader and wraps its failures again.
 */
package jp.co.ralmetro.navi.platform;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

public final class HttpResponseHeaders extends HttpMessage {

    public int m_status;

    public HttpResponseHeaders()
    {
        setHeaderStringMap(new ConcurrentHashMap<String, String>());

        Log.isLoggable("URL_CON", Log.DEBUG);
    }

    // getCorrectInputStream

    public final InputStream openDecodedStream(InputStream out) throws IOException
    {
        // Returns the given stream unchanged unless Content-Encoding is gzip in any letter case,
        // in which case it is wrapped for decompression; a null stream is rejected with code 103E.
        InputStream crrInputStream = null;
        GZIPInputStream buf;

        if (out == null)
        {
            m_httpc_debug_logger.writeRecord(62, 2, 0, 0, 0);
            throw new IllegalArgumentException(
                    "getCorrectInputStream out is null\n",
                    DebugLogWriter.toErrorThrowable(null, "103E"));
        }

        String encodeKey = "Content-Encoding";
        crrInputStream = out;

        String header_val = getHeaderValue(encodeKey);

        // gzip圧縮されている場合は展開用のストリームを返す
        if ((header_val != null) && (header_val.compareToIgnoreCase("gzip") == 0))
        {

            try
            {
                // GZIPInputStream reads the gzip header at once, so a body that is not gzip fails
                // here with an IOException, which is rethrown with code 103D unless its cause
                // carries its own in-range code.
                buf = new GZIPInputStream(out);
                crrInputStream = buf;

                Log.isLoggable("URL_CON", Log.DEBUG);
            }
            catch (IOException e)
            {
                m_httpc_debug_logger.writeRecord(61, 1, ErrorCodeHelper.toErrorCode(e), 0, 0);

                e.getMessage();

                throw new IOException(
                        "getCorrectInputSteam stream create error\n",
                        DebugLogWriter.toErrorThrowable(e, "103D"));

            }
        }

        Log.isLoggable("URL_CON", Log.DEBUG);

        return crrInputStream;
    }

    /**
     * Serializes each entry as "name: value\r\n" in the map's iteration order, then a blank line
     * and a NUL, e.g. one Content-Type header gives "Content-Type: text/html\r\n\r\n\0".
     */
    public final String buildResponseHeader()
    {
        StringBuilder buf;
        String buildResHeader;

        Map<String, String> headers_buf = getHeaders();
        if (headers_buf == null)
        {
            m_httpc_debug_logger.writeRecord(58, 2, 0, 0, 0);
            throw new IllegalStateException(
                    "buildResHeader member is null\n",
                    DebugLogWriter.toErrorThrowable(null, "103A"));
        }

        try
        {
            buf = new StringBuilder();

            for (String itr : headers_buf.keySet())
            {
                buf.append(itr);
                buf.append(": ");
                buf.append(headers_buf.get(itr));
                buf.append("\r\n");
            }

            // The closing blank line and NUL are always added, so an empty map yields exactly
            // "\r\n\0", which is turned into null below.
            buf.append("\r\n").append("\0");
        }
        catch (RuntimeException e)
        {
            // A failure in the loop is wrapped with code 1038, and an out-of-memory error is
            // rethrown with a new message, each after a debug record.
            m_httpc_debug_logger.writeRecord(56, 1, ErrorCodeHelper.toErrorCode(e), 0, 0);

            e.getMessage();

            throw new RuntimeException(
                    "buildResHeader fail\n",
                    DebugLogWriter.toErrorThrowable(e, "1038"));
        }
        catch (OutOfMemoryError e)
        {
            int outOfMemoryID = 0;
            m_httpc_debug_logger.writeRecord(57, 1, outOfMemoryID, 0, 0);

            e.getMessage();

            throw new OutOfMemoryError("buildResHeader out of memory");

        }

        buildResHeader = buf.toString();

        int temp = buildResHeader.compareToIgnoreCase("\r\n\0");

        Log.isLoggable("URL_CON", Log.DEBUG);

        // ヘッダが空の場合はnullを返す
        if (temp == 0) return null;

        return buildResHeader;
    }

    // setStatusLine

    public final void setStatusLine(String status_line)
    {
        // Rejects null with code 1037; this method does not change m_status.
        if (status_line == null)
        {
            m_httpc_debug_logger.writeRecord(55, 2, 0, 0, 0);
            throw new IllegalArgumentException(
                    "setStatusLine status_line is null\n",
                    DebugLogWriter.toErrorThrowable(null, "1037"));
        }

        Log.isLoggable("URL_CON", Log.DEBUG);
        Log.isLoggable("URL_CON", Log.DEBUG);

    }

    /**
     * Returns m_status as assigned elsewhere, or 0 if it was never set.
     */
    public final int getStatus()
    {
        if (Log.isLoggable("URL_CON", Log.DEBUG))
        {
            String.valueOf(m_status);
        }
        return m_status;
    }

    /**
     * Encodes the header block as US-ASCII, so the trailing NUL is included and any non-ASCII
     * character becomes '?'; returns null when there are no headers.
     */
    public final byte[] getResponseHeaderBytes()
    {
        byte[] byteValue;
        String responseHeadertoString;

        try
        {
            responseHeadertoString = buildResponseHeader();

            if (responseHeadertoString != null)
            {
                byteValue = responseHeadertoString.getBytes(StandardCharsets.US_ASCII);

            }
            else
            {
                byteValue = null;
            }

        }
        catch (RuntimeException e)
        {
            // The IllegalStateException for a missing map lands here; toErrorThrowable then keeps
            // its cause message 103A, which is in range, instead of 103B.
            m_httpc_debug_logger.writeRecord(59, 2, ErrorCodeHelper.toErrorCode(e), 0, 0);

            e.getMessage();

            throw new RuntimeException(
                    "getResponseHeadertoByteArray runtime error\n",
                    DebugLogWriter.toErrorThrowable(e, "103B"));

        }
        catch (OutOfMemoryError e)
        {
            int outoutMemoryID = 0;
            m_httpc_debug_logger.writeRecord(60, 1, outoutMemoryID, 0, 0);

            e.getMessage();

            throw new RuntimeException("getResponseHeadertoByteArray out of memory error\n");

        }

        Log.isLoggable("URL_CON", Log.DEBUG);

        return byteValue;

    }
}
