package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * The year and trip lists may be null, but month and day may not. predate and postdate are
 * nullable strings.
 */
data class FUNC402_JalriTix(
    @yHYNh_2(name = "year")
    val year: List<FUNC402_JalriTixYear>?,
    @yHYNh_2(name = "month")
    val month: List<FUNC402_JalriTixMonth>,
    @yHYNh_2(name = "day")
    val day: List<FUNC402_JalriTixDay>,
    @yHYNh_2(name = "predate")
    val predate: String?,
    @yHYNh_2(name = "postdate")
    val postdate: String?,
    @yHYNh_2(name = "trip")
    val trip: List<FUNC402_JalriTixTrip>?,
)
