package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern4Errors
import s2.yHYNh_2

/**
 * resultCode is the only required field; data and errors may both be absent.
 */
data class FUNC326_ResponseDeleteGivenRemoteLicenseApiResponse(
    @yHYNh_2(name="resultcode") val resultCode: String,
    @yHYNh_2(name="data") val data: FUNC326_ResponseDeleteGivenRemoteLicenseData?,
    @yHYNh_2(name="errors") val errors: SpuiResponseErrorPattern4Errors?
)
