package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json as FieldName

/**
 * Both fields default to null, so RealtimeStatus() yields an empty status.
 */
data class RealtimeStatus(

    @FieldName(name = "Count")
    val count: Int? = null,

    @FieldName(name = "Interval")
    val interval: Int? = null,
)
