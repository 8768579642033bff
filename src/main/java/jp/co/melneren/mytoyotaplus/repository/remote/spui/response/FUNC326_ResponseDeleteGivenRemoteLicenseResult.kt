package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * CODE is non-nullable, unlike most other fields of this response.
 */
data class FUNC326_ResponseDeleteGivenRemoteLicenseResult(
    @yHYNh_2(name="CODE") val code: String,
)
