package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * The drive-diagnosis section of the app config: the insurers' sites for each brand and how many
 * months of diagnosis history are shown.
 */
data class CONF022_ResponseTorsaRelConfig(
    @Json(name = "toyotaInsuranceInfo") val toyotaInsuranceInfo: ToyotaInsuranceInfo,
    @Json(name = "lexusInsuranceInfo") val lexusInsuranceInfo: LexusInsuranceInfo,
    @Json(name = "driveDiagnoseHistory") val driveDiagnoseHistory: DriveDiagnoseHistory,
)
