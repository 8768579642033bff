package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import yh.JJQbJ_2

/**
 * リクエストサンプル
 */
data class AC901_RequestSample (
    @JJQbJ_2("center21mmsppassport")
    val center21mmsppassport: String,       //センター21パスポート
    @JJQbJ_2("deviceID")
    val deviceId: String,                   //デバイスID
    @JJQbJ_2("hashedSub")
    val hashedSub: String,
    @JJQbJ_2("hashedRelationId")
    val hashedRelationId: String?,          //null(Nullable)
)
