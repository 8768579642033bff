package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * The yHYNh_2 name ends in Regist, not Register, so renaming the property does not change it.
 */
data class CONF021_ResponseDorraTorMail(
    @yHYNh_2(name = "dorraTorShopRegist")
    val dorraTorShopRegister: DorraTorShopRegister
)
