package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Config-site values read under the key named in each annotation. All are non-null Strings without
 * defaults, so every one must be supplied when constructing.
 */
data class OneId(

    @yHYNh_2(name = "authz")
    val authz: String,

    @yHYNh_2(name = "token")
    val token: String,

    @yHYNh_2(name = "refresh")
    val refresh: String,

    @yHYNh_2(name = "revoke")
    val revoke: String,

    @yHYNh_2(name = "userinfo")
    val userinfo: String,

    @yHYNh_2(name = "reject")
    val reject: String,

    @yHYNh_2(name = "federation")
    val federation: String,

    @yHYNh_2(name = "scope")
    val scope: String,

    @yHYNh_2(name = "helpUrl")
    val helpUrl: String,

    @yHYNh_2(name = "getUrl")
    val getUrl: String,

    @yHYNh_2(name = "reference")
    val reference: String,

    @yHYNh_2(name = "sylevo")
    val sylevo: String,

    @yHYNh_2(name = "devAuth")
    val devAuth: String,
)
