package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import s2.yHYNh_2

/**
 * Callers must always pass onetime, repetition and remoteHvac, even as null. activeStatus and
 * realtimeStatusSetting can be left out and default to null.
 */
data class FUNC174Conv_RequestOpeEConacReservation(
    @yHYNh_2(name = "ActiveStatus")
    val activeStatus: Int? = null,
    @yHYNh_2(name = "Onetime")
    val onetime: FUNC174Conv_Onetime?,
    @yHYNh_2(name = "Repetition")
    val repetition: FUNC174Conv_Repetition?,
    @yHYNh_2(name = "RemoteHvac")
    val remoteHvac: FUNC174Conv_RemoteHvac?,
    @yHYNh_2(name = "RealtimeStatusSetting")
    val realtimeStatusSetting: FUNC174Conv_RealtimeStatusSetting? = null
)
