package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

/**
 * 通知設定レスポンス
 */
@com.tickaroo.tikxml.annotation.Xml
data class FUNC451_ResponseSetEconnect18NotificationResult(
    @com.tickaroo.tikxml.annotation.PropertyElement(name = "CODE")
    val code: kotlin.String,
)
