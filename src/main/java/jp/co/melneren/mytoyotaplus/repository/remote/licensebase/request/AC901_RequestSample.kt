package jp.co.melneren.mytoyotaplus.repository.remote.licensebase.request

import com.squareup.moshi.Json

/**
 * Wire keys come from @Json; the device ID goes out as "deviceID".
 */
data class AC901_RequestSample(
    @Json(name = "center21mmsppassport") val center21mmsppassport: String,
    @Json(name = "deviceID") val deviceId: String,
    @Json(name = "hashedSub") val hashedSub: String,
    @Json(name = "hashedRelationId") val hashedRelationId: String?,
)
