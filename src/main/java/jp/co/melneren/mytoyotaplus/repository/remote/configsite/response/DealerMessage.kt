package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json as JsonName

/**
 * Both URLs are nullable, so the config response may omit either one.
 */
data class DealerMessage(
    @JsonName(name = "toyotaDealerMessageUrl")
    val toyotaDealerMessageUrl: String?,

    @JsonName(name = "lexusDealerMessageUrl")
    val lexusDealerMessageUrl: String?
)
