package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Every field is non-nullable, so constructing one needs all six values, including the Boolean
 * launch flag.
 */
data class Trouble(
    @yHYNh_2(name = "UserType") val userType: String,
    @yHYNh_2(name = "MenuNo") val menuNo: String,
    @yHYNh_2(name = "ItemName") val itemName: String,
    @yHYNh_2(name = "Url") val url: String,
    @yHYNh_2(name = "LaunchExternalApplication") val launchExternalApplication: Boolean,
    @yHYNh_2(name = "RemoteMainteTransCallbackUrl") val remoteMainteTransCallbackUrl: String,
)
