/*
 * Row type that the TypeAdapter builds from XML and writes back. It holds 19 nullable strings,
 * each tied by @PropertyElement to a child element with the name given in the annotation.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Every parameter is nullable, so a missing child element becomes null instead of failing. The
 * adapter's fromXml passes values by position, so parameter order matters when editing this list.
 */
@Xml
data class FUNC293_DorraTorMailRowEntity(
    @PropertyElement(name = "ADS_TO") val adsTo: String?, // ADS_TO
    @PropertyElement(name = "BSE_ID") val bseId: String?, // BSE_ID
    @PropertyElement(name = "CARFRM_NO") val carfrmNo: String?, // CARFRM_NO
    @PropertyElement(name = "CARFRMDVS") val carfrmdvs: String?, // CARFRMDVS
    @PropertyElement(name = "CNFDVS") val cnfdvs: String?, // CNFDVS
    @PropertyElement(name = "MAL_ID") val malId: String?, // MAL_ID
    @PropertyElement(name = "MALDVS") val maldvs: String?, // MALDVS
    @PropertyElement(name = "MALDVSFLG") val maldvsflg: String?, // MALDVSFLG
    @PropertyElement(name = "MALREDTXT") val malredtxt: String?, // MALREDTXT
    @PropertyElement(name = "MALSUBDVS") val malsubdvs: String?, // MALSUBDVS
    @PropertyElement(name = "MALTTL") val malttl: String?, // MALTTL
    @PropertyElement(name = "MALTXT") val maltxt: String?, // MALTXT
    @PropertyElement(name = "PRS_ID") val prsId: String?, // PRS_ID
    @PropertyElement(name = "REQDVS_NO") val reqdvsNo: String?, // REQDVS_NO
    @PropertyElement(name = "RSVDVS") val rsvdvs: String?, // RSVDVS
    @PropertyElement(name = "SND_ID") val sndId: String?, // SND_ID
    @PropertyElement(name = "SNDDAT") val snddat: String?, // SNDDAT
    @PropertyElement(name = "SNDSB0_ID") val sndsb0Id: String?, // SNDSB0_ID
    @PropertyElement(name = "SNDTIM") val sndtim: String?, // SNDTIM
)
