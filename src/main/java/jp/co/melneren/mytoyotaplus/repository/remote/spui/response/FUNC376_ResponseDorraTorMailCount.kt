/*
 * Holds a parsed SPML response: a required RESULT child and an optional REMOTEMAINTENACEMAILINFO
 * child, read by its TikXml adapter.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response


import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "SPML")
class FUNC376_ResponseDorraTorMailCount(
    @Element(name = "RESULT") val result: FUNC376_ResponseNewDorraTorMailCountForSpResult,
    @Element(name = "REMOTEMAINTENACEMAILINFO") val mailInfo: FUNC376_ResponseNewDorraTorMailCountForSpInfo?
)
