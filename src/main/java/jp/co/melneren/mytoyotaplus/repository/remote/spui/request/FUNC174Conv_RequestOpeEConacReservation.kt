/*
 * Moshi-mapped reservation request that bundles an active-status code, a one-time or repeating
 * schedule, remote HVAC settings and a real-time status setting. Onetime, Repetition and
 * RemoteHvac have no defaults, so callers must pass them, even as null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC174Conv_RequestOpeEConacReservation(
    @Json(name = "ActiveStatus")
    val activeStatus: Int? = null,
    @Json(name = "Onetime")
    val onetime: FUNC174Conv_Onetime?,
    @Json(name = "Repetition")
    val repetition: FUNC174Conv_Repetition?,
    @Json(name = "RemoteHvac")
    val remoteHvac: FUNC174Conv_RemoteHvac?,
    @Json(name = "RealtimeStatusSetting")
    val realtimeStatusSetting: FUNC174Conv_RealtimeStatusSetting? = null
)
