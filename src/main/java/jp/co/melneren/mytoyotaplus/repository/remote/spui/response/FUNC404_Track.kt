/*
 * One trip track entry, decoded by Moshi from tripId and tripTrack strings.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC404_Track(
    // TripID
    @Json(name = "tripId") val tripId: String,
    // 位置情報
    @Json(name = "tripTrack") val tripTrack: String
)
