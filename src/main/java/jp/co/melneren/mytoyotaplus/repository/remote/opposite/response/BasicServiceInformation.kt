package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/** 基本サービス契約情報. */
data class BasicServiceInformation(
    @yHYNh_2(name = "CONTRACT_DATE_TIME")
    val contractDateTime: String?,
    @yHYNh_2(name = "AUTO_CONTINUATION_TYPE")
    val autoContinuationType: String?,
    @yHYNh_2(name = "CONTRACT_START_DATE_TIME")
    val contractStartDateTime: String?,
    @yHYNh_2(name = "CONTRACT_END_DATE_TIME")
    val contractEndDateTime: String?,
    @yHYNh_2(name = "PERIOD")
    val period: String?,
    @yHYNh_2(name = "DISPLAY_PRICE_INFORMATION")
    val displayPriceInformation: DisplayPriceInformation?
)
