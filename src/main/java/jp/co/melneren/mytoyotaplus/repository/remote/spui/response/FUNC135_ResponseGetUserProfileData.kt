package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json as FieldName

/**
 * FUNC135 data
 */
data class FUNC135_ResponseGetUserProfileData(
    @FieldName(name = "vehicleUserProfile")
    val vehicleUserProfile: FUNC135_ResponseGetUserProfileVehicleUserProfile,
)
