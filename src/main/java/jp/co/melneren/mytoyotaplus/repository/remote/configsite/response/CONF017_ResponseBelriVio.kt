package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * Holds one non-null Pixel under the Json name mycarPic.
 */
data class CONF017_ResponseBelriVio(
    @Json(name = "mycarPic")
    val mycarPic: Pixel
)
