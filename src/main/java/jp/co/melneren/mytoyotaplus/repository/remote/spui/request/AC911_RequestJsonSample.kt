/*
 * Moshi JSON request body with four string fields; only hashedRelationId may be null, the other
 * three must be present.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class AC911_RequestJsonSample(
    @Json(name = "center21mmsppassport")
    val center21mmsppassport: String,
    @Json(name = "deviceID")
    val deviceId: String,
    @Json(name = "hashedSub")
    val hashedSub: String,
    @Json(name = "hashedRelationId")
    val hashedRelationId: String?
)
