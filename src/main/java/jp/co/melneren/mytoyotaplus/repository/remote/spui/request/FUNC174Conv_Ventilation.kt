/*
 * Moshi-mapped ventilation wrapper around a nullable Parameter, which callers must pass
 * explicitly.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC174Conv_Ventilation(
    @Json(name = "Parameter")
    val parameter: FUNC174Conv_VentilationParameter?
)
