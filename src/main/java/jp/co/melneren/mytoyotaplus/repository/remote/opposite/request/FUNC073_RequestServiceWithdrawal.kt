package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import yh.JJQbJ_2

/**
 * サービス退会（FUNC073）
 */
data class FUNC073_RequestServiceWithdrawal (
    @JJQbJ_2("spPassport")
    val spPassport: String?,        //SPパスポート
)
