package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * The support telephone numbers of the call-number config (CONF014), one per desk.
 */
data class CallNo(
    @Json(name = "tCrown") val tCrown: String,
    @Json(name = "tGbook") val tGbook: String,
    @Json(name = "tops") val tops: String,
    @Json(name = "topsPlus") val topsPlus: String,
    @Json(name = "lDesk") val lDesk: String,
    @Json(name = "lGLink") val lGLink: String,
    @Json(name = "subaru") val subaru: String,
)
