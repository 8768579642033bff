package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json as FieldName

/**
 * Scale is free text here. Temperature is a whole number, so fractional degrees cannot be carried.
 */
data class FUNC174Conv_Degree(
    @FieldName(name = "Scale")
    val scale: String,

    @FieldName(name = "Temperature")
    val temperature: Int
)
