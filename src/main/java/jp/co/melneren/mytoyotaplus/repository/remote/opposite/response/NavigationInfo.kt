package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * 車両ナビ情報を取得するためのレスポンス
 */
data class NavigationInfo(
    @yHYNh_2(name = "CALL_RESULT") val callResult: String,
    @yHYNh_2(name = "NAVIGATION_NAME") val navigationName: String?,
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
