package api.oneid

import retrofit2.Call
import jp.co.melneren.mytoyotaplus.repository.remote.oneid.request.AC902_RequestAccessToken
import jp.co.melneren.mytoyotaplus.repository.remote.oneid.response.AC902_ResponseAccessToken
import jp.co.melneren.mytoyotaplus.repository.remote.oneid.response.FUNC020_ResponseAccessToken
import jp.co.melneren.mytoyotaplus.repository.remote.oneid.response.FUNC082_ResponseCreateSessionUrl
import jp.co.melneren.mytoyotaplus.repository.remote.oneid.response.FUNC098_ResponseTokenRefresh
import jp.co.melneren.mytoyotaplus.repository.remote.oneid.response.FUNC132_ResponseUserInfo
import jp.co.melneren.mytoyotaplus.repository.remote.oneid.response.FUNC369_ResponseSessionCheck
import jp.co.melneren.mytoyotaplus.repository.remote.oneid.response.FUNC370_ResponseSessionExtend
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Four calls post to "connect/v1/token" and the server tells them apart by grant_type.
 * requestAccessToken sends a body object through the configured converter, while the other three
 * send form fields. The session and user info calls also pass access_token as a form field rather
 * than as a header. Each call returns a Call, so nothing is sent until that handle is
 * run.
 */
interface OneIdApi {
    /**
     * AC902_セッション連携用アクセストークン取得
     */
    @POST("connect/v1/token")
    fun requestAccessToken(@Body request: AC902_RequestAccessToken): Call<AC902_ResponseAccessToken>

    /**
     * FUNC020_認可コード認証　アクセストークン発行
     */
    @POST("connect/v1/token")
    @FormUrlEncoded
    fun exchangeCodeForToken(
        @Field("grant_type") grantType: String,
        @Field("code") code: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("code_verifier") codeVerifier: String,
    ): Call<FUNC020_ResponseAccessToken>

    /**
     * FUNC098_トークンリフレッシュ
     */
    @POST("connect/v1/token")
    @FormUrlEncoded
    fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
    ): Call<FUNC098_ResponseTokenRefresh>

    /**
     * FUNC082_one ID リダイレクト用URL生成
     */
    @POST("session/v1/getUrl")
    @FormUrlEncoded
    fun createSessionUrl(
        @Field("access_token") accessToken: String,
        @Field("screen_path") screenPath: String,
    ): Call<FUNC082_ResponseCreateSessionUrl>

    /**
     * FUNC369_対象ユーザの連携セッション状況確認
     */
    @POST("session/v1/check")
    @FormUrlEncoded
    fun checkSession(
        @Field("access_token") accessToken: String,
    ): Call<FUNC369_ResponseSessionCheck>

    /**
     * FUNC370_対象ユーザの連携セッション延長
     */
    @POST("session/v1/extend")
    @FormUrlEncoded
    fun extendSession(
        @Field("access_token") accessToken: String,
    ): Call<FUNC370_ResponseSessionExtend>

    /**
     * FUNC132_ユーザ情報取得
     */
    @POST("connect/v1/userinfo")
    @FormUrlEncoded
    fun getUserInfo(
        @Field("access_token") accessToken: String,
    ): Call<FUNC132_ResponseUserInfo>
}
