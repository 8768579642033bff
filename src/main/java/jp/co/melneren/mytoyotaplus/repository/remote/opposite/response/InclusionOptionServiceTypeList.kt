package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/** 包含オプションサービス種別一覧: one service type per entry. */
data class InclusionOptionServiceTypeList(
    @Json(name = "A:STRING") val aStringList: List<String>?,
)
