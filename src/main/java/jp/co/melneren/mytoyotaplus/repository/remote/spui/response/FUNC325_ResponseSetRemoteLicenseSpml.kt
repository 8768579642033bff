package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * result is required, while errorMessage and apiResponse may each be null.
 */
data class FUNC325_ResponseSetRemoteLicenseSpml(
    @yHYNh_2(name = "RESULT")
    val result: FUNC325_ResponseSetRemoteLicenseResult,
    @yHYNh_2(name = "ERRMESSAGE")
    val errorMessage: String?,
    @yHYNh_2(name = "APIRESPONSE")
    val apiResponse: FUNC325_ResponseSetRemoteLicenseApiResponse?
)
