package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * 遠隔ライセンスランク取得Json
 */
data class FUNC463_ResponseGetRemoteLicenseRank(
    @Json(name = "SPML")
    val spml: FUNC463_ResponseGetRemoteLicenseRankSpml
)
