package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * ユーザの通知設定一覧
 *
 * @property callResult 通信結果
 * @property callResultCode 通信結果コード
 * @property callResutlMessage 通信結果メッセージ
 * @property notificationSetting 通知設定
 */
data class UserNotificationSetting(
    @yHYNh_2(name = "callResult")
    val callResult: String,

    @yHYNh_2(name = "callResultCode")
    val callResultCode: String,

    @yHYNh_2(name = "callResutlMessage")
    private val callResutlMessage: String,

    @yHYNh_2(name = "notificationSetting")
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
