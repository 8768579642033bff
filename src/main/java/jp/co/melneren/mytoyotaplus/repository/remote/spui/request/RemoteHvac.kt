/*
 * Moshi-mapped request body pairing an optional integer Sw value with optional Temperature and
 * Option objects.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class RemoteHvac(

    @Json(name = "Sw")
    val sw: Int? = null,

    @Json(name = "Temperature")
    val temperature: Temperature? = null,

    @Json(name = "Option")
    val option: Option? = null,
)
