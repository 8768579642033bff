/*
 * Caches one past eco report for a group name and relation ID. It holds the update time, target
 * month, reporting period and an overall score, plus an assessment and a comment for each of
 * accelerator, brake, speed keeping and idling. It is built either from raw values or from a
 * FUNC424_EcoReport; the report-based path stores comments that trim to nothing as null.
 * formatPeriod and parseTargetMonth turn the stored date strings into display text or a LocalDate,
 * and return null when parsing fails. equals and hashCode cover all fifteen fields and handle
 * nulls in both.
 */
package app.data;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC424_EcoReport;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * ドライバー診断の過去エコレポートのキャッシュ
 */
public final class PastEcoReportCache {
    /**
     * The first six string fields are required by both constructors. The score, the four
     * assessments and the four comments may be null.
     */
    public final String groupName;
    public final String relationId;
    public final String updateDatetime;
    public final String targetMonth;
    public final String periodFrom;
    public final String periodTo;
    public final Integer score;
    public final Integer acceleratorAssessment;
    public final String acceleratorComment;
    public final Integer brakeAssessment;
    public final String brakeComment;
    public final Integer speedKeepAssessment;
    public final String speedKeepComment;
    public final Integer idlingAssessment;
    public final String idlingComment;

    @Override
    public final int hashCode() {
        // The six required strings are folded in first, each through HashUtil.HashCombiner.combine
        // with the running value and 31. From score on, each nullable field adds its hash, or 0
        // when null, and the total is multiplied by 31 before the next field. idlingComment is
        // added last without a multiply.
        int result = this.groupName.hashCode() * 31;
        result = HashUtil.HashCombiner.combine(this.relationId, result, 31);
        result = HashUtil.HashCombiner.combine(this.updateDatetime, result, 31);
        result = HashUtil.HashCombiner.combine(this.targetMonth, result, 31);
        result = HashUtil.HashCombiner.combine(this.periodFrom, result, 31);
        result = HashUtil.HashCombiner.combine(this.periodTo, result, 31);
        // For example, with running value R and a null score this step yields R times 31, so a
        // null score and a score of 0 contribute the same.
        result = (result + (this.score == null ? 0 : this.score.hashCode())) * 31;
        result = (result + (this.acceleratorAssessment == null ? 0 : this.acceleratorAssessment.hashCode())) * 31;
        result = (result + (this.acceleratorComment == null ? 0 : this.acceleratorComment.hashCode())) * 31;
        result = (result + (this.brakeAssessment == null ? 0 : this.brakeAssessment.hashCode())) * 31;
        result = (result + (this.brakeComment == null ? 0 : this.brakeComment.hashCode())) * 31;
        result = (result + (this.speedKeepAssessment == null ? 0 : this.speedKeepAssessment.hashCode())) * 31;
        result = (result + (this.speedKeepComment == null ? 0 : this.speedKeepComment.hashCode())) * 31;
        result = (result + (this.idlingAssessment == null ? 0 : this.idlingAssessment.hashCode())) * 31;
        return result + (this.idlingComment == null ? 0 : this.idlingComment.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field, showing nulls as the text null. The label is a fixed literal that
        // does not follow the class name.
        return "DATA406_TorsaRel_PastEcoReportCache(groupName=" + this.groupName + ", relationId=" + this.relationId + ", updateDatetime=" + this.updateDatetime + ", targetMonth=" + this.targetMonth + ", periodFrom=" + this.periodFrom + ", periodTo=" + this.periodTo + ", score=" + this.score + ", acceleratorAssessment=" + this.acceleratorAssessment + ", acceleratorComment=" + this.acceleratorComment + ", brakeAssessment=" + this.brakeAssessment + ", brakeComment=" + this.brakeComment + ", speedKeepAssessment=" + this.speedKeepAssessment + ", speedKeepComment=" + this.speedKeepComment + ", idlingAssessment=" + this.idlingAssessment + ", idlingComment=" + this.idlingComment + ")";
    }

    /**
     * Stores values as given with no trimming of comments, so a blank comment passed here is kept,
     * unlike in the report-based constructor. Only the first six parameters are checked for null.
     */
    public PastEcoReportCache(String groupName, String relationId, String updateDatetime, String targetMonth, String periodFrom, String periodTo, Integer score, Integer acceleratorAssessment, String acceleratorComment, Integer brakeAssessment, String brakeComment, Integer speedKeepAssessment, String speedKeepComment, Integer idlingAssessment, String idlingComment) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        Intrinsics.checkNotNullParameter(updateDatetime, "updateDatetime");
        Intrinsics.checkNotNullParameter(targetMonth, "targetMonth");
        Intrinsics.checkNotNullParameter(periodFrom, "periodFrom");
        Intrinsics.checkNotNullParameter(periodTo, "periodTo");
        this.groupName = groupName;
        this.relationId = relationId;
        this.updateDatetime = updateDatetime;
        this.targetMonth = targetMonth;
        this.periodFrom = periodFrom;
        this.periodTo = periodTo;
        this.score = score;
        this.acceleratorAssessment = acceleratorAssessment;
        this.acceleratorComment = acceleratorComment;
        this.brakeAssessment = brakeAssessment;
        this.brakeComment = brakeComment;
        this.speedKeepAssessment = speedKeepAssessment;
        this.speedKeepComment = speedKeepComment;
        this.idlingAssessment = idlingAssessment;
        this.idlingComment = idlingComment;
    }

    /**
     * Reads every value from the report. groupName, relationId and the report itself must be
     * non-null.
     */
    public PastEcoReportCache(String groupName, String relationId, FUNC424_EcoReport data) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        Intrinsics.checkNotNullParameter(data, "data");
        String updateDatetime = data.getUpdateDatetime();
        String targetMonth = data.getTargetMonth();
        String periodFrom = data.getPeriodFrom();
        String periodTo = data.getPeriodTo();
        Integer score = data.getScore();
        Integer acceleratorAssessment = data.getAcceleratorAssessment();
        // 空白のみのコメントは null として保持する
        String acceleratorComment = data.getAcceleratorComment();
        String trimmedAcceleratorComment;
        // A null comment skips trimming and is carried as null straight through.
        if (acceleratorComment == null) {
            trimmedAcceleratorComment = null;
        } else {
            trimmedAcceleratorComment = kotlin.text.StringsKt.trim((CharSequence) acceleratorComment).toString();
        }
        // A comment that trims to an empty string becomes null. Otherwise the report's original
        // text is stored untrimmed, so " ok " keeps its surrounding spaces while "   " becomes
        // null. The same rule is repeated below for the brake, speed-keep and idling comments.
        String nonBlankAcceleratorComment = (trimmedAcceleratorComment == null || trimmedAcceleratorComment.length() == 0) ? null : data.getAcceleratorComment();
        Integer brakeAssessment = data.getBrakeAssessment();
        String brakeComment = data.getBrakeComment();
        String trimmedBrakeComment;
        if (brakeComment == null) {
            trimmedBrakeComment = null;
        } else {
            trimmedBrakeComment = kotlin.text.StringsKt.trim((CharSequence) brakeComment).toString();
        }
        String nonBlankBrakeComment = (trimmedBrakeComment == null || trimmedBrakeComment.length() == 0) ? null : data.getBrakeComment();
        Integer speedKeepAssessment = data.getSpeedKeepAssessment();
        String speedKeepComment = data.getSpeedKeepComment();
        String trimmedSpeedKeepComment;
        if (speedKeepComment == null) {
            trimmedSpeedKeepComment = null;
        } else {
            trimmedSpeedKeepComment = kotlin.text.StringsKt.trim((CharSequence) speedKeepComment).toString();
        }
        String nonBlankSpeedKeepComment = (trimmedSpeedKeepComment == null || trimmedSpeedKeepComment.length() == 0) ? null : data.getSpeedKeepComment();
        Integer idlingAssessment = data.getIdlingAssessment();
        String idlingComment = data.getIdlingComment();
        String trimmedIdlingComment;
        if (idlingComment == null) {
            trimmedIdlingComment = null;
        } else {
            trimmedIdlingComment = kotlin.text.StringsKt.trim((CharSequence) idlingComment).toString();
        }
        String nonBlankIdlingComment = (trimmedIdlingComment == null || trimmedIdlingComment.length() == 0) ? null : data.getIdlingComment();
        // The four date and period strings read from the report are checked only here, after the
        // comments are processed. A report missing any of them throws, naming that field, and no
        // object is created.
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        Intrinsics.checkNotNullParameter(updateDatetime, "updateDatetime");
        Intrinsics.checkNotNullParameter(targetMonth, "targetMonth");
        Intrinsics.checkNotNullParameter(periodFrom, "periodFrom");
        Intrinsics.checkNotNullParameter(periodTo, "periodTo");
        this.groupName = groupName;
        this.relationId = relationId;
        this.updateDatetime = updateDatetime;
        this.targetMonth = targetMonth;
        this.periodFrom = periodFrom;
        this.periodTo = periodTo;
        this.score = score;
        this.acceleratorAssessment = acceleratorAssessment;
        this.acceleratorComment = nonBlankAcceleratorComment;
        this.brakeAssessment = brakeAssessment;
        this.brakeComment = nonBlankBrakeComment;
        this.speedKeepAssessment = speedKeepAssessment;
        this.speedKeepComment = nonBlankSpeedKeepComment;
        this.idlingAssessment = idlingAssessment;
        this.idlingComment = nonBlankIdlingComment;
    }

    /**
     * Returns the period as a pair of display strings, or null when either bound cannot be parsed.
     */
    public final Pair<String, String> formatPeriod() {
        Pair<String, String> result = null;
        try {
            // Both bounds must be in compact year-month-day form with no separators, as
            // BASIC_ISO_DATE expects. Any other shape throws and is caught below.
            LocalDate localDate = LocalDate.parse(this.periodFrom, DateTimeFormatter.BASIC_ISO_DATE);
            LocalDate to = LocalDate.parse(this.periodTo, DateTimeFormatter.BASIC_ISO_DATE);
            if (localDate != null && to != null) {
                // The single-letter M and d print month and day without zero padding. The start
                // includes the four-digit year, while the end shows only month and day.
                DateTimeFormatter fromFormatter = DateTimeFormatter.ofPattern("yyyy\u5e74M\u6708d\u65e5");
                String fromText = localDate.format(fromFormatter);
                DateTimeFormatter toFormatter = DateTimeFormatter.ofPattern("M\u6708d\u65e5");
                result = new Pair<>(fromText, to.format(toFormatter));
            }
        } catch (Throwable e) {
            return null;
        }
        return result;
    }

    public final LocalDate parseTargetMonth() {
        LocalDate result = null;
        try {
            // targetMonth is expected as a six-digit year and month. Appending 01 makes it a
            // compact date for the first day of that month. A value with separators, or of another
            // length, fails to parse and yields null.
            result = LocalDate.parse(this.targetMonth + "01", DateTimeFormatter.BASIC_ISO_DATE);
        } catch (Throwable e) {
            return null;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all fifteen fields null-safely in declaration order and returns false at the
        // first difference. An identical reference returns true at once.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PastEcoReportCache)) {
            return false;
        }
        PastEcoReportCache rhs = (PastEcoReportCache) other;
        if (!Intrinsics.areEqual(this.groupName, rhs.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, rhs.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateDatetime, rhs.updateDatetime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetMonth, rhs.targetMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.periodFrom, rhs.periodFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.periodTo, rhs.periodTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.score, rhs.score)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceleratorAssessment, rhs.acceleratorAssessment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceleratorComment, rhs.acceleratorComment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brakeAssessment, rhs.brakeAssessment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brakeComment, rhs.brakeComment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speedKeepAssessment, rhs.speedKeepAssessment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speedKeepComment, rhs.speedKeepComment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idlingAssessment, rhs.idlingAssessment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idlingComment, rhs.idlingComment)) {
            return false;
        }
        return true;
    }
}
