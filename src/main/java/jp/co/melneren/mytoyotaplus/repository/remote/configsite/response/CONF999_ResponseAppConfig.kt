package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * [CONF999] アプリコンフィグ情報: the whole app config, one section per function. The start-up
 * stores each section in its own cache.
 */
data class CONF999_ResponseAppConfig(
    @Json(name = "oneId") val oneId: CONF008_ResponseOneId,
    @Json(name = "myCarPic") val myCarPic: CONF017_ResponseBelriVio,
    @Json(name = "battery") val battery: CONF011_ResponseBatteryConfig,
    @Json(name = "galneDex") val galneDex: CONF013_ResponseGalneDexConfig,
    @Json(name = "callNo") val callNo: CONF014_ResponseCallNo,
    @Json(name = "briviMex") val briviMex: CONF018_BriviMexConfig,
    @Json(name = "authority") val authority: CONF020_ResponseAuthorityConfig,
    @Json(name = "common") val common: CONF010_ResponseCommon,
    @Json(name = "driveDiagnose") val driveDiagnose: CONF022_ResponseTorsaRelConfig,
    @Json(name = "jalriTix") val jalriTix: CONF023_ResponseJalriTixConfig,
)
