/*
 * Singleton that gathers device and application identity once and serves it through getters.
 * initialize fills each cached field only while it is still null: the Android ID, the network
 * operator code, the application label, the package name and the version name. Until initialize
 * has run, the getters for those fields return null. getModel and getOsVersion read Build on every
 * call, and the SDK build type and version are fixed values.
 */
package jp.co.ralmetro.navi.platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * デバイスから情報を取得する
 *
 */
class DeviceInfoGetter {

    /* DEBUGビルドであることを表す */
    private static final int SPAL_IF_SDK_BUILD_TYPE_DEBUG = 0;
    /* RELEASEビルドであることを表す */
    private static final int SPAL_IF_SDK_BUILD_TYPE_RELEASE = 1;
    /* PRODUCTIONビルドであることを表す */
    private static final int SPAL_IF_SDK_BUILD_TYPE_PRODUCTION = 2;

    private static final DeviceInfoGetter sInstance = new DeviceInfoGetter();
    private static final String TAG = "DeviceInfoGetter";

    private String mDeviceId = null;
    private String mOperatorCode = null;
    private String mApplicationName = null;
    private String mApplicationID = null;
    private String mApplicationVersion = null;

    static {
        // Static initializers run in textual order, so sInstance is built, and
        // nativeActivateObject runs, before this nativeActivateClass call.
        nativeActivateClass();
    }

    private DeviceInfoGetter() {
        nativeActivateObject();
    }

    private void getApplicationIDInit(Context context) {
        String packageName = context.getPackageName();
        mApplicationID = packageName;
    }

    /**
     * アプリケーションの名前を取得する
     * @param context 呼び出し元のContext
     */
    private void getApplicationNameInit(Context context) {
        String packageName = context.getPackageName();

        String displayName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            // If the package lookup throws NameNotFoundException, mApplicationName stays null, so
            // a later initialize call tries again.
            ApplicationInfo info = packageManager.getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA);
            displayName = packageManager.getApplicationLabel(info).toString();
            mApplicationName = displayName;
        } catch (PackageManager.NameNotFoundException e) {
            e.getLocalizedMessage();
        }
    }

    /**
     * アプリケーションのバージョンの初期化処理
     * @param context 呼び出し元のContext
     */
    private void getApplicationVersionInit(Context context) {
        String packageName = context.getPackageName();

        String versionName = null;
        try {
            // On failure mApplicationVersion stays null, and the next initialize call retries the
            // lookup.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_META_DATA);
            versionName = packageInfo.versionName;
            mApplicationVersion = versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.getLocalizedMessage();
        }
    }

    /**
     * DeviceInfoGetterのインスタンスを返す
     * @return DeviceInfoGetterクラのインスタンス
     */
    public static DeviceInfoGetter getInstance() {
        return sInstance;
    }

    private static native void nativeActivateClass();

    private native void nativeActivateObject();

    /** アプリケーションIDを取得
     * アプリケーションIDを取得する
     */
    public String getApplicationID() {
        return mApplicationID;
    }

    /** アプリケーション名
     * アプリケーション名を取得する
     */
    public String getApplicationName() {
        return mApplicationName;
    }

    /** アプリケーションバージョン
     * アプリケーションバージョンを取得する
     */
    public String getApplicationVersion() {
        return mApplicationVersion;
    }

    /** 端末IDを取得
     * 端末IDを取得する
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /** モデル
     * モデルを取得する
     */
    public String getModel() {
        return Build.MODEL;
    }

    /** オペレータコード
     * オペレータコードを取得する
     */
    public String getOperatorCode() {
        return mOperatorCode;
    }

    /** OSバージョン
     * OSバージョンを取得する
     */
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * SDKビルド種別
     * @return 成功時　SDKビルド種別
     */
    public int getSDKBuildType() {
        // Always returns the PRODUCTION type (2); the DEBUG and RELEASE constants are not
        // returned.
        return SPAL_IF_SDK_BUILD_TYPE_PRODUCTION;
    }

    /** SDKバージョン
     * SDK バージョンを取得する
     */
    public String getSDKVersion() {
        return "8.0.44896";
    }

    /**
     * デバイスから端末ID等の情報を取得して保持する
     * @param context 呼び出し元のContext
     */
    public void initialize(Context context) {
        // Fields that already hold a value are kept, so repeated initialize calls cost nothing and
        // never change an earlier result.
        if (mDeviceId == null) {
            String deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            mDeviceId = deviceId;
        }

        if (mOperatorCode == null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getNetworkOperator gives the network's MCC and MNC digits as a string, or an empty
            // string when none is available.
            mOperatorCode = tm.getNetworkOperator();
            // After this substitution the cached operator code is never an empty string, so a
            // non-empty value always reaches getOperatorCode.
            if (mOperatorCode.isEmpty()) { // Wi-Fi接続の場合等空文字が取得される
                mOperatorCode = "none";
            }
        }

        if (mApplicationName == null) {
            getApplicationNameInit(context);
        }
        if (mApplicationID == null) {
            getApplicationIDInit(context);
        }
        if (mApplicationVersion == null) {
            getApplicationVersionInit(context);
        }
    }
}
