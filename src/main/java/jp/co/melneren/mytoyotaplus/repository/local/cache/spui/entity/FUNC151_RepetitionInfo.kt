/*
 * Holds one repetition schedule entry for a group and relation. Set and unset times are kept as
 * separate hour and minute strings, and the weekdays come in a nullable response object.
 */
package jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC151_GSecurityResultRepetitionSetWeek

data class FUNC151_RepetitionInfo(
    val groupName: String,
    val relationId: String,
    val pKey: String,
    val reservNo: String,
    val serialNo: String,
    val status: String,
    val weeks: FUNC151_GSecurityResultRepetitionSetWeek?,
    val setData: String,
    val setHour: String,
    val setMinutes: String,
    val unsetHour: String,
    val unsetMinutes: String,
) {
    /**
     * Ordinals run from MON at 0 to SUN at 6.
     */
    enum class Week {
        MON,

        TUE,

        WED,

        THU,

        FRI,

        SAT,

        SUN,
    }
}
