package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

data class ContractInfo(
    @yHYNh_2(name = "CALL_RESULT") val callResult: String,
    @yHYNh_2(name = "SERVICEPLAN_TYPE") val serviceplanType: String?,
    @yHYNh_2(name = "START_DATE_TIME") val startDateTime: String?,
    @yHYNh_2(name = "SERVICE_PLANID") val servicePlanIdList: List<String>?,
    @yHYNh_2(name = "DATA_DIRECTION") val dateDirection: String?,
) {
    /**
     * Exact ERROR match only; servicePlanIdList can still be null or empty when false.
     */
    fun isCallResultError(): Boolean {
        return callResult == "ERROR"
    }
}
