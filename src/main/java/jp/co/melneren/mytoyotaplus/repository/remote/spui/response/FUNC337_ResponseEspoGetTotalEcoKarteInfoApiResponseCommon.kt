/*
 * Holds the twenty values of one response element, each as a nullable String bound by
 * @PropertyElement to the child tag name that the matching TypeAdapter in this package reads and
 * writes. The adapter builds instances through the constructor and writes only the non-null
 * properties back out.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Every property is nullable because any child element may be missing; the adapter passes null for
 * those. Sums, dates, flags and codes all stay raw text, so callers must parse them and handle
 * null or malformed strings. The annotation names must match the adapter's binder keys exactly.
 */
@Xml
data class FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseCommon(
    @PropertyElement(name = "MDFDATE")
    val mdfDate: String?, //<MDFDATE>最終更新日付</MDFDATE>
    @PropertyElement(name = "FILEID")
    val fileId: String?, //<FILEID>ファイルID</FILEID>
    @PropertyElement(name = "TRAVELDISTANCE_SUM")
    val travelDistanceSum: String?, //<TRAVELDISTANCE_SUM>合計走行距離</TRAVELDISTANCE_SUM>
    @PropertyElement(name = "EXPENDFUEL_SUM")
    val expendFuelSum: String?, //<EXPENDFUEL_SUM>合計使用燃料量</EXPENDFUEL_SUM>
    @PropertyElement(name = "CO2VOLUME_SUM")
    val co2VolumeSum: String?, //<CO2VOLUME_SUM>合計CO2排出量</CO2VOLUME_SUM>
    @PropertyElement(name = "AVERAGEFUELCOST_SUM")
    val averageFuelCostSum: String?, //<AVERAGEFUELCOST_SUM>平均燃費</AVERAGEFUELCOST_SUM>
    @PropertyElement(name = "POINT_SUM")
    val pointSum: String?, //<POINT_SUM>累計ポイント</POINT_SUM>
    @PropertyElement(name = "POINTRATE")
    val pointRate: String?,
    @PropertyElement(name = "RCDNEWDAT")
    val rcdNewDat: String?, //<RCDNEWDAT>レコード作成日付</RCDNEWDAT>
    @PropertyElement(name = "USER_NAME")
    val userName: String?, //<USER_NAME>ユーザー名</USER_NAME>
    @PropertyElement(name = "CARCODE")
    val carCode: String?, //<CARCODE>車種コード</CARCODE>
    @PropertyElement(name = "CARNAMEEMSIZE")
    val carNameEmSize: String?, //<CARNAMEEMSIZE>車名（全角）</CARNAMEEMSIZE>
    @PropertyElement(name = "CARNAMENORMALWIDTH")
    val carNameNormalWidth: String?, //<CARNAMENORMALWIDTH>車名（半角）</CARNAMENORMALWIDTH>
    @PropertyElement(name = "DEFAULT_NICKNAME")
    val defaultNickname: String?, //<DEFAULT_NICKNAME>デフォルトニックネーム</DEFAULT_NICKNAME>
    @PropertyElement(name = "NICKNAME")
    val nickname: String?, //<NICKNAME>ニックネーム</NICKNAME>
    @PropertyElement(name = "ANONYMITY")
    val anonymity: String?, //<ANONYMITY>公開設定</ANONYMITY>
    @PropertyElement(name = "PARTICIPATION_FLAG")
    val participationFlag: String?, //<PARTICIPATION_FLAG>参加有無</PARTICIPATION_FLAG>
    @PropertyElement(name = "COLOR")
    val color: String?, //<COLOR>車体色</COLOR>
    @PropertyElement(name = "CORPORATEINDIVIDUALFLAG")
    val corporateIndividualFlag: String?, //<CORPORATEINDIVIDUALFLAG>法人個人フラグ</CORPORATEINDIVIDUALFLAG>
    @PropertyElement(name = "DPCCARTYP")
    val dpccarTyp: String?
)
