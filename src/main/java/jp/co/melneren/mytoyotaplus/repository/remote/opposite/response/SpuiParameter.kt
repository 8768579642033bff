/*
 * Holds the decoded top-level response body: Moshi matches each upper-case JSON key to a Kotlin
 * property through its @Json name, so a property can be renamed without changing which key is
 * read, while editing a name string does change it.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * Only result is declared non-null, so callers can read it directly; every other section,
 * including the error message text, is nullable and needs a null check, since any of them can be
 * absent.
 */
data class SpuiParameter(
    @Json(name = "RESULT")
    val result: Result,
    @Json(name = "AUTH")
    val auth: Auth?,
    @Json(name = "ERRMESSAGE")
    val errmessage: String?,
    @Json(name = "CONTRACT_INFO")
    val contractInfo: ContractInfo?,
    @Json(name = "CONTRACT_EXTRA")
    val contractExtra: ContractExtra?,
    @Json(name = "APPLICABLEPLAN_INFO")
    val applicableplanInfo: ApplicableplanInfo?,
    @Json(name = "SERVICEFLAG_INFO")
    val serviceflagInfo: ServiceflagInfo?,
    @Json(name = "DIGIKEY_INFO")
    val digikeyInfo: DigikeyInfo?,
    @Json(name = "DEVICE_DIRECTION_INFO")
    val deviceDirectionInfo: DeviceDirectionInfo?,
    @Json(name = "NAVIGATION_INFO")
    val navigationInfo: NavigationInfo?,
    @Json(name = "VEHICLE_INFO")
    val vehicleInfo: VehicleInfo?,
    @Json(name = "VEHICLE_NAME_INFO")
    val vehicleNameInfo: VehicleNameInfo?,
    @Json(name = "MEMBER_INFO")
    val memberInfo: MemberInfo?,
    @Json(name = "CARD_INFO")
    val cardInfo: CardInfo?,
    @Json(name = "SERVICE_INFO")
    val serviceInfo: ServiceInfo?
)
