package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import yh.JJQbJ_2

/**
 * 利用者認証（FUNC029）
 */
data class FUNC029_RequestAuthUser (
    @JJQbJ_2("spPassport")
    val spPassport: String?,        //SPパスポート
    @JJQbJ_2("accessToken")
    val accessToken: String?,       //アクセストークン
    @JJQbJ_2("deviceToken")
    val deviceToken: String,        //デバイストークン
    @JJQbJ_2("osInfo")
    val osInfo: String = "2",       //OS情報     2：Android
)
