/*
 * Names the file to delete by fileId, scoped by a hashed relation id; only spPassport may be null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import retrofit2.http.Field

data class FUNC379_RequestBelriVioDelete(
    @Field("spPassport") val spPassport : String?,
    @Field("hashedRelationId") val hashedRelationId : String,
    @Field("fileId") val fileId : String
)
