package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as FieldName

/**
 * The date stays a String, while hours and minutes are separate non-null Ints. Combining them into
 * one time is left to the caller.
 */
data class FUNC172Conv_Onetime(
    @FieldName(name = "Date") val date: String,
    @FieldName(name = "Hours") val hours: Int,
    @FieldName(name = "Minutes") val minutes: Int
)
