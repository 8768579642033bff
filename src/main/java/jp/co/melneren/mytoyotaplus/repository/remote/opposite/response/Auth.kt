package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/** 認証情報. */
data class Auth(
    @Json(name = "PASSPORT")
    val passport: String?,
    @Json(name = "PASSPORT_EXPIRE")
    val passportExpire: String?
)
