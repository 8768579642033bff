package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as FieldName

/**
 * FUNC135 vehicleUserProfile
 */
data class FUNC135_ResponseGetUserProfileVehicleUserProfile(
    @FieldName(name = "userId")
    val userId: String?,
    @FieldName(name = "vin")
    val vin: String?,
    @FieldName(name = "revisionId")
    val revisionId: String?,
    @FieldName(name = "userInfo")
    val userInfo: FUNC135_ResponseGetUserProfileUserInfo?,
) {
    /**
     * Lists every field, including userId and vin; userInfo prints through its own toString, or as
     * "null" when absent.
     */
    override fun toString(): String {
        return "FUNC135_ResponseGetUserProfileVehicleUserProfile(" +
                "userId=$userId, " +
                "vin=$vin, " +
                "revisionId=$revisionId, " +
                "userInfo=$userInfo)"
    }
}
