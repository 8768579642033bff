package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC206: RESULT of the member information response (CODE).
 */
@Xml
data class FUNC206_Result(
    @PropertyElement(name = "CODE") val code: String?,
)
