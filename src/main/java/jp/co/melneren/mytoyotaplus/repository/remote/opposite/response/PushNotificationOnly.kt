package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * 取得した通知プッシュ情報のJSONをマッピングする
 */
data class PushNotificationOnly(
    /**
     * 処理結果OK or NG
     */
    @Json(name = "callResult")
    private val callResult: String,

    /**
     * 処理結果コード
     */
    @Json(name = "callResultCode")
    val callResultCode: String,

    /**
     * 処理結果メッセージ
     */
    @Json(name = "callResutlMessage")
    private val callResutlMessage: String,

    /**
     * 通知プッシュ情報
     */
    @Json(name = "notificationSetting")
    val notificationSetting: List<PushNotificationSetting>?
) {
    /**
     * 処理結果エラーか否か。
     */
    fun isCallResultError(): Boolean = callResult == "NG"
}
