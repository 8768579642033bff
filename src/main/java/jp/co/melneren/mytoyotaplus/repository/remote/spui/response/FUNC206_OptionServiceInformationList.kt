/*
 * Result of an option service information list; the list is null when no
 * OPTION_SERVICE_INFORMATION child was read.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_OptionServiceInformationList(
    @Element(name = "OPTION_SERVICE_INFORMATION") val optionServiceInformationList: List<FUNC206_OptionServiceInformation>?
) {
}
