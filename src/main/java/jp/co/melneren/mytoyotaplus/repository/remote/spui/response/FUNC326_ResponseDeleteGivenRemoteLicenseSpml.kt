package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * Only RESULT is required; ERRMESSAGE and APIRESPONSE may be missing.
 */
data class FUNC326_ResponseDeleteGivenRemoteLicenseSpml(
    @yHYNh_2(name="RESULT") val result: FUNC326_ResponseDeleteGivenRemoteLicenseResult,
    @yHYNh_2(name="ERRMESSAGE") val errorMessage: String?,
    @yHYNh_2(name="APIRESPONSE") val apiResponse: FUNC326_ResponseDeleteGivenRemoteLicenseApiResponse?
)
