package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * All fields are nullable, so callers must handle a missing Toyota or Lexus value separately for
 * each pair.
 */
data class UserProfile(
    @yHYNh_2(name = "driveRecorderCautionToyota") val driveRecorderCautionToyota: String?,
    @yHYNh_2(name = "driveRecorderCautionLexus") val driveRecorderCautionLexus: String?,
    @yHYNh_2(name = "driveRecorderSettingToyota") val driveRecorderSettingToyota: String?,
    @yHYNh_2(name = "driveRecorderSettingLexus") val driveRecorderSettingLexus: String?,
    @yHYNh_2(name = "softwareVersionCheckToyota") val softwareVersionCheckToyota: String?,
    @yHYNh_2(name = "softwareVersionCheckLexus") val softwareVersionCheckLexus: String?,
)
