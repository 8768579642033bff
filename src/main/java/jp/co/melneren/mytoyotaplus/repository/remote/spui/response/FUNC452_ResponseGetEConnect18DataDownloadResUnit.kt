package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC452: a value with its unit (the unit attribute), e.g. a distance or a time.
 */
@Xml
data class FUNC452_ResponseGetEConnect18DataDownloadResUnit(
    @Attribute(name = "unit") val unit: String?,
    @TextContent val value: String?,
)
