/*
 * Wraps one nullable Parameter object holding the per-seat ventilation values.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC172Conv_Ventilation(
    @Json(name = "Parameter")
    val parameter: FUNC172Conv_VentilationParameter?
)
