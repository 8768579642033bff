/*
 * Holds one eco report for a group and relation as an immutable value: an update time, a target
 * month, a report period, a score, and an assessment with an optional comment for each of
 * accelerator, brake, speed keeping and idling. Instances come from fifteen explicit values or
 * from a FUNC422_EcoReport response, which turns blank comments into null first. The date strings
 * are stored as text. getPeriodLabels and getTargetMonthDate parse that text on demand and return
 * null instead of throwing on bad input. equals and hashCode cover all fifteen fields.
 */
package app.data;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.Pair;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC422_EcoReport;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TorsaRelEcoReportCache {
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

  /**
   * The six strings from groupName to periodTo must be non-null. The score, the four assessments
   * and the four comments may be null and are stored as given, so a blank comment passed to this
   * constructor stays blank.
   */
  public TorsaRelEcoReportCache(String groupName, String relationId, String updateDatetime, String targetMonth, String periodFrom, String periodTo, Integer score, Integer acceleratorAssessment, String acceleratorComment, Integer brakeAssessment, String brakeComment, Integer speedKeepAssessment, String speedKeepComment, Integer idlingAssessment, String idlingComment) {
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

  // Comments that are null or blank after trimming are stored as null
  public TorsaRelEcoReportCache(String groupName, String relationId, FUNC422_EcoReport data) {
    // The response's four date strings are passed on unchecked. A response lacking updateDatetime,
    // targetMonth, periodFrom or periodTo therefore makes the full constructor's null check throw.
    // The trimmed text serves only for the blank test: a comment of "  good  " is stored with its
    // spaces, while "   " becomes null.
    this(groupName, relationId, (String)data.getUpdateDatetime(), (String)data.getTargetMonth(), (String)data.getPeriodFrom(), (String)data.getPeriodTo(), (Integer)data.getScore(), (Integer)data.getAcceleratorAssessment(), (String)((data.getAcceleratorComment() == null || StringsKt.trim(data.getAcceleratorComment()).toString().length() == 0) ? null : data.getAcceleratorComment()), (Integer)data.getBrakeAssessment(), (String)((data.getBrakeComment() == null || StringsKt.trim(data.getBrakeComment()).toString().length() == 0) ? null : data.getBrakeComment()), (Integer)data.getSpeedKeepAssessment(), (String)((data.getSpeedKeepComment() == null || StringsKt.trim(data.getSpeedKeepComment()).toString().length() == 0) ? null : data.getSpeedKeepComment()), (Integer)data.getIdlingAssessment(), (String)((data.getIdlingComment() == null || StringsKt.trim(data.getIdlingComment()).toString().length() == 0) ? null : data.getIdlingComment()));
    Intrinsics.checkNotNullParameter(groupName, "groupName");
    Intrinsics.checkNotNullParameter(relationId, "relationId");
    Intrinsics.checkNotNullParameter(data, "data");
  }

  /**
   * Parses periodFrom and periodTo as yyyyMMdd and formats them as Japanese date labels, with the
   * year on the start only. For example, "20240105" and "20240131" give ("2024年1月5日", "1月31日"). If
   * either string fails to parse, the whole pair is null rather than one side alone.
   */
  public final Pair<String, String> getPeriodLabels() {
    try {
      LocalDate periodFromDate = LocalDate.parse(this.periodFrom, DateTimeFormatter.BASIC_ISO_DATE);
      LocalDate periodToDate = LocalDate.parse(this.periodTo, DateTimeFormatter.BASIC_ISO_DATE);
      return (periodFromDate == null || periodToDate == null) ? null : new Pair<>(periodFromDate.format(DateTimeFormatter.ofPattern("yyyy年M月d日")), periodToDate.format(DateTimeFormatter.ofPattern("M月d日")));
    } catch (Throwable ignored) {
      return null;
    }
  }

  /**
   * Follows the same rule as a year-month: targetMonth "202403" gets 01 appended and parses to
   * 2024-03-01. Anything that fails the yyyyMMdd parse returns null.
   */
  public final LocalDate getTargetMonthDate() {
    try {
      return LocalDate.parse(this.targetMonth + "01", DateTimeFormatter.BASIC_ISO_DATE);
    } catch (Throwable ignored) {
      return null;
    }
  }

  /**
   * Combines the fields in the order equals checks them, multiplying by 31 after each one except
   * the last. Each null field adds 0, so a null score and a score of 0 contribute alike, though
   * equals still distinguishes them.
   */
  @Override
  public final int hashCode() {
    int result = this.groupName.hashCode() * 31;
    result = HashUtil.HashCombiner.combine(this.relationId, result, 31);
    result = HashUtil.HashCombiner.combine(this.updateDatetime, result, 31);
    result = HashUtil.HashCombiner.combine(this.targetMonth, result, 31);
    result = HashUtil.HashCombiner.combine(this.periodFrom, result, 31);
    result = HashUtil.HashCombiner.combine(this.periodTo, result, 31);
    result = (result + ((this.score != null) ? this.score.hashCode() : 0)) * 31;
    result = (result + ((this.acceleratorAssessment != null) ? this.acceleratorAssessment.hashCode() : 0)) * 31;
    result = (result + ((this.acceleratorComment != null) ? this.acceleratorComment.hashCode() : 0)) * 31;
    result = (result + ((this.brakeAssessment != null) ? this.brakeAssessment.hashCode() : 0)) * 31;
    result = (result + ((this.brakeComment != null) ? this.brakeComment.hashCode() : 0)) * 31;
    result = (result + ((this.speedKeepAssessment != null) ? this.speedKeepAssessment.hashCode() : 0)) * 31;
    result = (result + ((this.speedKeepComment != null) ? this.speedKeepComment.hashCode() : 0)) * 31;
    result = (result + ((this.idlingAssessment != null) ? this.idlingAssessment.hashCode() : 0)) * 31;
    return result + ((this.idlingComment != null) ? this.idlingComment.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // The printed prefix is the fixed literal, not the class name, so log output for this type
    // starts with that label.
    return "DATA402_TorsaRel_EcoReportCache(groupName=" + this.groupName + ", relationId=" + this.relationId + ", updateDatetime=" + this.updateDatetime + ", targetMonth=" + this.targetMonth + ", periodFrom=" + this.periodFrom + ", periodTo=" + this.periodTo + ", score=" + this.score + ", acceleratorAssessment=" + this.acceleratorAssessment + ", acceleratorComment=" + this.acceleratorComment + ", brakeAssessment=" + this.brakeAssessment + ", brakeComment=" + this.brakeComment + ", speedKeepAssessment=" + this.speedKeepAssessment + ", speedKeepComment=" + this.speedKeepComment + ", idlingAssessment=" + this.idlingAssessment + ", idlingComment=" + this.idlingComment + ")";
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof TorsaRelEcoReportCache))
      return false;
    TorsaRelEcoReportCache torsaRelEcoReportCache = (TorsaRelEcoReportCache)other;
    // Compares fields in declaration order with Intrinsics.areEqual, which treats two nulls as
    // equal, and returns false at the first difference. A comment that is null and one that is an
    // empty string therefore differ. That case can only come from the full constructor, since the
    // response-based one nulls blanks.
    if (!Intrinsics.areEqual(this.groupName, torsaRelEcoReportCache.groupName))
      return false;
    if (!Intrinsics.areEqual(this.relationId, torsaRelEcoReportCache.relationId))
      return false;
    if (!Intrinsics.areEqual(this.updateDatetime, torsaRelEcoReportCache.updateDatetime))
      return false;
    if (!Intrinsics.areEqual(this.targetMonth, torsaRelEcoReportCache.targetMonth))
      return false;
    if (!Intrinsics.areEqual(this.periodFrom, torsaRelEcoReportCache.periodFrom))
      return false;
    if (!Intrinsics.areEqual(this.periodTo, torsaRelEcoReportCache.periodTo))
      return false;
    if (!Intrinsics.areEqual(this.score, torsaRelEcoReportCache.score))
      return false;
    if (!Intrinsics.areEqual(this.acceleratorAssessment, torsaRelEcoReportCache.acceleratorAssessment))
      return false;
    if (!Intrinsics.areEqual(this.acceleratorComment, torsaRelEcoReportCache.acceleratorComment))
      return false;
    if (!Intrinsics.areEqual(this.brakeAssessment, torsaRelEcoReportCache.brakeAssessment))
      return false;
    if (!Intrinsics.areEqual(this.brakeComment, torsaRelEcoReportCache.brakeComment))
      return false;
    if (!Intrinsics.areEqual(this.speedKeepAssessment, torsaRelEcoReportCache.speedKeepAssessment))
      return false;
    if (!Intrinsics.areEqual(this.speedKeepComment, torsaRelEcoReportCache.speedKeepComment))
      return false;
    if (!Intrinsics.areEqual(this.idlingAssessment, torsaRelEcoReportCache.idlingAssessment))
      return false;
    if (!Intrinsics.areEqual(this.idlingComment, torsaRelEcoReportCache.idlingComment))
      return false;
    return true;
  }
}
