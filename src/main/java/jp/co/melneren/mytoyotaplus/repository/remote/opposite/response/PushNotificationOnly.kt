package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * 取得した通知プッシュ情報のJSONをマッピングする
 */
data class PushNotificationOnly(
    /**
     * 処理結果OK or NG
     */
    @yHYNh_2(name = "callResult")
    private val callResult: String,

    /**
     * 処理結果コード
     */
    @yHYNh_2(name = "callResultCode")
    val callResultCode: String,

    /**
     * 処理結果メッセージ
     */
    @yHYNh_2(name = "callResutlMessage")
    private val callResutlMessage: String,

    /**
     * 通知プッシュ情報
     */
    @yHYNh_2(name = "notificationSetting")
    val notificationSetting: List<PushNotificationSetting>?
) {
    /**
     * 処理結果エラーか否か。
     */
    fun isCallResultError(): Boolean = callResult == "NG"
}
