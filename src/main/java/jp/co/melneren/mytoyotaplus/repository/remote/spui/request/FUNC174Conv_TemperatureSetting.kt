/*
 * Moshi-mapped temperature setting: a required Indicate integer and an optional degree, whose JSON
 * key is lowercase "degree" unlike the others.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC174Conv_TemperatureSetting(
    @Json(name = "Indicate")
    val indicate: Int,
    @Json(name = "degree")
    val degree: FUNC174Conv_Degree? = null,
)
