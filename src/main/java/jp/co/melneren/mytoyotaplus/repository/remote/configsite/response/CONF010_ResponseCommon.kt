package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * moviLink and optionAgreements are the only nullable entries. The name string "digitalkey" is all
 * lower case, unlike the property, so renaming the property must leave that string as it is.
 */
data class CONF010_ResponseCommon(
    @yHYNh_2(name = "communication") val communication: Communication,
    @yHYNh_2(name = "externalParameter") val externalParameter: ExternalParameter,
    @yHYNh_2(name = "digitalkey") val digitalKey: DigitalKey,
    @yHYNh_2(name = "driveRecorder") val driveRecorder: DriveRecorder,
    @yHYNh_2(name = "moviLink") val moviLink: MoviLink?,
    @yHYNh_2(name = "pushDisplaySeconds") val pushDisplaySeconds: PushDisplaySeconds,
    @yHYNh_2(name = "optionAgreements") val optionAgreements: OptionAgreements?,
    @yHYNh_2(name = "optionAgreementsOPS") val optionAgreementsOPS: OptionAgreementsOPS,
    @yHYNh_2(name = "optionAgreementsNavi") val optionAgreementsNavi: OptionAgreementsNavi,
    @yHYNh_2(name = "optionAgreementsAircon") val optionAgreementsAircon: OptionAgreementsAircon,
)
