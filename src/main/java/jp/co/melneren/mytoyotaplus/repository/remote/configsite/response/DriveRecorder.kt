/*
 * Holds drive recorder settings parsed by Moshi from JSON, mapping the iOS_Store and Android_Store
 * keys to camel-case properties.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class DriveRecorder(
    @Json(name = "buttonVisible") val buttonVisible: Boolean,
    @Json(name = "startScheme") val startScheme: String,
    @Json(name = "iOS_Store") val iOsStore: String,
    @Json(name = "Android_Store") val androidStore: String
)
