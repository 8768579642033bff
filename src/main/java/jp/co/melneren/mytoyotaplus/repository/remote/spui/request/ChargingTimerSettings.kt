/*
 * Moshi request body for one charging timer entry: a setting id, a request type sent as a raw Int,
 * and the timer Detail.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class ChargingTimerSettings(
    @Json(name = "SettingId")
    val settingId: Int? = null,
    @Json(name = "RequestType")
    val requestType: Int? = null,
    @Json(name = "Detail")
    val detail: Detail? = null,
) {
    enum class RequestType(val value: Int) {
        Add(1),
        Change(2),
        Delete(3);

        companion object {
            fun from(value: Int?): RequestType? {
                // Matches by code among Add=1, Change=2 and Delete=3. The codes are distinct, so
                // reversing the order does not change the result. A null or unknown code gives
                // null.
                return entries.reversed().find { it.value == value }
            }
        }
    }
}
