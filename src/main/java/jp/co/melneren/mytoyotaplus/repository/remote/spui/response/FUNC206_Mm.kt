/*
 * Holds three optional text values read from the BASEFUNCTION, DRIVERECO and RRDRIVERECO child
 * elements of one response element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FUNC206_Mm(
    @param:PropertyElement(name = "BASEFUNCTION")
    val basefunction: String?,
    @param:PropertyElement(name = "DRIVERECO")
    val drivereco: String?,
    @param:PropertyElement(name = "RRDRIVERECO")
    val rrdrivereco: String?
)
