package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * Holds exactly one FUNC403_JalriTix under jalriTix, and it is never null.
 */
data class FUNC403_ResponseGetJalriTixTrip (
    @yHYNh_2(name = "jalriTix")
    val jalriTix: FUNC403_JalriTix
)
