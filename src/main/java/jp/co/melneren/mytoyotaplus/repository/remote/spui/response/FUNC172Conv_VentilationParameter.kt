/*
 * Holds four nullable integers, one per seat (front and rear, driver and passenger side), so
 * callers must handle null for each.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC172Conv_VentilationParameter(
    @Json(name = "FrontDriverSeatVentilation")
    val frontDriverSeatVentilation: Int?,
    @Json(name = "FrontPassengerSeatVentilation")
    val frontPassengerSeatVentilation: Int?,
    @Json(name = "RearDriverSeatVentilation")
    val rearDriverSeatVentilation: Int?,
    @Json(name = "RearPassengerSeatVentilation")
    val rearPassengerSeatVentilation: Int?
)
