package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * The JalriTix section of the app config: how many months of history are shown.
 */
data class CONF023_ResponseJalriTixConfig(
    @Json(name = "jalriTixHistory") val jalriTixHistory: JalriTixHistory,
)
