package jp.co.melneren.mytoyotaplus.repository.local.internal.entity

import s2.yHYNh_2

/**
 * Both flags are nullable, so an absent value stays null rather than false.
 */
data class DATA517_RemoteHvac(
    @yHYNh_2(name = "StartupEnable")
    val startupEnable: Boolean?,
    @yHYNh_2(name = "StopEnable")
    val stopEnable: Boolean?,
)
