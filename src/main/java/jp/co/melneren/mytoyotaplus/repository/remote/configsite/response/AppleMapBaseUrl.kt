/*
 * Moshi model for the map base URL; @Keep stops shrinking from removing it.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class AppleMapBaseUrl(
    @Json(name = "baseUrl")
    val baseUrl: String,
)
