/*
 * Models one typed setting entry from the vehicle info data in the download response: the type
 * attribute names the setting and the text content holds its value. The nested enums list the
 * known type names and the on/off strings. checkResponse tells whether a parsed list of entries
 * covers every known type.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType(
    @Attribute(name = "type") val type: String,
    @TextContent val value: String?
) {
    enum class SrvSetInfoType(val type: String) {
        RmtChargeStartMail("RmtChargeStartMail"),
        TimerChargeStartMail("TimerChargeStartMail"),
        ChargeCompleteMail("ChargeCompleteMail"),
        UnplugedReminderMail("UnplugedReminderMail"),
        ChargeErrorMail("ChargeErrorMail"),
        PreAcRmtCtlMail("PreAcRmtCtlMail"),
        PreAcRmtStartMail("PreAcRmtStartMail"),
        PreAcErrorMail("PreAcErrorMail"),
        PowerSupplyStopMail("PowerSupplyStopMail"),
        PowerSupplySOCLowMail("PowerSupplySOCLowMail"),
        PowerSupplyEngineStartMail("PowerSupplyEngineStartMail"),
        PowerSupplyGasLowMail("PowerSupplyGasLowMail"),
        PowerSupplyErrorMail("PowerSupplyErrorMail");

        companion object {
            /**
             * Matches on the exact, case-sensitive string and returns null for a null or unknown
             * value; since every type string is distinct, findLast picks the same entry find
             * would.
             */
            fun from(value: String?): SrvSetInfoType? =
                entries.findLast { it.type == value }

            /**
             * True only when each of the 13 type names appears at least once in the list; extra or
             * repeated entries do not matter, so a list holding 12 of the names gives false, and a
             * null or empty list gives false.
             */
            fun checkResponse(list: List<FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType>?): Boolean {
                list ?: return false
                return list.map { it.type }
                    .containsAll(entries.map { it.type })
            }
        }
    }

    enum class SrvSetInfoSetting(val value: String) {
        ON("on"),
        OFF("off"),
    }
}
