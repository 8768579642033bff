package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import retrofit2.http.Field

/**
 * リクエストサンプル
 */
data class AC901_RequestSample (
    @Field("center21mmsppassport")
    val center21mmsppassport: String,       //センター21パスポート
    @Field("deviceID")
    val deviceId: String,                   //デバイスID
    @Field("hashedSub")
    val hashedSub: String,
    @Field("hashedRelationId")
    val hashedRelationId: String?,          //null(Nullable)
)
