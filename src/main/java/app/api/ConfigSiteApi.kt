package app.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF001_ResponseMaintenance
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF003_ResponseMessageBeforeLogin
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF005_ResponseVersion
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF006_ResponseTutorial
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF007_ResponseAppConfigFileList
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF009_ResponseHelpUrl
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF015_ResponseUrl
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF016_ResponseRelateUrl
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF019_ResponseTrouble
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF021_ResponseDorraTorMail
import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF999_ResponseAppConfig



/**
 * There are two kinds of endpoint. Those with a fixed relative path on GET take only an "app"
 * value through Query. The rest take the whole address through a Url url parameter, so
 * callers must build it. Only the message-before-login and version paths sit under "android/".
 * getRawConfig takes the same argument as getAppConfig but yields ResponseBody instead of a CONF
 * response class, which leaves parsing to the caller.
 */
interface ConfigSiteApi {
    /**
     * [CONF999] アプリコンフィグ情報取得API
     */
    @GET
    fun getAppConfig(
        @Url url: String
    ): Call<CONF999_ResponseAppConfig>

    /**
     * [CONF001] サービス停止情報取得API
     */
    @GET("appConfig-maintenance.json")
    fun getMaintenance(
        @Query("app") app: String
    ): Call<CONF001_ResponseMaintenance>

    /**
     * [CONF003] ログイン前表示メッセージ取得API
     */
    @GET("android/appConfig-Android_message_before_login.json")
    fun getMessageBeforeLogin(
        @Query("app") app: String
    ): Call<CONF003_ResponseMessageBeforeLogin>

    /**
     * [CONF005] バージョン制御取得API
     */
    @GET("android/appConfig-Android_version.json")
    fun getVersion(
        @Query("app") app: String
    ): Call<CONF005_ResponseVersion>

    /**
     * [CONF006] チュートリアル画像情報取得API
     */
    @GET("appConfig-tutorial_img_list.json")
    fun getTutorial(
        @Query("app") app: String
    ): Call<CONF006_ResponseTutorial>


    /**
     * [CONF007] アプリコンフィギュレーションファイル一覧取得API
     */
    @GET("appConfig-config_list.json")
    fun getConfigFileList(
        @Query("app") app: String
    ): Call<CONF007_ResponseAppConfigFileList>


    /**
     * [CONF009] ヘルプURL取得API
     */
    @GET
    fun getHelpUrl(
        @Url url: String
    ): Call<CONF009_ResponseHelpUrl>

    /**
     * [CONF015] URL取得API
     */
    @GET
    fun getUrl(
        @Url url: String
    ): Call<CONF015_ResponseUrl>

    /**
     * [CONF016] 関連サイトURL取得API
     */
    @GET
    fun getRelateUrl(
        @Url url: String
    ): Call<CONF016_ResponseRelateUrl>

    /**
     * [CONF019] お困りですか画面情報取得API
     */
    @GET
    fun getTrouble(
        @Url url: String
    ): Call<CONF019_ResponseTrouble>


    /**
     * [CONF021] リモートメンテナンスメール情報取得API
     */
    @GET
    fun getDorraTorMail(
        @Url url: String
    ): Call<CONF021_ResponseDorraTorMail>

    /**
     * コンフィグファイルそのものを取得する
     */
    @GET
    fun getRawConfig(
        @Url url: String
    ): Call<ResponseBody>

}
