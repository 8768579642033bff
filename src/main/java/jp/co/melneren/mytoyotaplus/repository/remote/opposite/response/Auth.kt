package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/** 認証情報. */
data class Auth(
    @yHYNh_2(name = "PASSPORT")
    val passport: String?,
    @yHYNh_2(name = "PASSPORT_EXPIRE")
    val passportExpire: String?
)
