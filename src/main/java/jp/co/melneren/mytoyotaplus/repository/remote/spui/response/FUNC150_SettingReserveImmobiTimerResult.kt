package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC150：予約設定 結果
 *
 * @property code CODE タグ（戻り値）
 */
@Xml
data class FUNC150_SettingReserveImmobiTimerResult(
    @PropertyElement(name = "CODE")
    val code: String
)
