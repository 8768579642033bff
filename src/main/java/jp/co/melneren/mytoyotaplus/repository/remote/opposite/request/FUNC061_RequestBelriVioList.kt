package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import yh.JJQbJ_2

/**
 * 対象車両の画像一覧取得(FUNC061)
 */
data class FUNC061_RequestBelriVioList (
    @JJQbJ_2("spPassport")
    val spPassport: String?,            //SPパスポート
    @JJQbJ_2("hashedRelationId")
    val hashedRelationId: String,       //hashedRelationID
)
