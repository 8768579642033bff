/*
 * Holds four non-null URL strings that Moshi decodes: a toyota URL and a lexus URL, each in a
 * plain form and a 19 form.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class DorraTorShopRegister(
    @Json(name = "toyotaUrl")
    val toyotaUrl: String,
    @Json(name = "toyota19Url")
    val toyota19Url: String,
    @Json(name = "lexusUrl")
    val lexusUrl: String,
    @Json(name = "lexus19Url")
    val lexus19Url: String
)
