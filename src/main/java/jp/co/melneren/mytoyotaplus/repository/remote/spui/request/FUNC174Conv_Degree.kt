/*
 * Temperature as a scale string plus an integer, keyed Scale and Temperature.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC174Conv_Degree(
    @Json(name = "Scale")
    val scale: String,

    @Json(name = "Temperature")
    val temperature: Int
)
