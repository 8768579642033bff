package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * 車両ナビ情報を取得するためのレスポンス
 */
data class NavigationInfo(
    @Json(name = "CALL_RESULT") val callResult: String,
    @Json(name = "NAVIGATION_NAME") val navigationName: String?,
){
    /**
     * CallResultがERRORであるかを判定する関数
     *
     * @return CallResultがERRORであればtrue、そうでなければfalse
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val isCallResultError: Boolean
        get() = callResult == "ERROR"
}
