/*
 * Models the XML request body, with the root element GSECURITY, that sets, releases or deletes a
 * reserved timer. Each constructor property maps to the child element named in its PropertyElement
 * annotation. The companion constants and the ParamWeek codes supply the string values that
 * callers put into those fields.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
[GSECURITY]
<ACTIVESTATUS>0/1/2</ACTIVESTATUS>	//必須 0:タイマ解除 1:タイマ設定 2:タイマ削除
<RESERV_NO>0【連番】</RESERV_NO>
<REPETITION_FLG>0/1</REPETITION_FLG>
<SETWEEK>0【曜日】</SETWEEK>　//必須
<SETHOUR>0【時間】</SETHOUR>	//必須
<SETMINUTES>0【分】</SETMINUTES> //必須
<UNSETHOUR>0【時間】</UNSETHOUR> //必須
<UNSETMINUTES>0【分】</UNSETMINUTES> //必須
 */
@Xml(name="GSECURITY")
class FUNC150_RequestSettingReserveImmobiTimer(
    @PropertyElement(name="ACTIVESTATUS")
    val activeStatus: String,
    @PropertyElement(name="RESERV_NO")
    val reserveNo: String?,
    @PropertyElement(name="REPETITION_FLG")
    val repetitionFlg: String?,
    @PropertyElement(name="SETWEEK")
    val setWeek: String,
    @PropertyElement(name="SETHOUR")
    val setHour: String,
    @PropertyElement(name="SETMINUTES")
    val setMnutes: String,
    @PropertyElement(name="UNSETHOUR")
    val unsetHour: String,
    @PropertyElement(name="UNSETMINUTES")
    val unsetMinutes: String
) {
    companion object {
        const val PARAM_ACTIVE_STATUS_OFF = "0"
        const val PARAM_ACTIVE_STATUS_ON = "1"
        const val PARAM_ACTIVE_STATUS_DELETE = "2"

        /**
         * Only the repeating value "1" has a constant here, and nothing in this class checks what
         * is passed as repetitionFlg.
         */
        const val PARAM_REPETITION_FLG = "1"
    }

    /**
     * These are the day codes for SETWEEK, from Monday as "1" through Sunday as "7".
     */
    enum class ParamWeek(val param: String) {
        PARAM_WEEK_MONDAY("1"),
        PARAM_WEEK_TUESDAY("2"),
        PARAM_WEEK_WEDNESDAY("3"),
        PARAM_WEEK_THURSDAY("4"),
        PARAM_WEEK_FRIDAY("5"),
        PARAM_WEEK_SATURDAY("6"),
        PARAM_WEEK_SUNDAY("7"),
        ;

        companion object {
            /**
             * Scans every entry by its code and never throws: an unknown or empty string, for
             * example "8", falls back to PARAM_WEEK_MONDAY.
             */
            fun paramValueOf(params: String): ParamWeek {
                for (week in values()) {
                    if (week.param == params) return week
                }
                return PARAM_WEEK_MONDAY
            }
        }
    }
}
