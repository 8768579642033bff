package jp.co.melneren.mytoyotaplus.repository.remote.licensebase.request

import com.squareup.moshi.Json as JsonName

/**
 * Wire keys come from JsonName; the device ID goes out as "deviceID".
 */
data class AC901_RequestSample(
    @JsonName(name = "center21mmsppassport") val center21mmsppassport: String,
    @JsonName(name = "deviceID") val deviceId: String,
    @JsonName(name = "hashedSub") val hashedSub: String,
    @JsonName(name = "hashedRelationId") val hashedRelationId: String?,
)
