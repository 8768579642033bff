package jp.co.ralmetro.navi;

import java.util.ArrayList;

/**
 * 機能概要：ApplicationControllerの通知用インターフェース。<br>
 * 機能：アプリの各種処理に関するイベント引数。<br>
 *
 */
public abstract class ApplicationEventListener {
    /**
     * 機能：アプリの終了イベントの通知。<br>
     * @param status 終了ステータス。
     * @param finishCategory 終了要因の種類。
     */
    public void onEndNaviFinished(int status, int finishCategory) {}

    /**
     * 機能：アプリのウォームアップイベントの通知。<br>
     * @param status ステータス。
     * @param resultCategory ウォームアップの種類。
     */
    public void onNaviWarmUp(int status, int resultCategory) {}

    /**
     * 機能：音声IDリスト取得イベント。<br>
     * @param ids 音声IDリスト。
     */
    public void onVoiceIdListConfirmed(ArrayList<Integer> ids) {}
    /**
     * 機能：VoiceStatus変更イベント。<br>
     * @param status VoiceStatus。
     */
    public void onVoiceStatusChanged(VoiceStatus status) {}
    /**
     * 機能：アプリの初期化イベントの通知。<br>
     * @param status 起動ステータス。
     * @param resultCategory 結果の種類。
     * @param info 初期化されたアプリのApplicationInfo
     */
    public void onInitNaviFinished(int status, int resultCategory, ApplicationInfo info) {}

    /**
     * 機能：交通データ利用可否の変更の通知。<br>
     * @param status ステータス。
     * @param isUse isUse。
     * @param isNetworkAvailable isNetworkAvailable。
     * @param trafficMapAvailableTime trafficMapAvailableTime。
     */
    public void onTrafficDataAvailabilityChanged(int status, boolean isUse, boolean isNetworkAvailable, long trafficMapAvailableTime) {}

    /**
     * 機能：交通データ利用可否の取得完了の通知。<br>
     * @param status ステータス。
     * @param isUse isUse。
     * @param isUploadDataAvailable isUploadDataAvailable。
     * @param uploadDataAvailableTime uploadDataAvailableTime。
     */
    public void onGetTrafficDataAvailabilityFinished(int status, boolean isUse, boolean isUploadDataAvailable, long uploadDataAvailableTime) {}

    /**
     * 機能：プローブデータのアップロード設定のイベント通知。<br>
     * @param status ステータス。
     */
    public void onSetUploadProbeDataFinished(int status) {}

    /**
     * 機能：メディアデータ更新イベントの通知。<br>
     * @param updated 更新されたメディアデータ。{@link MediaData}
     */
    public void onMediaDataUpdated(ArrayList<MediaData> updated) {}

    /**
     * Has no javadoc. Like every callback in this class its body is empty, so a subclass overrides
     * only the events it handles and ignores the rest without error.
     */
    public void onMessageReceived(MessageType type) {}

    /**
     * 機能：AuthInfoの認証期限切れを通知。<br>
     */
    public void onAuthorizationExpired(){}

}
