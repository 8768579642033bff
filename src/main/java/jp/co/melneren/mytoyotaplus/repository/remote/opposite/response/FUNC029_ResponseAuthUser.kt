/*
 * Moshi maps this response with every field non-null, so a missing or null key fails parsing
 * instead of yielding null; spPassportExpiresIn stays a string.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class FUNC029_ResponseAuthUser(
    @Json(name = "resultCode") val resultCode: String,
    @Json(name = "message") val message: String,
    @Json(name = "spPassport") val spPassport: String,
    @Json(name = "spPassportExpiresIn") val spPassportExpiresIn: String,
    @Json(name = "sub") val sub: String,
    @Json(name = "carInfoList") val carInfoList: List<CarInfo>,
    @Json(name = "corporationLimitFlg") val corporationLimitFlg: String
)
