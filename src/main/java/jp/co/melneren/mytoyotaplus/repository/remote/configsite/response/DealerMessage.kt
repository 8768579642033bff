/*
 * Moshi maps two per-brand dealer message URLs from the response JSON; either may be null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class DealerMessage(
    @Json(name = "toyotaDealerMessageUrl")
    val toyotaDealerMessageUrl: String?,

    @Json(name = "lexusDealerMessageUrl")
    val lexusDealerMessageUrl: String?
)
