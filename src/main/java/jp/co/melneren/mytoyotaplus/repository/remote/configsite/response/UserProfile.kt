/*
 * Holds profile values decoded by Moshi, with separate Toyota and Lexus strings for drive recorder
 * caution, drive recorder setting and software version check.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * Every field is nullable, so absent or null keys decode to null instead of failing.
 */
data class UserProfile(
    @Json(name = "driveRecorderCautionToyota") val driveRecorderCautionToyota: String?,
    @Json(name = "driveRecorderCautionLexus") val driveRecorderCautionLexus: String?,
    @Json(name = "driveRecorderSettingToyota") val driveRecorderSettingToyota: String?,
    @Json(name = "driveRecorderSettingLexus") val driveRecorderSettingLexus: String?,
    @Json(name = "softwareVersionCheckToyota") val softwareVersionCheckToyota: String?,
    @Json(name = "softwareVersionCheckLexus") val softwareVersionCheckLexus: String?,
)
