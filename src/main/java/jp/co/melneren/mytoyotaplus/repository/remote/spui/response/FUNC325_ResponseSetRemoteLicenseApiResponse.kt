package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern4Errors
import s2.yHYNh_2

/**
 * resultCode is the only non-null field here; data and errors may each be null.
 */
data class FUNC325_ResponseSetRemoteLicenseApiResponse(
    @yHYNh_2(name = "resultcode")
    val resultCode: String,
    @yHYNh_2(name = "data")
    val data: FUNC325_ResponseSetRemoteLicenseData?,
    @yHYNh_2(name = "errors")
    val errors: SpuiResponseErrorPattern4Errors?
)
