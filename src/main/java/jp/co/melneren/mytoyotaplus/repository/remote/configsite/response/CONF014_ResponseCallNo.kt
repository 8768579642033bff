/*
 * Moshi reads callNo and immobiCallNo from same-named JSON keys; both must be present and
 * non-null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class CONF014_ResponseCallNo(
    @Json(name = "callNo") val callNo: CallNo,
    @Json(name = "immobiCallNo") val immobiCallNo: ImmobiCallNo,
)
