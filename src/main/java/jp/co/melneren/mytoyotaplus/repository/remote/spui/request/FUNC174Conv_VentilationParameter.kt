/*
 * Moshi request model carrying four nullable per-seat ventilation values, each written under the
 * capitalized JSON key in its @Json annotation; the constructor has no defaults, so callers must
 * pass all four.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC174Conv_VentilationParameter(
    @Json(name = "FrontDriverSeatVentilation") val frontDriverSeatVentilation: Int?,
    @Json(name = "FrontPassengerSeatVentilation") val frontPassengerSeatVentilation: Int?,
    @Json(name = "RearDriverSeatVentilation") val rearDriverSeatVentilation: Int?,
    @Json(name = "RearPassengerSeatVentilation") val rearPassengerSeatVentilation: Int?
) {
    /**
     * Replaces the generated toString with the same format written by hand, so a property added to
     * the class must also be added here to appear in the output.
     */
    override fun toString(): String =
        "FUNC174Conv_VentilationParameter(" +
            "frontDriverSeatVentilation=$frontDriverSeatVentilation, " +
            "frontPassengerSeatVentilation=$frontPassengerSeatVentilation, " +
            "rearDriverSeatVentilation=$rearDriverSeatVentilation, " +
            "rearPassengerSeatVentilation=$rearPassengerSeatVentilation)"
}
