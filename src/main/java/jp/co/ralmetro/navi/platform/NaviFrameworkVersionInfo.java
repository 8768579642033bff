/*
 * An eagerly created singleton that returns the navigation framework version string from a native
 * call. The private constructor makes getInstance the only way to obtain it.
 */
package jp.co.ralmetro.navi.platform;

class NaviFrameworkVersionInfo {
    private static final String TAG = "NaviFrameworkVersionInfo";

    private static final NaviFrameworkVersionInfo mNaviFrameworkVersionInfo = new NaviFrameworkVersionInfo();

    private NaviFrameworkVersionInfo() {
    }

    private static native String nativeGetNaviFrameworkVersion();
    public static NaviFrameworkVersionInfo getInstance() {
        return mNaviFrameworkVersionInfo;
    }

    public String getNaviFrameworkVersion() {
        return nativeGetNaviFrameworkVersion();
    }
}
