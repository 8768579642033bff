package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC150：予約設定API レスポンス 結果
 *
 * @property code CODE タグ（戻り値）
 * @property detail DETAIL タグ(自由文)
 * @property reserveNo RESERV_NO タグ（省略可）
 */
@Xml
data class FUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult(
    @PropertyElement(name = "CODE")
    val code: String,

    @PropertyElement(name = "DETAIL")
    val detail: String,

    @PropertyElement(name = "RESERV_NO")
    val reserveNo: String?,
)
