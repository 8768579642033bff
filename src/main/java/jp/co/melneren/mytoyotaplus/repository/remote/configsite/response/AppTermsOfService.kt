package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

data class AppTermsOfService(
    @yHYNh_2(name = "AppTermsOfServiceUrl")
    val appTermsOfServiceUrl: String
)
