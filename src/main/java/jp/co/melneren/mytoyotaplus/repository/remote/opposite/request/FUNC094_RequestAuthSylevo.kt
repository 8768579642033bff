package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import yh.JJQbJ_2

/**
 * テレマパスポート発行要求（FUNC094）
 */
data class FUNC094_RequestAuthSylevo (
    @JJQbJ_2("spPassport")
    val spPassport: String?,                        //SPパスポート
    @JJQbJ_2("hashedInternalMemberId")
    val hashedInternalMemberId: String?,            //内部会員ID(ハッシュ化)
    @JJQbJ_2("hashedCardId")
    val hashedCardId: String?,                      //カードID(ハッシュ化)
    @JJQbJ_2("hashedLimitedCardId")
    val hashedLimitedCardId: String?,               //限定カードID(ハッシュ化)
    @JJQbJ_2("hashedSubaruId")
    val hashedSubaruId: String?,                    //subaruId(ハッシュ化)
    @JJQbJ_2("sylevoAccessPassport")
    val sylevoAccessPassport: String?,              //テレマアクセスパスポート
    @JJQbJ_2("authorityType")
    val authorityType: String?,                     //権限
    @JJQbJ_2("spuiParameter")
    val spuiParameter: SpuiParameter?,              //SPUIパラメータ
)
