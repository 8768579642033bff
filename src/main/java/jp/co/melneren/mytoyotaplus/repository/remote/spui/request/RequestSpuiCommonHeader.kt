/*
 * Moshi-mapped common header: deviceId, sub, appType and X-TSCLIB are required strings, while the
 * hashed member and card IDs and X-Passport may be null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class RequestSpuiCommonHeader(

    @Json(name = "deviceId")
    val deviceId: String,

    @Json(name = "sub")
    val sub: String,

    @Json(name = "hashedInternalMemberId")
    val hashedInternalMemberId: String?,

    @Json(name = "hashedCardId")
    val hashedCardId: String?,

    @Json(name = "appType")
    val appType: String,

    @Json(name = "X-TSCLIB")
    val xTsclib: String,

    @Json(name = "X-Passport")
    val xPassport: String?,
)
