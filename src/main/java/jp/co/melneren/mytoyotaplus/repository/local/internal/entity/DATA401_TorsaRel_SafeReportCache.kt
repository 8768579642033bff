/*
 * Holds one cached report for a group name and relation id, built either directly or from a
 * FUNC422_SafeReport whose blank comments become null. Dates and months stay as the raw strings,
 * so the helper methods convert them on demand: getInsuranceFlag maps the integer code to an enum
 * entry and throws when nothing matches, while the date helpers return null instead of throwing on
 * text they cannot parse.
 */
package jp.co.melneren.mytoyotaplus.repository.local.internal.entity

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC422_SafeReport

data class DATA401_TorsaRel_SafeReportCache(
    val groupName: String,
    val relationId: String,
    val updateDatetime: String,
    val targetMonth: String,
    val periodFrom: String,
    val periodTo: String,
    val score: Int?,
    val acceleratorAssessment: Int?,
    val acceleratorComment: String?,
    val brakeAssessment: Int?,
    val brakeComment: String?,
    val speedAssessment: Int?,
    val speedComment: String?,
    val insuranceFlg: Int?,
) {
    // Comments that are blank after trimming are stored as null; others are kept as received.
    constructor(groupName: String, relationId: String, data: FUNC422_SafeReport) : this(
        groupName = groupName,
        relationId = relationId,
        updateDatetime = data.updateDatetime,
        targetMonth = data.targetMonth,
        periodFrom = data.periodFrom,
        periodTo = data.periodTo,
        score = data.score,
        acceleratorAssessment = data.acceleratorAssessment,
        acceleratorComment = if (data.acceleratorComment?.trim().isNullOrEmpty()) null else data.acceleratorComment,
        brakeAssessment = data.brakeAssessment,
        brakeComment = if (data.brakeComment?.trim().isNullOrEmpty()) null else data.brakeComment,
        speedAssessment = data.speedAssessment,
        speedComment = if (data.speedComment?.trim().isNullOrEmpty()) null else data.speedComment,
        insuranceFlg = data.insuranceFlg,
    )

    enum class InsuranceFlag(
        val code: Int,
    ) {
        Nothing(code = 0),
        Aioi(code = 1),
        Tokyokaijyo(code = 2),
        Miyuisumitomo(code = 3),
        Sompojapan(code = 4),
    }

    /**
     * Codes are distinct, so the reversed search order does not change the result; a null or
     * unlisted code such as 5 throws.
     */
    fun getInsuranceFlag(): InsuranceFlag = InsuranceFlag.entries.reversed().find { insuranceFlg == it.code }
        ?: throw IllegalArgumentException("enum error")

    /** Formatted start and end of the period, or null if either date cannot be parsed. */
    fun getPeriodLabels(): Pair<String, String>? =
        try {
            // BASIC_ISO_DATE accepts only eight-digit yyyyMMdd text; other forms throw and reach
            // the catch below.
            val from = LocalDate.parse(periodFrom, DateTimeFormatter.BASIC_ISO_DATE)
            val to = LocalDate.parse(periodTo, DateTimeFormatter.BASIC_ISO_DATE)
            if (from != null && to != null) {
                // Only the start label carries the year; the end label shows month and day.
                from.format(DateTimeFormatter.ofPattern("yyyy年M月d日")) to
                    to.format(DateTimeFormatter.ofPattern("M月d日"))
            } else {
                null
            }
        } catch (t: Throwable) {
            null
        }

    fun getTargetMonthDate(): LocalDate? =
        try {
            // targetMonth is expected as yyyyMM, so appending 01 yields the first day of that
            // month.
            LocalDate.parse(this.targetMonth.plus("01"), DateTimeFormatter.BASIC_ISO_DATE)
        } catch (t: Throwable) {
            null
        }
}
