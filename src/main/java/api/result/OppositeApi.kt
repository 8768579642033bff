package api.result

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC029_RequestAuthUser
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC094_RequestAuthSylevo
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC185_RequestLogout
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC029_ResponseAuthUser
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC094_ResponseAuthSylevo
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC185_ResponseLogout
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The opposite (app server) API, reached through SylevoApiClient. Like SpuiApi, every call carries
 * the caller's identity in headers (deviceId, sub, the hashed member and card ids, appType) and
 * its request object as the body, which the JSON converter writes. The paths are relative to the
 * base URL from app.network.ServerEndpoints.opposite().
 */
interface OppositeApi {

    /**
     * [FUNC029] 利用者認証 (API code AC001)
     */
    @POST("authuser")
    fun requestAuthUser(
        @Header("deviceId")
        deviceId: String,
        @Header("sub")
        sub: String,
        @Header("hashedInternalMemberId")
        hashedInternalMemberId: String?,
        @Header("hashedCardId")
        hashedCardId: String?,
        @Header("appType")
        appType: String,
        @Body
        request: FUNC029_RequestAuthUser
    ): Call<FUNC029_ResponseAuthUser>

    /**
     * [FUNC094] SYLEVO 認証 (API code AC002)
     */
    @POST("authsylevo")
    fun requestAuthSylevo(
        @Header("deviceId")
        deviceId: String?,
        @Header("sub")
        sub: String?,
        @Body
        request: FUNC094_RequestAuthSylevo
    ): Call<FUNC094_ResponseAuthSylevo>

    /**
     * [FUNC185] ログアウト (API code AC003): ends the user's login on the app server (the SP passport
     * and the refresh token of the login to end).
     */
    @POST("logout")
    fun requestLogout(
        @Header("deviceId")
        deviceId: String?,
        @Header("sub")
        sub: String?,
        @Body
        request: FUNC185_RequestLogout
    ): Call<FUNC185_ResponseLogout>
}
