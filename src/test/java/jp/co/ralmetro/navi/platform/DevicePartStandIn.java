package jp.co.ralmetro.navi.platform;

import android.graphics.Bitmap;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native side of the map engine's device part (jp.co.ralmetro.navi.platform: the
 * location, sensor, sound, storage, network and configuration drivers; the native libraries are
 * not here), for the host here (Robolectric): shadows of the package's classes that call into
 * native code. Each native method does nothing: a call that reports something to the native side
 * is dropped (the network state is kept as the last one reported), one that asks for a value
 * answers -1 (int), false, null or nothing. The libraries'
 * System.loadLibrary calls are dropped by the host itself once a class is shadowed. Nothing is
 * decoded or made up. It lives in the package it stands in for because most of these classes are
 * package-private. The engine binding's entry points answer through host.NaviEngineStandIn; both
 * are registered for all tests and the start class in src/test/resources/robolectric.properties.
 */
public final class DevicePartStandIn {
    static final int FAILED = -1;

    private DevicePartStandIn() {
    }

    /** ConfigData: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.ConfigData", isInAndroidSdk = false)
    public static class ConfigDataNatives {
        @Implementation
        protected static void activateClass() { }
        @Implementation
        protected void activateObject() { }
        @Implementation
        protected String getConfigDataFileName(String packageName) { return null; }
        @Implementation
        protected String getUrlTableFileName(String packageName) { return null; }
        @Implementation
        protected String strDecryption(byte[] str) { return null; }
    }

    /** DeviceFunctionManager: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.DeviceFunctionManager", isInAndroidSdk = false)
    public static class DeviceFunctionManagerNatives {
        @Implementation
        protected static void activateClass() { }
        @Implementation
        protected void activateObject() { }
    }

    /** DeviceInfoGetter: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.DeviceInfoGetter", isInAndroidSdk = false)
    public static class DeviceInfoGetterNatives {
        @Implementation
        protected static void nativeActivateClass() { }
        @Implementation
        protected void nativeActivateObject() { }
    }

    /** ExperimentalFunctionManager: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.ExperimentalFunctionManager", isInAndroidSdk = false)
    public static class ExperimentalFunctionManagerNatives {
        @Implementation
        protected static void activateClass() { }
        @Implementation
        protected void activateObject() { }
        @Implementation
        protected void setExperimentalFunctionState(int experimentalFunctionId, int state) { }
    }

    /** FaultEvent: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.FaultEvent", isInAndroidSdk = false)
    public static class FaultEventNatives {
        @Implementation
        protected int nativeSendFaultEvent(String name, String message, String responsible) { return FAILED; }
    }

    /** HttpClientManager: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.HttpClientManager", isInAndroidSdk = false)
    public static class HttpClientManagerNatives {
        @Implementation
        protected void CancelCallback(byte[] callbackid, long handle, long result) { }
        @Implementation
        protected void ResponseCallback(byte[] callbackid, long handle, long status, byte[] header, long header_length, byte[] body, long body_length) { }
        @Implementation
        protected void SetInstance() { }
    }

    /** HttpRequestWithSession: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.HttpRequestWithSession", isInAndroidSdk = false)
    public static class HttpRequestWithSessionNatives {
        @Implementation
        protected HttpRequestWithSession.UserAuthorizationObject ja1() { return null; }
        @Implementation
        protected int notifySessionExpired(HttpRequestWithSession.UserAuthorizationObject object) { return FAILED; }
    }

    /** InitParam: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.InitParam", isInAndroidSdk = false)
    public static class InitParamNatives {
        @Implementation
        protected void setNativeInstance() { }
        @Implementation
        protected static String getVersion() { return null; }
    }

    /** InterfaceBoxManager: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.InterfaceBoxManager", isInAndroidSdk = false)
    public static class InterfaceBoxManagerNatives {
        @Implementation
        protected void nativeClose() { }
        @Implementation
        protected void nativeNotifyCANModuleInfo(long timestamp, long detectedTimestamp, boolean reset, byte[] data, int offset, int[] gpioSignalValues) { }
        @Implementation
        protected void nativeNotifyGNSSModuleInfo(long detectedTimestamp, byte[] data, int offset, int length) { }
    }

    /**
     * LocationUpdatesService: its calls into the native side do nothing (-1, null). It stands on
     * the host's service shadow, which the service's own calls (stopForeground, stopSelf) reach.
     */
    @Implements(className = "jp.co.ralmetro.navi.platform.LocationUpdatesService", isInAndroidSdk = false)
    public static class LocationUpdatesServiceNatives extends org.robolectric.shadows.ShadowService {
        @Implementation
        protected void nativeNotifyServiceState(long currentTime, boolean started) { }
    }

    /** LoutDump: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.LoutDump", isInAndroidSdk = false)
    public static class LoutDumpNatives {
        @Implementation
        protected static void nativeNotifyLoutDump() { }
    }

    /** MMDiagController: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.MMDiagController", isInAndroidSdk = false)
    public static class MMDiagControllerNatives {
        @Implementation
        protected static int nativeGetMMDiagState() { return FAILED; }
        @Implementation
        protected static boolean nativeSetMMDiagState(boolean state) { return false; }
    }

    /** MapInfoViewSwitcher: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.MapInfoViewSwitcher", isInAndroidSdk = false)
    public static class MapInfoViewSwitcherNatives {
        @Implementation
        protected static void nativeSwitchMapInfoViewState(boolean isOn) { }
    }

    /** NaviComponents: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.NaviComponents", isInAndroidSdk = false)
    public static class NaviComponentsNatives {
        @Implementation
        protected int nativeNotifyBackFore(int kind) { return FAILED; }
        @Implementation
        protected void nativeNotifyLocationInfo(long timestamp, Location location) { }
        @Implementation
        protected Bitmap nativeGetLatestMapCaptureDataLock(Object map) { return null; }
        @Implementation
        protected void nativeGetLatestMapCaptureDataRelease() { }
        @Implementation
        protected void nativeSetMapCaptureModeEnable(Object map, boolean status) { }
        @Implementation
        protected void nativeSetResetAddress() { }
        @Implementation
        protected void nativeSetCarOperationMode(boolean onoffmode) { }
    }

    /** NaviFrameworkVersionInfo: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.NaviFrameworkVersionInfo", isInAndroidSdk = false)
    public static class NaviFrameworkVersionInfoNatives {
        @Implementation
        protected static String nativeGetNaviFrameworkVersion() { return null; }
    }

    /** NaviGetBitmap: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.NaviGetBitmap", isInAndroidSdk = false)
    public static class NaviGetBitmapNatives {
        @Implementation
        protected void activateObject() { }
        @Implementation
        protected static void activateClass() { }
        @Implementation
        protected void setNatveFontData(int[] pFontData, int[] pFontSizeArray, int pStride) { }
    }

    /** NaviPCMPlayer: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.NaviPCMPlayer", isInAndroidSdk = false)
    public static class NaviPCMPlayerNatives {
        @Implementation
        protected void playFailed(final byte[] notifyPCMStatus, final byte[] userdata) { }
        @Implementation
        protected void playFinished(final byte[] notifyPCMStatus, final byte[] userdata) { }
        @Implementation
        protected void releaseNativeInstance() { }
        @Implementation
        protected void setNativeInstance() { }
    }

    /** NaviSensorManager: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.NaviSensorManager", isInAndroidSdk = false)
    public static class NaviSensorManagerNatives {
        @Implementation
        protected void activateSNSObject() { }
        @Implementation
        protected void notify3DOrientSensorData(int type, int accuracy, double values1, double values2, double values3, int rotation, long timeStamp) { }
        @Implementation
        protected void notify3DSensorData(int type, int accuracy, double values1, double values2, double values3, long timeStamp) { }
        @Implementation
        protected void notifyRotationVectorSensorData(int type, int accuracy, double values1, double values2, double values3, double values4, double values5, long timeStamp) { }
        @Implementation
        protected void notifyPressureSensorData(int type, int accuracy, double values, long timeStamp) { }
    }

    /** NaviSoundManager: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.NaviSoundManager", isInAndroidSdk = false)
    public static class NaviSoundManagerNatives {
        @Implementation
        protected void setNativeInstance() { }
        @Implementation
        protected void releaseNativeInstance() { }
    }

    /**
     * NetworkStatusManager: its calls into the native side do nothing, but the native side keeps
     * the last connection state the manager reported (null until it reports one).
     */
    @Implements(className = "jp.co.ralmetro.navi.platform.NetworkStatusManager", isInAndroidSdk = false)
    public static class NetworkStatusManagerNatives {
        Boolean connected;

        @Implementation
        protected static void nativeActivateClass() { }
        @Implementation
        protected void nativeActivateObject() { }
        @Implementation
        protected void nativeNotifyConnectingStatusChanged(boolean connected) { this.connected = connected; }
    }

    /** PeripheralManager: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.PeripheralManager", isInAndroidSdk = false)
    public static class PeripheralManagerNatives {
        @Implementation
        protected void nativeNotifyAnomalyDevice(long timestamp, int deviceId, int errorCode) { }
        @Implementation
        protected void nativeNotifyServiceState(long timestamp, int code, int state) { }
    }

    /** SecureModule: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.SecureModule", isInAndroidSdk = false)
    public static class SecureModuleNatives {
        @Implementation
        protected void activateObject() { }
        @Implementation
        protected static void activateClass() { }
    }

    /** StorageManager: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.StorageManager", isInAndroidSdk = false)
    public static class StorageManagerNatives {
        @Implementation
        protected static int getNativeCntType() { return FAILED; }
        @Implementation
        protected static void jb1(String dbPath) { }
        @Implementation
        protected static void setLogDispFlg(boolean val) { }
        @Implementation
        protected static void jb2(String path) { }
        @Implementation
        protected static void jb4(String path) { }
        @Implementation
        protected static void jb3(String path) { }
    }

    /** TTSController: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.TTSController", isInAndroidSdk = false)
    public static class TTSControllerNatives {
        @Implementation
        protected static void activateClass() { }
        @Implementation
        protected void activateObject() { }
        @Implementation
        protected void nativeNotifyTTSSpeakStop(int speakId) { }
        @Implementation
        protected void nativeNotifyTTSSpeakDone(int speakId) { }
        @Implementation
        protected void nativeNotifyTTSSpeakError(int speakId) { }
    }

    /** UrlConConstants: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.UrlConConstants", isInAndroidSdk = false)
    public static class UrlConConstantsNatives {
        @Implementation
        protected static int jc1() { return FAILED; }
        @Implementation
        protected static int jc2() { return FAILED; }
        @Implementation
        protected static int jc3() { return FAILED; }
    }

    /** ZipFileManager: its calls into the native side do nothing (-1, null). */
    @Implements(className = "jp.co.ralmetro.navi.platform.ZipFileManager", isInAndroidSdk = false)
    public static class ZipFileManagerNatives {
        @Implementation
        protected void activateObject() { }
        @Implementation
        protected static void activateClass() { }
    }
}
