package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import yh.JJQbJ_2

/**
 * refreshToken must always be supplied; only spPassport may be null.
 */
data class FUNC185_RequestLogout(
    @JJQbJ_2("spPassport") val spPassport: String?,
    @JJQbJ_2("refreshToken") val refreshToken: String
)
