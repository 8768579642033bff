package app.api

import dg.xtkJr_2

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

import app.coroutines.YeCHt_2

import yh.FuRDY_2
import yh.JGgdZ_2
import yh.R4aCb_2

/**
 * There are two kinds of endpoint. Those with a fixed relative path on JGgdZ_2 take only an "app"
 * value through R4aCb_2. The rest take the whole address through a FuRDY_2 url parameter, so
 * callers must build it. Only the message-before-login and version paths sit under "android/".
 * getRawConfig takes the same argument as getAppConfig but yields xtkJr_2 instead of a CONF
 * response class, which leaves parsing to the caller.
 */
interface ConfigSiteApi {
    /**
     * [CONF999] アプリコンフィグ情報取得API
     */
    @JGgdZ_2
    fun getAppConfig(
        @FuRDY_2 url: String
    ): YeCHt_2<CONF999_ResponseAppConfig>

    /**
     * [CONF001] サービス停止情報取得API
     */
    @JGgdZ_2("appConfig-maintenance.json")
    fun getMaintenance(
        @R4aCb_2("app") app: String
    ): YeCHt_2<CONF001_ResponseMaintenance>

    /**
     * [CONF003] ログイン前表示メッセージ取得API
     */
    @JGgdZ_2("android/appConfig-Android_message_before_login.json")
    fun getMessageBeforeLogin(
        @R4aCb_2("app") app: String
    ): YeCHt_2<CONF003_ResponseMessageBeforeLogin>

    /**
     * [CONF005] バージョン制御取得API
     */
    @JGgdZ_2("android/appConfig-Android_version.json")
    fun getVersion(
        @R4aCb_2("app") app: String
    ): YeCHt_2<CONF005_ResponseVersion>

    /**
     * [CONF006] チュートリアル画像情報取得API
     */
    @JGgdZ_2("appConfig-tutorial_img_list.json")
    fun getTutorial(
        @R4aCb_2("app") app: String
    ): YeCHt_2<CONF006_ResponseTutorial>


    /**
     * [CONF007] アプリコンフィギュレーションファイル一覧取得API
     */
    @JGgdZ_2("appConfig-config_list.json")
    fun getConfigFileList(
        @R4aCb_2("app") app: String
    ): YeCHt_2<CONF007_ResponseAppConfigFileList>


    /**
     * [CONF009] ヘルプURL取得API
     */
    @JGgdZ_2
    fun getHelpUrl(
        @FuRDY_2 url: String
    ): YeCHt_2<CONF009_ResponseHelpUrl>

    /**
     * [CONF015] URL取得API
     */
    @JGgdZ_2
    fun getUrl(
        @FuRDY_2 url: String
    ): YeCHt_2<CONF015_ResponseUrl>

    /**
     * [CONF016] 関連サイトURL取得API
     */
    @JGgdZ_2
    fun getRelateUrl(
        @FuRDY_2 url: String
    ): YeCHt_2<CONF016_ResponseRelateUrl>

    /**
     * [CONF019] お困りですか画面情報取得API
     */
    @JGgdZ_2
    fun getTrouble(
        @FuRDY_2 url: String
    ): YeCHt_2<CONF019_ResponseTrouble>


    /**
     * [CONF021] リモートメンテナンスメール情報取得API
     */
    @JGgdZ_2
    fun getDorraTorMail(
        @FuRDY_2 url: String
    ): YeCHt_2<CONF021_ResponseDorraTorMail>

    /**
     * コンフィグファイルそのものを取得する
     */
    @JGgdZ_2
    fun getRawConfig(
        @FuRDY_2 url: String
    ): YeCHt_2<xtkJr_2>

}
