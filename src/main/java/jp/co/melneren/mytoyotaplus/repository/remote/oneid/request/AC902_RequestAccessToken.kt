/*
 * Groups the fields of an OAuth 2.0 authorization-code token request, with each property tagged by
 * its snake_case form field name.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.oneid.request

import retrofit2.http.Field

data class AC902_RequestAccessToken (
    @Field("grant_type") val grantType: String,
    @Field("code") val code: String,
    @Field("redirect_uri") val redirectUri: String,
    @Field("client_id") val clientId: String,
    @Field("client_secret") val clientSecret: String,
    @Field("code_verifier") val codeVerifier: String?
)
