package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

data class ContractExtra(
    @yHYNh_2(name = "CALL_RESULT") val callResult: String,
    @yHYNh_2(name = "BASIC_SERVICE_INFORMATION") val basicServiceInformation: BasicServiceInformation?,
    @yHYNh_2(name = "OPTION_SERVICE_INFORMATION_LIST") val optionServiceInformationList: OptionServiceInformationList?,
) {
    /**
     * True only for exact ERROR; both information blocks can be null either way.
     */
    fun isCallResultError(): Boolean {
        return callResult == "ERROR"
    }
}
