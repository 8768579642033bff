/*
 * Moshi maps six service flags, each a nullable string under an upper-case JSON name, and
 * existServiceInfoUnknown reports whether any one of them holds the literal string unknown.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class ServiceInfo(
    @Json(name="OPS_NAVI_FLAG") val opsNaviFlag: String?,
    @Json(name="G_SECURITY_FLAG") val gSecurityFlag: String?, // ## Gセキュリティ
    @Json(name="HEALTH_CHECK_REPORT_FLAG") val healthCheckReportFlag: String?,
    @Json(name="ESPO_USE") val espoUse: String?, // ## エスポ
    @Json(name="ECONNECT_FLAG") val econnectFlag: String?,
    @Json(name="MYCARFINDER_USE_FLAG") val mycarfinderUseFlag: String?, // ## MYCARFINDER_USE_FLAG
) {
    /**
     * いずれかのサービスフラグが "unknown" かどうかの判定ヘルパ
     */
    fun existServiceInfoUnknown(): Boolean {
        // A null flag does not count as unknown, and the match is case-sensitive, so Unknown or
        // UNKNOWN returns false.
        return opsNaviFlag == "unknown" || gSecurityFlag == "unknown" || healthCheckReportFlag == "unknown" || espoUse == "unknown" || econnectFlag == "unknown" || mycarfinderUseFlag == "unknown"
    }

    companion object
}
