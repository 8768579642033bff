package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import androidx.annotation.Keep
import s2.yHYNh_2

@Keep
data class AppleMapBaseUrl(
    @yHYNh_2(name = "baseUrl")
    val baseUrl: String,
)
