package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Operation, status and reservation members are all declared non-null, so none may be null.
 */
data class CONF018_BriviMexConfig (
    @yHYNh_2(name = "briviMexOperation") val briviMexOperation: BriviMexOperation,
    @yHYNh_2(name = "briviMexStatus") val briviMexStatus: BriviMexStatus,
    @yHYNh_2(name = "briviMexReservation") val briviMexReservation: BriviMexReservation
)
