package jp.co.melneren.mytoyotaplus.repository.remote.oneid.request

import yh.JJQbJ_2

/**
 * codeVerifier is the only nullable field, so this request can be built without it.
 */
data class AC902_RequestAccessToken (
    @JJQbJ_2("grant_type") val grantType: String,
    @JJQbJ_2("code") val code: String,
    @JJQbJ_2("redirect_uri") val redirectUri: String,
    @JJQbJ_2("client_id") val clientId: String,
    @JJQbJ_2("client_secret") val clientSecret: String,
    @JJQbJ_2("code_verifier") val codeVerifier: String?
)
