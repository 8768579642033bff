package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/** 適用プラン情報. */
data class ApplicableplanInfo(
    @Json(name = "CALL_RESULT")
    val callResult: String,
    @Json(name = "OPTION_PLAN_INFORMATION")
    val optionPlanInformation: OptionPlanInformation?
) {
    /**
     * callResultがエラーか否かを判定する.
     * @return callResultがエラーの場合はtrue、そうでない場合はfalse.
     */
    fun isCallResultError() = (callResult == "ERROR")
}
