/*
 * Carries an image to register as the string imageContent with its fileExtension, scoped by a
 * hashed relation id; only spPassport may be null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import retrofit2.http.Field

data class FUNC380_RequestBelriVioRegist(
    @Field("spPassport") val spPassport : String?,
    @Field("hashedRelationId") val hashedRelationId : String,
    @Field("fileExtension") val fileExtension : String,
    @Field("imageContent") val imageContent : String
)
