package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as FieldName

/**
 * Both count and interval are nullable and independent, so either may be present without the
 * other.
 */
data class FUNC172Conv_RealtimeStatusSetting(
    @FieldName(name = "Count") val count: Int?,
    @FieldName(name = "Interval") val interval: Int?
)
