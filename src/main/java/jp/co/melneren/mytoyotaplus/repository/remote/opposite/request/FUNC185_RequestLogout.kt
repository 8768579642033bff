/*
 * Carries the inputs of a logout request as one value.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import retrofit2.http.Field

/**
 * Only refreshToken is non-null, and spPassport may be null.
 */
data class FUNC185_RequestLogout(
    @Field("spPassport") val spPassport: String?,
    @Field("refreshToken") val refreshToken: String
)
