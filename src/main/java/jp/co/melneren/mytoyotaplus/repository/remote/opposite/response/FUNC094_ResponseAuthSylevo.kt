/*
 * Holds the decoded JSON reply of an authentication call, mapped by the @Json names, and exposes
 * only the SPUI parameter block to callers. Two helpers turn that block's optional sub-sections
 * into yes/no checks, one for call errors and one for unknown service values.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class FUNC094_ResponseAuthSylevo(
    @Json(name = "resultCode") private val resultCode: String,
    @Json(name = "message") private val message: String,

    /** 取得したSPUIパラメータ */
    @Json(name = "spuiParameter")
    val spuiParameter: SpuiParameter
){
    /**
     * SPUIパラメータの各情報にエラーがあるかを判定
     * @return trueの場合、エラー
     *         falseの場合、異常なし
     */
    fun existCallResultError(): Boolean {
        // ORs the error flags of eleven optional sub-sections. A missing section counts as no
        // error, and evaluation stops at the first true. For example, with contractInfo null and
        // contractExtra in error, the result is true and the remaining sections are not checked.
        return  (this.spuiParameter.contractInfo?.isCallResultError() ?: false) ||
                (this.spuiParameter.contractExtra?.isCallResultError() ?: false) ||
                (this.spuiParameter.applicableplanInfo?.isCallResultError() ?: false) ||
                (this.spuiParameter.serviceflagInfo?.isCallResultError ?: false) ||
                (this.spuiParameter.digikeyInfo?.isCallResultError ?: false) ||
                (this.spuiParameter.deviceDirectionInfo?.isCallResultError ?: false) ||
                (this.spuiParameter.navigationInfo?.isCallResultError ?: false) ||
                (this.spuiParameter.vehicleInfo?.isCallResultError() ?: false) ||
                (this.spuiParameter.vehicleNameInfo?.isCallResultError() ?: false) ||
                (this.spuiParameter.memberInfo?.isCallResultError ?: false) ||
                (this.spuiParameter.cardInfo?.isCallResultError() ?: false)
    }

    /**
     * サービス情報に判別不明な値があるかを判定
     * */
    fun existServiceInfoUnknown() = this.spuiParameter.serviceInfo?.existServiceInfoUnknown() ?: false

}
