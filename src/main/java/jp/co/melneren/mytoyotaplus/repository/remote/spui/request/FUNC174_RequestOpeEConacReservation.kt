package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import s2.yHYNh_2

/**
 * All three are nullable but have no default, so each must still be passed.
 */
data class FUNC174_RequestOpeEConacReservation(
    @yHYNh_2(name = "ActiveStatus") val activeStatus: Int?,
    @yHYNh_2(name = "Onetime") val onetime: Onetime?,
    @yHYNh_2(name = "Repetition") val repetition: Repetition?
)
