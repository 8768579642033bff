package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 *FUNC292レスポンス（リモートメンテナンスメール参照済み更新　RESULT）
 */
@Xml
data class FUNC292_ResponseSetReadDorraTorMailResult(
    /** コード */
    @PropertyElement(name = "CODE")
    val code: String
)
