package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC452: RESULT of the e-connect data download (CODE).
 */
@Xml
data class FUNC452_ResponseGetEConnect18DataDownloadResult(
    @PropertyElement(name = "CODE") val code: String,
)
