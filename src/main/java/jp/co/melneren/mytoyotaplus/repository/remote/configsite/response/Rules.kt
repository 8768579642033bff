/*
 * Holds a set of terms and privacy page URLs as one immutable value with generated equality and
 * copy.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

/**
 * The first six URLs are non-null; the last six are nullable, so readers must null-check them.
 */
data class Rules(
    val rulesGLinkUrl: String,
    val rulesGLinkLiteUrl: String,
    val rulesGSecurityUrl: String,
    val rulesTConnectUrl: String,
    val rulesZennoViaUrl: String,
    val rulesRemoteStartUrl: String,
    val rulesBriviMexUrl: String?,
    val privacyTconnectUrl: String?,
    val privacyGLinkUrl: String?,
    val rulesOemUrl: String?,
    val privacyOemUrl: String?,
    val rulesOemRemoteStartUrl: String?,
)
