package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import retrofit2.http.Field

/**
 * サービス退会（FUNC073）
 */
data class FUNC073_RequestServiceWithdrawal (
    @Field("spPassport")
    val spPassport: String?,        //SPパスポート
)
