/*
 * Groups ten nested objects that Moshi reads from one JSON response, each taken from the key named
 * in its @Json annotation, so "digitalkey" fills digitalKey despite the differing case.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * Only moviLink and optionAgreements are nullable and may be absent or null in the JSON; any other
 * missing or null key makes Moshi's Kotlin adapter throw.
 */
data class CONF010_ResponseCommon(
    @Json(name = "communication") val communication: Communication,
    @Json(name = "externalParameter") val externalParameter: ExternalParameter,
    @Json(name = "digitalkey") val digitalKey: DigitalKey,
    @Json(name = "driveRecorder") val driveRecorder: DriveRecorder,
    @Json(name = "moviLink") val moviLink: MoviLink?,
    @Json(name = "pushDisplaySeconds") val pushDisplaySeconds: PushDisplaySeconds,
    @Json(name = "optionAgreements") val optionAgreements: OptionAgreements?,
    @Json(name = "optionAgreementsOPS") val optionAgreementsOPS: OptionAgreementsOPS,
    @Json(name = "optionAgreementsNavi") val optionAgreementsNavi: OptionAgreementsNavi,
    @Json(name = "optionAgreementsAircon") val optionAgreementsAircon: OptionAgreementsAircon,
)
