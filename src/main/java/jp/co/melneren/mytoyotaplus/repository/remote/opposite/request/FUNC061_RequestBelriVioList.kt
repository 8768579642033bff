package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import retrofit2.http.Field

/**
 * 対象車両の画像一覧取得(FUNC061)
 */
data class FUNC061_RequestBelriVioList (
    @Field("spPassport")
    val spPassport: String?,            //SPパスポート
    @Field("hashedRelationId")
    val hashedRelationId: String,       //hashedRelationID
)
