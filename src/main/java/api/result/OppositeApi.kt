package api.result

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC029_RequestAuthUser
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC094_RequestAuthSylevo
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC185_RequestLogout
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC061_RequestBelriVioList
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC073_RequestServiceWithdrawal
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC117_RequestNotificationSettings
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC119_RequestSetNotificationSettings
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC379_RequestBelriVioDelete
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC380_RequestBelriVioRegist
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC381_RequestBelriVioFile
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC029_ResponseAuthUser
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC094_ResponseAuthSylevo
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC185_ResponseLogout
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC061_ResponseBelriVioList
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC073_ResponseServiceWithdrawal
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC117_ResponseNotificationSettings
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC119_ResponseSetNotificationSettings
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC379_ResponseBelriVioDelete
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC380_ResponseBelriVioRegist
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC381_ResponseBelriVioFile
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The opposite (app server) API, reached through SylevoApiClient. Like SpuiApi, every call carries
 * the caller's identity in headers (deviceId, sub, the hashed member and card ids, appType) and
 * its request object as the body, which the JSON converter writes. The paths are relative to the
 * base URL from app.network.ServerEndpoints.opposite(); each path is the request class's name
 * without its FUNC number and "Request", in lower case (FUNC029_RequestAuthUser -> "authuser").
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

    /**
     * [FUNC117] 通知設定取得 (API code AC004): the user's notification settings and, for the car
     * [FUNC117_RequestNotificationSettings.hashedRelationId], the groups the get* entries ask for.
     */
    @POST("notificationsettings")
    fun requestNotificationSettings(
        @Header("deviceId")
        deviceId: String?,
        @Header("sub")
        sub: String?,
        @Body
        request: FUNC117_RequestNotificationSettings
    ): Call<FUNC117_ResponseNotificationSettings>

    /**
     * [FUNC119] 通知設定変更 (API code AC005): the user's and one car's notification settings; a
     * block left null is not changed.
     */
    @POST("setnotificationsettings")
    fun requestSetNotificationSettings(
        @Header("deviceId")
        deviceId: String?,
        @Header("sub")
        sub: String?,
        @Body
        request: FUNC119_RequestSetNotificationSettings
    ): Call<FUNC119_ResponseSetNotificationSettings>

    /**
     * [FUNC061] 対象車両の画像一覧取得 (API code AC006): the file ids of the car's images.
     */
    @POST("belriviolist")
    fun requestBelriVioList(
        @Header("deviceId")
        deviceId: String?,
        @Header("sub")
        sub: String?,
        @Body
        request: FUNC061_RequestBelriVioList
    ): Call<FUNC061_ResponseBelriVioList>

    /**
     * [FUNC381] マイカー画像取得 (API code AC007): one image file of the car (extension and content).
     */
    @POST("belriviofile")
    fun requestBelriVioFile(
        @Header("deviceId")
        deviceId: String?,
        @Header("sub")
        sub: String?,
        @Body
        request: FUNC381_RequestBelriVioFile
    ): Call<FUNC381_ResponseBelriVioFile>

    /**
     * [FUNC380] マイカー画像アップロード (API code AC008): registers an image of the car; the
     * answer names the new file id.
     */
    @POST("belrivioregist")
    fun requestBelriVioRegist(
        @Header("deviceId")
        deviceId: String?,
        @Header("sub")
        sub: String?,
        @Body
        request: FUNC380_RequestBelriVioRegist
    ): Call<FUNC380_ResponseBelriVioRegist>

    /**
     * [FUNC379] マイカー画像削除 (API code AC009): deletes one image file of the car.
     */
    @POST("belriviodelete")
    fun requestBelriVioDelete(
        @Header("deviceId")
        deviceId: String?,
        @Header("sub")
        sub: String?,
        @Body
        request: FUNC379_RequestBelriVioDelete
    ): Call<FUNC379_ResponseBelriVioDelete>

    /**
     * [FUNC073] サービス退会 (API code AB006): ends the user's use of the service.
     */
    @POST("servicewithdrawal")
    fun requestServiceWithdrawal(
        @Header("deviceId")
        deviceId: String?,
        @Header("sub")
        sub: String?,
        @Body
        request: FUNC073_RequestServiceWithdrawal
    ): Call<FUNC073_ResponseServiceWithdrawal>
}
