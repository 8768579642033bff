package app.veldevex

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeApiFailureLogoutType
import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse

/**
 * A spui call whose access token could not be refreshed: the api code of the call, the HTTP status,
 * the server's result code or message and the logout cause. The handlers force a logout for the two
 * corporation-limit causes (the cause's own message) and show the token refresh failure dialog with
 * （apiCode-httpStatus-errorMessage） for the others.
 */
data class SpuiApiTokenRefreshFailureResponse<T>(
    @JvmField val apiCode: String,
    @JvmField val httpStatus: Int,
    @JvmField val errorMessage: String?,
    @JvmField val failureType: OppositeApiFailureLogoutType,
) : SpuiApiResponse<T>()
