package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * spml is non-nullable, so every instance carries an SPML body.
 */
data class FUNC326_ResponseDeleteGivenRemoteLicense(
    @yHYNh_2(name="SPML") val spml: FUNC326_ResponseDeleteGivenRemoteLicenseSpml
)
