/*
 * Holds one parsed element: every ITEM child, in document order, as a non-null list, plus optional
 * DL_TARGET and AC_TARGET children that stay null when absent. Its type adapter fills it from XML,
 * and writes it back, by these tag names.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(
)
data class FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrl (
    /**
     * <ITEM>*
     */
    @Element(
        name = "ITEM",
    )
    val item: List<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem>,

    /**
     * <DL_TARGET>?
     */
    @Element(
        name = "DL_TARGET",
    )
    val dlTarget: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTarget?,

    /**
     * <AC_TARGET>?
     */
    @Element(
        name = "AC_TARGET",
    )
    val acTarget: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget?,
)
