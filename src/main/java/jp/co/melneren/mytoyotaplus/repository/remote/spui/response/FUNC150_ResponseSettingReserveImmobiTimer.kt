package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC150 Response Immobi Timerのリザベーション設定応答
 */
@Xml(name = "SPML")
class FUNC150_ResponseSettingReserveImmobiTimer(
    @Element(name = "RESULT")
    val result: FUNC150_SettingReserveImmobiTimerResult,
    @PropertyElement(name = "ERRMESSAGE")
    val errMessage: String?,
    @Element(name = "APIRESPONSE")
    val apiResponse: FUNC150_SettingReserveImmobiTimerApiResponse?,
)
