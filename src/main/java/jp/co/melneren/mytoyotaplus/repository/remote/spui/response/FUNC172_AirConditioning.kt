/*
 * Pairs a non-null Temperature object with a nullable Option object read from the JSON.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC172_AirConditioning(
    @Json(name = "Temperature")
    val temperature: FUNC172_Temperature,

    @Json(name = "Option")
    val option: FUNC172_Option?
)
