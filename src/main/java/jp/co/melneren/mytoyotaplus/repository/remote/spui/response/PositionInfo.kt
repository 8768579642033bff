/*
 * Moshi maps AcquisitionDatetime to a string, and Longitude and Latitude to nullable floats.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class PositionInfo(
    @Json(name = "AcquisitionDatetime") val acquisitionDatetime: String?,
    @Json(name = "Longitude") val longitude: Float?,
    @Json(name = "Latitude") val latitude: Float?
)
