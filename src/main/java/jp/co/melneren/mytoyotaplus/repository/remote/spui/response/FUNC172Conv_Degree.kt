package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as FieldName

/**
 * Neither field is nullable. The temperature is a whole number that is only meaningful together
 * with the scale string.
 */
data class FUNC172Conv_Degree(
    @FieldName(name = "Scale") val scale: String,
    @FieldName(name = "Temperature") val temperature: Int
)
