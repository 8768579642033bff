/*
 * Holds three non-null config sections that Moshi reads under Json names identical to their
 * property names.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class CONF018_BriviMexConfig (
    @Json(name = "briviMexOperation") val briviMexOperation: BriviMexOperation,
    @Json(name = "briviMexStatus") val briviMexStatus: BriviMexStatus,
    @Json(name = "briviMexReservation") val briviMexReservation: BriviMexReservation
)
