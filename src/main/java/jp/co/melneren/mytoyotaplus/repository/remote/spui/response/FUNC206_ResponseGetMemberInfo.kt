/*
 * Declares the tikxml mapping for an SPML response document: one required RESULT child and
 * fourteen optional children. One of the optional children, ERRMESSAGE, is plain text, while each
 * of the others is a nested element mapped to its own type.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Immutable result of a parse, built by its adapter only after every child has been read. A
 * document without a RESULT element cannot produce an instance, and any other absent element
 * leaves its property null. Reading does not depend on the order of elements in the XML.
 */
@Xml(name = "SPML")
class FUNC206_ResponseGetMemberInfo(
    @Element(name = "RESULT")
    val result: FUNC206_Result,
    @Element(name = "AUTH")
    val auth: FUNC206_Auth?,
    @PropertyElement(name = "ERRMESSAGE")
    val errmessage: String?,
    @Element(name = "CONTRACT_INFO")
    val contractInfo: FUNC206_ContractInfo?,
    @Element(name = "CONTRACT_EXTRA")
    val contractExtra: FUNC206_ContractExtra?,
    @Element(name = "APPLICABLEPLAN_INFO")
    val applicableplanInfo: FUNC206_ApplicableplanInfo?,
    @Element(name = "SERVICEFLAG_INFO")
    val serviceflagInfo: FUNC206_ServiceflagInfo?,
    @Element(name = "DIGIKEY_INFO")
    val digikeyInfo: FUNC206_DigikeyInfo?,
    @Element(name = "DEVICE_DIRECTION_INFO")
    val deviceDirectionInfo: FUNC206_DeviceDirectionInfo?,
    @Element(name = "NAVIGATION_INFO")
    val navigationInfo: FUNC206_NavigationInfo?,
    @Element(name = "VEHICLE_INFO")
    val vehicleInfo: FUNC206_VehicleInfo?,
    @Element(name = "VEHICLE_NAME_INFO")
    val vehicleNameInfo: FUNC206_VehicleNameInfo?,
    @Element(name = "MEMBER_INFO")
    val memberInfo: FUNC206_MemberInfo?,
    @Element(name = "CARD_INFO")
    val cardInfo: FUNC206_CardInfo?,
    @Element(name = "SERVICE_INFO")
    val serviceInfo: FUNC206_ServiceInfo?
)
