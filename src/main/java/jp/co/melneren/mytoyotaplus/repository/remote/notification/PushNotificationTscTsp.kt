package jp.co.melneren.mytoyotaplus.repository.remote.notification

import s2.yHYNh_2

/**
 * category, parameter and sub are always required, while the hashed IDs, authorityType, brandType
 * and vehicleName may be null.
 */
data class PushNotificationTscTsp(
    @yHYNh_2(name = "category")
    val category: String,

    @yHYNh_2(name = "parameter")
    val parameter: List<String>,

    @yHYNh_2(name = "sub")
    val sub: String,

    @yHYNh_2(name = "hashedInternalMemberId")
    val hashedInternalMemberId: String?,

    @yHYNh_2(name = "hashedCardId")
    val hashedCardId: String?,

    @yHYNh_2(name = "authorityType")
    val authorityType: String?,

    @yHYNh_2(name = "brandType")
    val brandType: String?,

    @yHYNh_2(name = "vehicleName")
    val vehicleName: String?,
)
