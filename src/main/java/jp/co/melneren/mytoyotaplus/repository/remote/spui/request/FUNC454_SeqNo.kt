package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

/**
 * シーケンス番号
 */
@Xml
data class FUNC454_SeqNo(
    @TextContent
    val value: String,
)
