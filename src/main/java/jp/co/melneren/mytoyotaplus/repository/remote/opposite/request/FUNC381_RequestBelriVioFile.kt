package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import retrofit2.http.Field

/**
 * マイカー画像取得（FUNC381）: one stored image file of the car, by the file id the image list
 * (FUNC061) named. Written from its caller (DataRepository.downloadImageFile: the car and the file
 * id) in the form of FUNC379_RequestBelriVioDelete, the other request of one image file.
 */
data class FUNC381_RequestBelriVioFile(
    @Field("spPassport") val spPassport : String?,
    @Field("hashedRelationId") val hashedRelationId : String,
    @Field("fileId") val fileId : String
)
