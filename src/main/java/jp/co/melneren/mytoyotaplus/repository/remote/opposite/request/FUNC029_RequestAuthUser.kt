package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import retrofit2.http.Field

/**
 * 利用者認証（FUNC029）
 */
data class FUNC029_RequestAuthUser (
    @Field("spPassport")
    val spPassport: String?,        //SPパスポート
    @Field("accessToken")
    val accessToken: String?,       //アクセストークン
    @Field("deviceToken")
    val deviceToken: String,        //デバイストークン
    @Field("osInfo")
    val osInfo: String = "2",       //OS情報     2：Android
)
