package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import mapping.ParamName

data class RequestSpuiCommonHeader(

    @ParamName("deviceId")
    val deviceId: String,

    @ParamName("sub")
    val sub: String,

    @ParamName("hashedInternalMemberId")
    val hashedInternalMemberId: String?,

    @ParamName("hashedCardId")
    val hashedCardId: String?,

    @ParamName("appType")
    val appType: String,

    @ParamName("X-TSCLIB")
    val xTsclib: String,

    @ParamName("X-Passport")
    val xPassport: String?,
)
