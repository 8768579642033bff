package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json as FieldName

/**
 * The date stays a string. Hours and minutes are separate Ints with no range check.
 */
data class FUNC174Conv_Onetime(
    @FieldName(name = "Date")
    val date: String,

    @FieldName(name = "Hours")
    val hours: Int,

    @FieldName(name = "Minutes")
    val minutes: Int
)
