/*
 * Moshi writes tripIdList under the singular JSON key "tripId".
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC404_RequestGetTripTracks(
    @Json(name = "dcmGen") val dcmGen: String,
    @Json(name = "tripId") val tripIdList: List<String>,
)
