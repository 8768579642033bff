package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import retrofit2.http.Field

/**
 * テレマパスポート発行要求（FUNC094）
 */
data class FUNC094_RequestAuthSylevo (
    @Field("spPassport")
    val spPassport: String?,                        //SPパスポート
    @Field("hashedInternalMemberId")
    val hashedInternalMemberId: String?,            //内部会員ID(ハッシュ化)
    @Field("hashedCardId")
    val hashedCardId: String?,                      //カードID(ハッシュ化)
    @Field("hashedLimitedCardId")
    val hashedLimitedCardId: String?,               //限定カードID(ハッシュ化)
    @Field("hashedSubaruId")
    val hashedSubaruId: String?,                    //subaruId(ハッシュ化)
    @Field("sylevoAccessPassport")
    val sylevoAccessPassport: String?,              //テレマアクセスパスポート
    @Field("authorityType")
    val authorityType: String?,                     //権限
    @Field("spuiParameter")
    val spuiParameter: SpuiParameter?,              //SPUIパラメータ
)
