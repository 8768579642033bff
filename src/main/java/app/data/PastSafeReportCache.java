/*
 * Cached past safe-report record for one group and relation, built either field by field or from a
 * FUNC423_SafeReport response. Six string fields are required and checked non-null; the score,
 * three assessments, three comments and the insurance flag may be null. The response constructor
 * turns whitespace-only comments into null, and the two parse methods turn the stored compact date
 * strings into display text or a LocalDate, returning null instead of throwing. equals and
 * hashCode cover all fourteen fields in the same order.
 */
package app.data;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC423_SafeReport;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PastSafeReportCache {
    public final String groupName;
    public final String relationId;
    public final String updateDatetime;
    public final String targetMonth;
    public final String periodFrom;
    public final String periodTo;
    public final Integer score;
    /**
     * Score and assessments are boxed Integers so a missing value stays null rather than becoming
     * 0.
     */
    public final Integer acceleratorAssessment;
    public final String acceleratorComment;
    public final Integer brakeAssessment;
    public final String brakeComment;
    public final Integer speedAssessment;
    public final String speedComment;
    public final Integer insuranceFlg;

    @Override
    public int hashCode() {
        // Required fields hash directly since both constructors reject null for them; each
        // nullable field adds 0 when null, keeping the hash consistent with equals over the same
        // fourteen fields.
        int h = this.groupName.hashCode();
        h = h * 31 + this.relationId.hashCode();
        h = h * 31 + this.updateDatetime.hashCode();
        h = h * 31 + this.targetMonth.hashCode();
        h = h * 31 + this.periodFrom.hashCode();
        h = h * 31 + this.periodTo.hashCode();
        h = h * 31 + (this.score == null ? 0 : this.score.hashCode());
        h = h * 31 + (this.acceleratorAssessment == null ? 0 : this.acceleratorAssessment.hashCode());
        h = h * 31 + (this.acceleratorComment == null ? 0 : this.acceleratorComment.hashCode());
        h = h * 31 + (this.brakeAssessment == null ? 0 : this.brakeAssessment.hashCode());
        h = h * 31 + (this.brakeComment == null ? 0 : this.brakeComment.hashCode());
        h = h * 31 + (this.speedAssessment == null ? 0 : this.speedAssessment.hashCode());
        h = h * 31 + (this.speedComment == null ? 0 : this.speedComment.hashCode());
        return h * 31 + (this.insuranceFlg != null ? this.insuranceFlg.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DATA405_TorsaRel_PastSafeReportCache(groupName=" + this.groupName + ", relationId=" + this.relationId + ", updateDatetime=" + this.updateDatetime + ", targetMonth=" + this.targetMonth + ", periodFrom=" + this.periodFrom + ", periodTo=" + this.periodTo + ", score=" + this.score + ", acceleratorAssessment=" + this.acceleratorAssessment + ", acceleratorComment=" + this.acceleratorComment + ", brakeAssessment=" + this.brakeAssessment + ", brakeComment=" + this.brakeComment + ", speedAssessment=" + this.speedAssessment + ", speedComment=" + this.speedComment + ", insuranceFlg=" + this.insuranceFlg + ")";
    }

    /**
     * Stores arguments unchanged; a null in any of the first six throws before assignment, and the
     * rest are kept as given.
     */
    public PastSafeReportCache(String groupName, String relationId, String updateDatetime, String targetMonth, String periodFrom, String periodTo, Integer score, Integer acceleratorAssessment, String acceleratorComment, Integer brakeAssessment, String brakeComment, Integer speedAssessment, String speedComment, Integer insuranceFlg) {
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
        this.speedAssessment = speedAssessment;
        this.speedComment = speedComment;
        this.insuranceFlg = insuranceFlg;
    }

    // Blank comments are stored as null.
    public PastSafeReportCache(String groupName, String relationId, FUNC423_SafeReport data) {
        String trimmed;
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        Intrinsics.checkNotNullParameter(data, "data");
        // Every value is read through the response getters; only the three comments are altered on
        // the way in.
        String updateDatetime = data.getUpdateDatetime();
        String targetMonth = data.getTargetMonth();
        String periodFrom = data.getPeriodFrom();
        String periodTo = data.getPeriodTo();
        Integer score = data.getScore();
        Integer acceleratorAssessment = data.getAcceleratorAssessment();
        String acceleratorComment = data.getAcceleratorComment();
        // The trim is used only for the emptiness test: a non-blank comment is stored as the
        // getter returns it, surrounding spaces included, while null, empty or whitespace-only
        // becomes null.
        String acceleratorCommentVal = acceleratorComment != null && StringsKt.trim(acceleratorComment).toString().length() != 0 ? data.getAcceleratorComment() : null;
        Integer brakeAssessment = data.getBrakeAssessment();
        String brakeComment = data.getBrakeComment();
        String brakeCommentVal = brakeComment != null && StringsKt.trim(brakeComment).toString().length() != 0 ? data.getBrakeComment() : null;
        Integer speedAssessment = data.getSpeedAssessment();
        String speedComment = data.getSpeedComment();
        // Same rule as the other two comments, split into a nullable trimmed copy and a length
        // test.
        trimmed = speedComment != null ? StringsKt.trim(speedComment).toString() : null;
        String speedCommentVal = trimmed != null && trimmed.length() != 0 ? data.getSpeedComment() : null;
        Integer insuranceFlg = data.getInsuranceFlg();
        // Required report fields are checked only after all reads, so a response missing any of
        // them makes construction throw with that field's name and no object is produced.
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
        this.acceleratorComment = acceleratorCommentVal;
        this.brakeAssessment = brakeAssessment;
        this.brakeComment = brakeCommentVal;
        this.speedAssessment = speedAssessment;
        this.speedComment = speedCommentVal;
        this.insuranceFlg = insuranceFlg;
    }

    /**
     * Returns a pair of start and end display strings, or null when either period string does not
     * parse.
     */
    public final Pair<String, String> parsePeriod() {
        try {
            // BASIC_ISO_DATE expects eight digits in yyyyMMdd form; other text throws here and the
            // catch turns it into null.
            LocalDate from = LocalDate.parse(this.periodFrom, DateTimeFormatter.BASIC_ISO_DATE);
            if (from == null) {
                from = null;
            }
            LocalDate d = LocalDate.parse(this.periodTo, DateTimeFormatter.BASIC_ISO_DATE);
            if (d == null) {
                d = null;
            }
            if (from == null || d == null) {
                return null;
            }
            // The start keeps its year and the end shows month and day only, each with the literal
            // characters of its pattern; M and d are unpadded, so a stored month 03 and day 07
            // print as 3 and 7.
            return new Pair<>(from.format(DateTimeFormatter.ofPattern("yyyy\u5e74M\u6708d\u65e5")), d.format(DateTimeFormatter.ofPattern("M\u6708d\u65e5")));
        } catch (Throwable unused) {
            return null;
        }
    }

    public final LocalDate parseTargetMonth() {
        try {
            // Appends "01" so a six-digit yyyyMM month becomes the first day of that month; a
            // value of any other length or an impossible month throws and gives null.
            return LocalDate.parse(this.targetMonth + "01", DateTimeFormatter.BASIC_ISO_DATE);
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PastSafeReportCache)) return false;
        PastSafeReportCache that = (PastSafeReportCache) other;
        // Fields compare with areEqual in declaration order, two nulls counting as equal; the
        // first mismatch returns false.
        if (!Intrinsics.areEqual(this.groupName, that.groupName)) return false;
        if (!Intrinsics.areEqual(this.relationId, that.relationId)) return false;
        if (!Intrinsics.areEqual(this.updateDatetime, that.updateDatetime)) return false;
        if (!Intrinsics.areEqual(this.targetMonth, that.targetMonth)) return false;
        if (!Intrinsics.areEqual(this.periodFrom, that.periodFrom)) return false;
        if (!Intrinsics.areEqual(this.periodTo, that.periodTo)) return false;
        if (!Intrinsics.areEqual(this.score, that.score)) return false;
        if (!Intrinsics.areEqual(this.acceleratorAssessment, that.acceleratorAssessment)) return false;
        if (!Intrinsics.areEqual(this.acceleratorComment, that.acceleratorComment)) return false;
        if (!Intrinsics.areEqual(this.brakeAssessment, that.brakeAssessment)) return false;
        if (!Intrinsics.areEqual(this.brakeComment, that.brakeComment)) return false;
        if (!Intrinsics.areEqual(this.speedAssessment, that.speedAssessment)) return false;
        if (!Intrinsics.areEqual(this.speedComment, that.speedComment)) return false;
        return Intrinsics.areEqual(this.insuranceFlg, that.insuranceFlg);
    }
}
