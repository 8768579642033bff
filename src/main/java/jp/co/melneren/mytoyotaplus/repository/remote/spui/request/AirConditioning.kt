/*
 * Moshi JSON body pairing an optional Temperature with a required Option value.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class AirConditioning(
    @Json(name = "Temperature")
    val temperature: FUNC174_Temperature? = null,

    @Json(name = "Option")
    val option: FUNC174_Option
)
