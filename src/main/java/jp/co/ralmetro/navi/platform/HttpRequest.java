package jp.co.ralmetro.navi.platform;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * One HTTP request of a handle (HttpClientManager): method, URL, port, query, headers and body,
 * plus the total timeout of the exchange and the time already spent waiting before the
 * connection (HttpRequestWithSession's authorization polling adds to it). HttpSender sends it:
 * createHttpUrlConnection opens the connection, dealUnauthorization answers a 401.
 */
public class HttpRequest extends HttpMessage {

    private String m_method = "GET";
    private String m_url = null;
    private int m_port_num = UrlConConstants.PORT_NUM_SPECIFI_NONE;
    private final Map<String, String> m_query = new LinkedHashMap<String, String>();
    private int m_total_timeout = UrlConConstants.DEFAULT_TIMEOUT_VALUE;
    private int m_time_value = 0;

    public HttpRequest() {
        super();
    }

    public String getMethod() {
        return m_method;
    }

    public void setMethod(String method) {
        if (method == null || method.length() <= 0) {
            throw new IllegalArgumentException("setMethod method is empty\n");
        }
        m_method = method;
    }

    public String getURL() {
        return m_url;
    }

    public void setURL(String url) {
        if (url == null || url.length() <= 0) {
            throw new IllegalArgumentException("setURL url is empty\n");
        }
        m_url = url;
    }

    /**
     * PORT_NUM_SPECIFI_NONE (-1) keeps the URL's own port; other values must be a TCP port.
     */
    public void setPortNum(long portNum) {
        if (portNum != UrlConConstants.PORT_NUM_SPECIFI_NONE
                && (portNum < UrlConConstants.PORT_MIN_SIZE || portNum > UrlConConstants.PORT_MAX_SIZE)) {
            throw new IllegalArgumentException("setPortNum port_num is out of range\n");
        }
        m_port_num = (int) portNum;
    }

    public int getPortNum() {
        return m_port_num;
    }

    /**
     * Adds the entries to the query; an entry with the same key is replaced. A null map throws
     * NullPointerException.
     */
    public void addQuery(Map<String, String> query) {
        for (Map.Entry<String, String> entry : query.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                m_query.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Total time of the exchange in seconds (0 = no limit).
     */
    public void setTotalTimeout(int totalTimeout) {
        m_total_timeout = totalTimeout;
    }

    /**
     * Milliseconds already spent on this request before connecting.
     */
    public int getTimeValue() {
        return m_time_value;
    }

    public void addTimeValue(int milliseconds) {
        m_time_value += milliseconds;
    }

    /**
     * True once the time spent reaches the total timeout (never while there is no limit).
     */
    public boolean checkTimeout() {
        return m_total_timeout > 0 && (long) m_time_value >= (long) m_total_timeout * 1000L;
    }

    /**
     * Hook to put authorization data into the headers and query before each connection. A plain
     * request has none.
     */
    public void setAuthorization() throws IOException {
    }

    /**
     * Hook called on a 401 answer: true when the request has renewed its authorization and is to
     * be sent again. A plain request cannot, so it returns false.
     */
    public boolean dealUnauthorization() throws IOException {
        return false;
    }

    /**
     * Opens the connection for the request: authorization, URL with port and query, method,
     * headers, and output when there is a body. Redirects are left to HttpSender.
     */
    public HttpURLConnection createHttpUrlConnection() throws IOException {
        setAuthorization();
        if (m_url == null) {
            throw new IOException("createHttpUrlConnection url is null\n");
        }
        URL base = new URL(m_url);
        StringBuilder file = new StringBuilder(base.getFile());
        if (!m_query.isEmpty()) {
            file.append(base.getQuery() == null ? '?' : '&');
            boolean first = true;
            for (Map.Entry<String, String> entry : m_query.entrySet()) {
                if (!first) {
                    file.append('&');
                }
                first = false;
                file.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
            }
        }
        int port = (m_port_num == UrlConConstants.PORT_NUM_SPECIFI_NONE) ? base.getPort() : m_port_num;
        URL url = new URL(base.getProtocol(), base.getHost(), port, file.toString());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod(m_method);
        Map<String, String> headers = getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        connection.setDoOutput(getBody() != null);
        Log.isLoggable("URL_CON", Log.DEBUG);
        return connection;
    }

    /**
     * The stream the body is written through: gzip-compressing when the request's
     * Content-Encoding header says gzip, the given stream otherwise.
     */
    public OutputStream getCorrectOutputStream(OutputStream out) throws IOException {
        if (out == null) {
            throw new IllegalArgumentException("getCorrectOutputStream out is null\n");
        }
        String encoding = getHeaderValue(UrlConConstants.HTTP_CONTENT_ENCODING);
        if (encoding != null && encoding.compareToIgnoreCase(UrlConConstants.HTTP_GZIP) == 0) {
            return new GZIPOutputStream(out);
        }
        return out;
    }

    /**
     * Drops the body and the time spent, after a send or when the handle is deleted.
     */
    public void cleanUp() {
        cleanUpBody();
        m_time_value = 0;
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8");
    }
}
