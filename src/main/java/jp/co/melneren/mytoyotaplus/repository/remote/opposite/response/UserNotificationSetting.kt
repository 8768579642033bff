package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * ユーザの通知設定一覧
 *
 * @property callResult 通信結果
 * @property callResultCode 通信結果コード
 * @property callResutlMessage 通信結果メッセージ
 * @property notificationSetting 通知設定
 */
data class UserNotificationSetting(
    @Json(name = "callResult")
    val callResult: String,

    @Json(name = "callResultCode")
    val callResultCode: String,

    @Json(name = "callResutlMessage")
    private val callResutlMessage: String,

    @Json(name = "notificationSetting")
    val notificationSetting: List<NotificationSetting>?
) {
    /**
     * 通信結果がエラーかをチェック
     */
    fun isCallResultError(): Boolean {
        // This response marks failure with "NG", not the "ERROR" that vehicle responses use. The
        // match is exact and case-sensitive, so other values count as success.
        return callResult == "NG"
    }
}
