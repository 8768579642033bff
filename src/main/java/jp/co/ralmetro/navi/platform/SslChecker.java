/*
 * Decides whether a URL needs SSL setup by checking whether it starts with "https". A null URL
 * writes record 101 and throws IllegalArgumentException with code "1065".
 */
package jp.co.ralmetro.navi.platform;

import android.util.Log;

public final class SslChecker {
    public final DebugLogWriter debugLogger = new DebugLogWriter();

    public final boolean isSslRequired(String hnNetworkUrl) {
        boolean isHttpsUrl = false;
        if (hnNetworkUrl == null) {
            this.debugLogger.writeRecord(101, 2, 0L, 0L, 0L);
            throw new IllegalArgumentException("isNeedSSLSetting url is null\n", DebugLogWriter.toErrorThrowable(null, UrlConConstants.HTTP_INTERNAL_ERR042));
        }
        Log.isLoggable("URL_CON", Log.DEBUG);
        if (hnNetworkUrl.indexOf("https") == 0) {
            isHttpsUrl = true;
        }
        if (Log.isLoggable("URL_CON", Log.DEBUG)) {
            String.valueOf(isHttpsUrl);
        }
        return isHttpsUrl;
    }
}
