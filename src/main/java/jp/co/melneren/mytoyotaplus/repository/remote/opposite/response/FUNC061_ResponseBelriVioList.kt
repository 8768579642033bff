package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * belriVioList is nullable, so handle null separately from an empty list.
 */
data class FUNC061_ResponseBelriVioList(
    @Json(name = "resultCode") val resultCode: String,
    @Json(name = "message") val message: String,
    @Json(name = "belriVioList") val belriVioList : List<String>?
)
