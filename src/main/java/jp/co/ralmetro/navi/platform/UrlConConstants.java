/*
 * Holds constants shared by the URL connection code: header names, HTTP status codes, internal
 * error codes in hex-string and int form, and limits for handles, ports, timeouts, redirects and
 * retries. It also holds result values, a success value and three native int functions. The shown
 * classes pass the HTTP_INTERNAL_ERR strings to DebugLogWriter.toErrorThrowable. They use the
 * literal log tag "URL_CON", which equals TAG.
 */
package jp.co.ralmetro.navi.platform;

class UrlConConstants {
    public static final int AUTHRETRY_LIMIT = 5;
    public static final int BRAND_OEM = 1;
    /**
     * The three communication states are the distinct ints 0 to 2, so a state can be compared with
     * == or used in a switch.
     */
    public static final int COMMU_STATUS_CANCEL = 2;
    public static final int COMMU_STATUS_IDLE = 0;
    public static final int COMMU_STATUS_TRANSFERING = 1;
    public static final int DEFAULT_TIMEOUT_VALUE = 180;
    public static final int GET_USERAUTHORIZATION_RETRY_INTERVAL = 200;
    /**
     * Handle ids run from HANDLE_ID_MIN 1 up to 4294967295, which is 2^32 - 1, the largest
     * unsigned 32-bit value. HANDLE_ID_NONE 0 lies outside that range. The limits are longs
     * because the maximum exceeds Integer.MAX_VALUE.
     */
    public static final long HANDLE_ID_MAX = 4294967295L;
    public static final long HANDLE_ID_MIN = 1;
    public static final long HANDLE_ID_NONE = 0;
    public static final String HCM_CONF_PASS = "/sdcard/hcm.conf";
    public static final String HTTP_ACCEPT = "Accept";
    public static final String HTTP_ACCEPT_ENCODING = "Accept-Encoding";
    public static final String HTTP_API_KEY = "X-Api-Key";
    public static final String HTTP_AUTH_DATA = "Ocp-Apim-Subscription-Key";
    public static final String HTTP_BASIC_AUTH = "Basic ";
    public static final String HTTP_CONTENT_ENCODING = "Content-Encoding";
    public static final String HTTP_CONTENT_LENGTH = "Content-Length";
    /**
     * 500 is the status HttpResponseFactory substitutes for a negative status.
     */
    public static final int HTTP_ERROR = 500;
    public static final String HTTP_ERROR_STATUS_LINE = "HTTP/1.1 500 Internal Server Error";
    public static final int HTTP_FOUND = 302;
    public static final String HTTP_GZIP = "gzip";
    public static final String HTTP_HEADER_TERM = "\r\n";
    public static final String HTTP_IDENTITY = "identity";
    /**
     * Each HTTP_INTERNAL_ERR string is an upper-case hexadecimal number. Where an int twin exists
     * it holds the same value, so "1801" is 0x1801, which is 6145. HttpMessage and SslChecker use
     * "1024", "1025", "1029", "102A", "102B", "1026", "1028" and "1065" from this table.
     */
    public static final String HTTP_INTERNAL_ERR000 = "0";
    public static final String HTTP_INTERNAL_ERR001 = "1024";
    public static final String HTTP_INTERNAL_ERR002 = "1025";
    public static final String HTTP_INTERNAL_ERR003 = "1026";
    public static final String HTTP_INTERNAL_ERR004 = "1027";
    public static final String HTTP_INTERNAL_ERR005 = "1028";
    public static final String HTTP_INTERNAL_ERR006 = "1029";
    public static final String HTTP_INTERNAL_ERR007 = "102A";
    public static final String HTTP_INTERNAL_ERR008 = "102B";
    public static final String HTTP_INTERNAL_ERR009 = "102E";
    public static final String HTTP_INTERNAL_ERR010 = "102F";
    public static final String HTTP_INTERNAL_ERR011 = "1030";
    public static final String HTTP_INTERNAL_ERR012 = "1031";
    public static final String HTTP_INTERNAL_ERR013 = "1032";
    public static final String HTTP_INTERNAL_ERR014 = "1033";
    public static final String HTTP_INTERNAL_ERR015 = "1034";
    public static final String HTTP_INTERNAL_ERR016 = "1035";
    public static final String HTTP_INTERNAL_ERR017 = "1036";
    public static final String HTTP_INTERNAL_ERR018 = "1037";
    public static final String HTTP_INTERNAL_ERR019 = "1038";
    public static final String HTTP_INTERNAL_ERR020 = "1039";
    public static final String HTTP_INTERNAL_ERR021 = "103A";
    public static final String HTTP_INTERNAL_ERR022 = "103B";
    public static final String HTTP_INTERNAL_ERR023 = "103C";
    public static final String HTTP_INTERNAL_ERR024 = "103D";
    public static final String HTTP_INTERNAL_ERR025 = "103E";
    public static final String HTTP_INTERNAL_ERR026 = "103F";
    public static final String HTTP_INTERNAL_ERR027 = "1040";
    public static final String HTTP_INTERNAL_ERR028 = "1041";
    public static final String HTTP_INTERNAL_ERR029 = "1042";
    public static final String HTTP_INTERNAL_ERR030 = "104E";
    public static final String HTTP_INTERNAL_ERR031 = "1051";
    public static final String HTTP_INTERNAL_ERR032 = "1052";
    public static final String HTTP_INTERNAL_ERR033 = "1053";
    public static final String HTTP_INTERNAL_ERR034 = "1054";
    public static final String HTTP_INTERNAL_ERR035 = "1055";
    public static final String HTTP_INTERNAL_ERR036 = "1057";
    public static final String HTTP_INTERNAL_ERR037 = "1058";
    public static final String HTTP_INTERNAL_ERR038 = "1059";
    public static final String HTTP_INTERNAL_ERR039 = "105B";
    public static final String HTTP_INTERNAL_ERR040 = "105C";
    public static final String HTTP_INTERNAL_ERR041 = "105D";
    public static final String HTTP_INTERNAL_ERR042 = "1065";
    public static final String HTTP_INTERNAL_ERR043 = "1066";
    public static final String HTTP_INTERNAL_ERR044 = "1067";
    public static final String HTTP_INTERNAL_ERR045 = "1068";
    public static final String HTTP_INTERNAL_ERR046 = "106B";
    public static final String HTTP_INTERNAL_ERR047 = "106D";
    public static final String HTTP_INTERNAL_ERR048 = "106E";
    public static final String HTTP_INTERNAL_ERR049 = "106F";
    public static final String HTTP_INTERNAL_ERR050 = "1071";
    public static final String HTTP_INTERNAL_ERR051 = "1072";
    public static final String HTTP_INTERNAL_ERR101 = "1801";
    public static final int HTTP_INTERNAL_ERR101CODE = 6145;
    public static final String HTTP_INTERNAL_ERR102 = "1802";
    public static final int HTTP_INTERNAL_ERR102CODE = 6146;
    public static final String HTTP_INTERNAL_ERR103 = "1803";
    /**
     * 6147 (0x1803) is the status ResponseTask.onFailure passes to the client.
     */
    public static final int HTTP_INTERNAL_ERR103CODE = 6147;
    /**
     * The range "1000" to "1FFF" is 4096 to 8191, and every code from ERR001 through ERR103 falls
     * inside it.
     */
    public static final String HTTP_INTERNAL_ERRBASE = "1000";
    public static final int HTTP_INTERNAL_ERRBASECODE = 4096;
    public static final String HTTP_INTERNAL_ERRMAX = "1FFF";
    public static final int HTTP_INTERNAL_ERRMAXCODE = 8191;
    public static final int HTTP_INTERNAL_NONE_ERR = 0;
    public static final String HTTP_LOCATION = "Location";
    public static final int HTTP_MOVED = 301;
    public static final int HTTP_MULTIPLE = 300;
    public static final int HTTP_OK = 200;
    public static final String HTTP_PROXY_AUTH = "Proxy-Authorization";
    public static final int HTTP_SEEOTHER = 303;
    public static final int HTTP_SESSION_EXPIRE = 401;
    public static final String HTTP_SESSION_ID = "X-Session-Id";
    public static final String HTTP_SET_COOKIE = "Set-Cookie";
    public static final int HTTP_TEMP = 307;
    public static final int HTTP_USEPROXY = 305;
    public static final String HTTP_XPASSPORT = "X-Passport";
    /**
     * The timeout bounds are 0 and Integer.MAX_VALUE, which together cover every non-negative int.
     */
    public static final int MAX_TIMEOUT_VALUE = 2147483647;
    public static final int MIN_TIMEOUT_VALUE = 0;
    /**
     * 1048576 is 1024 x 1024.
     */
    public static final int ONCE_RECV_BUF_MAX = 1048576;
    /**
     * Ports run from 0 to 65535, the full 16-bit range. PORT_NUM_SPECIFI_NONE is -1, below that
     * range, so it cannot collide with a real port number.
     */
    public static final int PORT_MAX_SIZE = 65535;
    public static final int PORT_MIN_SIZE = 0;
    public static final int PORT_NUM_SPECIFI_NONE = -1;
    public static final int REDIRECT_LIMIT = 5;
    /**
     * The three result values 0, -1 and -2 are distinct, so each outcome can be told apart with
     * ==.
     */
    public static final int RESULT_NG = -1;
    public static final int RESULT_OK = 0;
    public static final int RESULT_TRANSMITTING = -2;
    public static final int SIZE_IS_EMPTY = 0;
    public static final String STACK_TRACE = "STACK_TRACE";
    public static final String TAG = "URL_CON";

    public UrlConConstants() {
    }

    /** The value a successful answer carries (RESULT_OK), as a long for comparing with the native return values. */
    public static long getSuccessValue() {
        return RESULT_OK;
    }

    /**
     * These methods are native, so calling any of them throws UnsatisfiedLinkError unless a native
     * implementation has been linked.
     */
    public static native int jc1();

    public static native int jc2();

    public static native int jc3();
}
