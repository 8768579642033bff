package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * Only result is non-null; every other section is nullable, so each must be checked before use.
 * Keep the annotation name strings unchanged when renaming a property.
 */
data class SpuiParameter(
    @yHYNh_2(name = "RESULT")
    val result: Result,
    @yHYNh_2(name = "AUTH")
    val auth: Auth?,
    @yHYNh_2(name = "ERRMESSAGE")
    val errmessage: String?,
    @yHYNh_2(name = "CONTRACT_INFO")
    val contractInfo: ContractInfo?,
    @yHYNh_2(name = "CONTRACT_EXTRA")
    val contractExtra: ContractExtra?,
    @yHYNh_2(name = "APPLICABLEPLAN_INFO")
    val applicableplanInfo: ApplicableplanInfo?,
    @yHYNh_2(name = "SERVICEFLAG_INFO")
    val serviceflagInfo: ServiceflagInfo?,
    @yHYNh_2(name = "DIGIKEY_INFO")
    val digikeyInfo: DigikeyInfo?,
    @yHYNh_2(name = "DEVICE_DIRECTION_INFO")
    val deviceDirectionInfo: DeviceDirectionInfo?,
    @yHYNh_2(name = "NAVIGATION_INFO")
    val navigationInfo: NavigationInfo?,
    @yHYNh_2(name = "VEHICLE_INFO")
    val vehicleInfo: VehicleInfo?,
    @yHYNh_2(name = "VEHICLE_NAME_INFO")
    val vehicleNameInfo: VehicleNameInfo?,
    @yHYNh_2(name = "MEMBER_INFO")
    val memberInfo: MemberInfo?,
    @yHYNh_2(name = "CARD_INFO")
    val cardInfo: CardInfo?,
    @yHYNh_2(name = "SERVICE_INFO")
    val serviceInfo: ServiceInfo?
)
