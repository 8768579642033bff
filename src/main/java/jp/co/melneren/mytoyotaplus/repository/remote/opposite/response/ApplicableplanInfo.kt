package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/** 適用プラン情報. */
data class ApplicableplanInfo(
    @yHYNh_2(name = "CALL_RESULT")
    val callResult: String,
    @yHYNh_2(name = "OPTION_PLAN_INFORMATION")
    val optionPlanInformation: OptionPlanInformation?
) {
    /**
     * callResultがエラーか否かを判定する.
     * @return callResultがエラーの場合はtrue、そうでない場合はfalse.
     */
    fun isCallResultError() = (callResult == "ERROR")
}
