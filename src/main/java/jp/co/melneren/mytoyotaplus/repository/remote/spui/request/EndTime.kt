package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json as JsonFieldName

/**
 * Both fields default to null, and hour and minute are not range-checked.
 */
data class EndTime(
    @JsonFieldName(name = "Hour")
    val hour: Int? = null,
    @JsonFieldName(name = "Minute")
    val minute: Int? = null,
)
