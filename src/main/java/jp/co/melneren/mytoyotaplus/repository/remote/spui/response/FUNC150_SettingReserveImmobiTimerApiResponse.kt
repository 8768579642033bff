package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC150：予約設定API レスポンス
 *
 * @property gSecurity 【GSECURITY】ブロック
 */
@Xml
data class FUNC150_SettingReserveImmobiTimerApiResponse(
    @Element(name = "GSECURITY")
    val gSecurity: FUNC150_SettingReserveImmobiTimerApiResponseGSecurity
)
