package jp.co.melneren.mytoyotaplus.repository.remote.licensebase.request

import com.squareup.moshi.Json as JsonName

/**
 * Wire keys come from JsonName; the device ID goes out as "deviceID".
 */
data class AC901_RequestSample(
    @JsonName("center21mmsppassport") val center21mmsppassport: String,
    @JsonName("deviceID") val deviceId: String,
    @JsonName("hashedSub") val hashedSub: String,
    @JsonName("hashedRelationId") val hashedRelationId: String?,
)
