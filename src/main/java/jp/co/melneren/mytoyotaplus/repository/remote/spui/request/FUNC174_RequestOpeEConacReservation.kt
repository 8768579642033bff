/*
 * Moshi reservation request body: a nullable ActiveStatus plus optional Onetime and Repetition
 * objects, with no constructor defaults.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC174_RequestOpeEConacReservation(
    @Json(name = "ActiveStatus") val activeStatus: Int?,
    @Json(name = "Onetime") val onetime: Onetime?,
    @Json(name = "Repetition") val repetition: Repetition?
)
