package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import yh.JJQbJ_2

/**
 * The image is held as a String in imageContent, with its extension in a separate field.
 */
data class FUNC380_RequestBelriVioRegist(
    @JJQbJ_2("spPassport") val spPassport : String?,
    @JJQbJ_2("hashedRelationId") val hashedRelationId : String,
    @JJQbJ_2("fileExtension") val fileExtension : String,
    @JJQbJ_2("imageContent") val imageContent : String
)
