/*
 * Central control point for the navigation engine, backed by native code and reached through the
 * static getInstance. Initialization reports back through
 * ApplicationEventListener.onInitNaviFinished. The ApplicationInfo delivered there is the value
 * that setUploadProbeData, setOnlineTrafficJamEnabled and endNavi take back. Several calls return
 * only an int status or nothing at all, so their outcome reaches Java through registered listener
 * callbacks. The nested proxy forwards every call to a native method together with its handle. Its
 * only Java-side logic is to call TouchControllerForAndroid.getInstance before either initNavi
 * overload reaches native code.
 */
package jp.co.ralmetro.navi;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.ralmetro.navi.platform.TouchControllerForAndroid;

/**
 * クラス概要：アプリの状態を管理するクラス。<br>
 * 機能：アプリの各種管理を行う。<br>
 * 機能：初期化・終了などアプリの基本操作を行う。<br>
 *
 */
public abstract class ApplicationController {
    /**
     * 機能：VolumeLevelを変更します。<br>
     * @param volumeLevel 設定するVolumeLevel。
     * @return int 処理結果
     */
    public abstract int setVolumeLevel(VolumeLevel volumeLevel);

    /**
     * 機能：ナビゲーションを初期化します。<br>
     * @param destinationPath       データベースのディレクトリパス。
     * @param naviOptions 機能ごとの有効・無効設定を行う。<br>
     * @param voiceMediaSetting 音声合成再生に関する設定を行う。
     * @return int 処理結果
     *
     * @note 初期化の成否はリスナーで取得すること。
     */
    public abstract int initNavi(String destinationPath, InitNaviOptions naviOptions, VoiceMediaSetting voiceMediaSetting);

    /**
     * 機能：ナビゲーションを初期化します。<br>
     * @param destinationPath       データベースのディレクトリパス。
     * @param naviOptions 機能ごとの有効・無効設定を行う。<br>
     * @return int 処理結果
     *
     * @note 初期化の成否はリスナーで取得すること。
     */
    public abstract int initNavi(String destinationPath, InitNaviOptions naviOptions);

    /**
     * 機能：AuthInfo情報を更新します。<br>
     * @param authInfo auth情報
     * @return int 処理結果
     */
    public abstract int updateAuthInfo(ArrayList<String> authInfo);

    /**
     * 機能：有効期限付きのAuthInfo情報を更新します。
     * @param authInfo auth情報
     * @return int 処理結果
     */
    public abstract int updateAuthInfoWithExpiration(ArrayList<String> authInfo);

    /**
     * 機能：プローブデータのアップロードを設定します。<br>
     * @param appInfo initNavi()の結果として通知されるApplicationInfo。<br>
     * @param isUse アップロードを行うか (true: 使用)。<br>
     * @param path1 パス1
     * @param path2 パス2
     * @return int 処理結果
     */
    public abstract int setUploadProbeData(ApplicationInfo appInfo, boolean isUse, String path1, String path2);

    /**
     * 機能：オンライン渋滞の使用を設定します。<br>
     * @param appInfo initNavi()の結果として通知されるApplicationInfo。<br>
     * @param isUse オンライン渋滞機能を使用するか
     */
    public abstract void setOnlineTrafficJamEnabled(ApplicationInfo appInfo, boolean isUse);

    /**
     * 機能：交通データの利用可否を取得する。結果はリスナーで通知される。<br>
     */
    public abstract void getTrafficDataAvailability();

    /**
     * 機能：アプリを終了させる。<br>
     * @param appInfo ApplicationEventListener#onInitNaviFinishedで通知されるApplicationInfo<br>
     * @return int 処理結果<br>
     */
    public abstract int endNavi(ApplicationInfo appInfo);

    /**
     * 機能：EventListenerを登録する。<br>
     * @param listener 登録するリスナー<br>
     */
    public abstract void addListener(ApplicationEventListener listener);

    /**
     * 機能：EventListenerを解除する。<br>
     * @param listener 解除するリスナー<br>
     */
    public abstract void removeListener(ApplicationEventListener listener);

    /**
     * 機能：サポートされているVolumeLevelの一覧を取得する。<br>
     * @return ArrayList<VolumeLevel> 設定可能なVolumeLevelの一覧。
     */
    public abstract ArrayList<VolumeLevel> getSupportedVolumeLevel();

    /**
     * 機能：ApplicationControllerインスタンスを取得する。<br>
     * @return ApplicationControllerインスタンス
     */
    public static ApplicationController getInstance() {
        // Delegates to the native static CppProxy.getInstance. Whether repeated calls yield the
        // same object is decided on the native side.
        return CppProxy.getInstance();
    }

    /**
     * 機能：バージョン情報を文字列で取得する。<br>
     * @return String バージョン情報
     */
    public abstract String getVersion();

    /**
     * Proxy over the native controller; every override is a one-line forward that puts nativeRef
     * first.
     */
    public static final class CppProxy extends ApplicationController
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private with a zero check, so callers obtain the controller through getInstance rather
         * than constructing it.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * Once-only release guarded by the atomic flag, the same pattern as the other proxies.
         */
        public void _djinni_private_destroy()
        {
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Finalization runs the same guarded release, so an earlier explicit destroy makes this a
         * no-op.
         */
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * The flag and both paths go to native code in one call. The listener class has
         * onSetUploadProbeDataFinished for the later outcome.
         */
        @Override
        public int setUploadProbeData(ApplicationInfo appInfo, boolean isUse, String path1, String path2)
        {
            return native_setUploadProbeData(this.nativeRef, appInfo, isUse, path1, path2);
        }
        private native int native_setUploadProbeData(long _nativeRef, ApplicationInfo appInfo, boolean isUse, String path1, String path2);

        @Override
        public void setOnlineTrafficJamEnabled(ApplicationInfo appInfo, boolean isUse)
        {
            native_setOnlineTrafficJamEnabled(this.nativeRef, appInfo, isUse);
        }
        private native void native_setOnlineTrafficJamEnabled(long _nativeRef, ApplicationInfo appInfo, boolean isUse);

        /**
         * Returns nothing here, so any answer can only reach Java through listener callbacks.
         */
        @Override
        public void getTrafficDataAvailability()
        {
            native_getTrafficDataAvailability(this.nativeRef);
        }
        private native void native_getTrafficDataAvailability(long _nativeRef);

        @Override
        public int setVolumeLevel(VolumeLevel volumeLevel)
        {
            return native_setVolumeLevel(this.nativeRef, volumeLevel);
        }
        private native int native_setVolumeLevel(long _nativeRef, VolumeLevel volumeLevel);

        /**
         * This overload also carries the VoiceMediaSetting and reaches a different native entry
         * point, native_initNavi002, from the two-argument form.
         */
        @Override
        public int initNavi(String destinationPath, InitNaviOptions naviOptions, VoiceMediaSetting voiceMediaSetting)
        {
            // The returned instance is not used; the call only makes sure
            // TouchControllerForAndroid.getInstance has run before native initialization starts,
            // and it repeats on every initNavi call.
            TouchControllerForAndroid.getInstance();
            return native_initNavi002(this.nativeRef, destinationPath, naviOptions, voiceMediaSetting);
        }
        private native int native_initNavi002(long _nativeRef, String destinationPath, InitNaviOptions naviOptions, VoiceMediaSetting voiceMediaSetting);

        @Override
        public int initNavi(String destinationPath, InitNaviOptions naviOptions)
        {
            // Same pre-step as the other overload, so both entry points run it before native code.
            TouchControllerForAndroid.getInstance();
            return native_initNavi(this.nativeRef, destinationPath, naviOptions);
        }
        private native int native_initNavi(long _nativeRef, String destinationPath, InitNaviOptions naviOptions);

        /**
         * The whole list goes to native code in one call; the int result is whatever native code
         * reports.
         */
        @Override
        public int updateAuthInfo(ArrayList<String> authInfo)
        {
            return native_updateAuthInfo(this.nativeRef, authInfo);
        }
        private native int native_updateAuthInfo(long _nativeRef, ArrayList<String> authInfo);

        /**
         * Same shape as updateAuthInfo but a separate native entry point. The listener's
         * onAuthorizationExpired covers the expiry notice.
         */
        @Override
        public int updateAuthInfoWithExpiration(ArrayList<String> authInfo)
        {
            return native_updateAuthInfoWithExpiration(this.nativeRef, authInfo);
        }
        private native int native_updateAuthInfoWithExpiration(long _nativeRef, ArrayList<String> authInfo);

        @Override
        public ArrayList<VolumeLevel> getSupportedVolumeLevel()
        {
            return native_getSupportedVolumeLevel(this.nativeRef);
        }
        private native ArrayList<VolumeLevel> native_getSupportedVolumeLevel(long _nativeRef);

        /**
         * The listener object itself is passed to native code. The proxy keeps no list of its own,
         * so registration state lives natively.
         */
        @Override
        public void addListener(ApplicationEventListener listener)
        {
            native_addListener(this.nativeRef, listener);
        }
        private native void native_addListener(long _nativeRef, ApplicationEventListener listener);

        /**
         * Passes the object to remove straight to native code, since there is no Java-side list to
         * consult.
         */
        @Override
        public void removeListener(ApplicationEventListener listener)
        {
            native_removeListener(this.nativeRef, listener);
        }
        private native void native_removeListener(long _nativeRef, ApplicationEventListener listener);

        /**
         * Takes the ApplicationInfo delivered by onInitNaviFinished. The int is the immediate
         * result, and the listener also has onEndNaviFinished for the end event.
         */
        @Override
        public int endNavi(ApplicationInfo appInfo)
        {
            return native_endNavi(this.nativeRef, appInfo);
        }
        private native int native_endNavi(long _nativeRef, ApplicationInfo appInfo);

        /**
         * Static native factory behind ApplicationController.getInstance; being static, it
         * receives no nativeRef.
         */
        public static native ApplicationController getInstance();

        /**
         * The text comes from the native call, and BuildConfig.VERSION_NAME is not consulted here.
         */
        @Override
        public String getVersion()
        {
            return native_getVersion(this.nativeRef);
        }
        private native String native_getVersion(long _nativeRef);
    }
}
