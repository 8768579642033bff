/*
 * Maps a JSON object's required Scale string and Temperature integer.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC172Conv_Degree(
    @Json(name = "Scale") val scale: String,
    @Json(name = "Temperature") val temperature: Int
)
