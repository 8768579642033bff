package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile

/**
 * Tells the complete user profile screen which action led to it.
 */
enum class MD01_WelveZoParam {

    /**
     * User profile deleted
     */
    DeleteUserProfile,

    /**
     * Vehicle deleted
     */
    UnregisterVehicleInfo,

    /**
     * User profile name changed
     */
    ChangeProfileName,

    /**
     * Delete driver
     */
    DeleteDriver
}
