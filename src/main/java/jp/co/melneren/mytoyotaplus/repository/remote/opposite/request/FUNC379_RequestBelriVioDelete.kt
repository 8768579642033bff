package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import yh.JJQbJ_2

/**
 * Only spPassport may be null; hashedRelationId and fileId are required.
 */
data class FUNC379_RequestBelriVioDelete(
    @JJQbJ_2("spPassport") val spPassport : String?,
    @JJQbJ_2("hashedRelationId") val hashedRelationId : String,
    @JJQbJ_2("fileId") val fileId : String
)
