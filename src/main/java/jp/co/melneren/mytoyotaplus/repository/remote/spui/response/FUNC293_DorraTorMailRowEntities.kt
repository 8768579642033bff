package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 *FUNC293レスポンス（自車宛リモートメンテナンスメールデータ抽出　REMOTE MAINTENANCE MAIL ROW ENTITIES）
 */
@Xml
data class FUNC293_DorraTorMailRowEntities (

    /** リモートメンテナンスメール情報 */
    @Element(name = "DorraTorMailRowEntity")
    val dorraTorMailRowEntities: List<FUNC293_DorraTorMailRowEntity>?
)
