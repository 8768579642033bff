package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * The Json name ends in Regist, not Register, so renaming the property does not change it.
 */
data class CONF021_ResponseDorraTorMail(
    @Json(name = "dorraTorShopRegist")
    val dorraTorShopRegister: DorraTorShopRegister
)
