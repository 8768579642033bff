/*
 * Holds one month's cached figures for a group and relation as an immutable value: average fuel
 * cost, distance and duration, each with a comparison value, plus a Boolean flag. Instances come
 * from ten explicit values or from a FUNC402_JalriTixMonth response whose month fields are copied
 * unchanged. getYearMonthDate turns the stored yearMonth text into a LocalDate on demand. equals
 * and hashCode cover all ten fields, so two caches match only when every value matches.
 */
package app.data;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC402_JalriTixMonth;
import kotlin.jvm.internal.Intrinsics;

public final class JalriTixMonthCache {
  public final String groupName;

  public final String relationId;

  public final String yearMonth;

  public final Float averageFuelCost;

  public final Float averageFuelCostComparison;

  public final Long distance;

  public final Float distanceComparison;

  public final Long duration;

  public final Float durationComparison;

  public final Boolean acquiredAldaBexFlag;

  public JalriTixMonthCache(String groupName, String relationId, FUNC402_JalriTixMonth month) {
    // A cache built from a response always starts with acquiredAldaBexFlag false. The non-null
    // checks for groupName, relationId and yearMonth run in the delegated constructor.
    this(groupName, relationId, month.getYearMonth(), month.getAverageFuelCost(), month.getAverageFuelCostComparison(), month.getDistance(), month.getDistanceComparison(), month.getDuration(), month.getDurationComparison(), Boolean.valueOf(false));
    Intrinsics.checkNotNullParameter(month, "month");
  }

  /**
   * Only groupName, relationId and yearMonth are checked for null. The six numeric values and the
   * flag may be null and are stored as given.
   */
  public JalriTixMonthCache(String groupName, String relationId, String yearMonth, Float averageFuelCost, Float averageFuelCostComparison, Long distance, Float distanceComparison, Long duration, Float durationComparison, Boolean acquiredAldaBexFlag) {
    Intrinsics.checkNotNullParameter(groupName, "groupName"); Intrinsics.checkNotNullParameter(relationId, "relationId"); Intrinsics.checkNotNullParameter(yearMonth, "yearMonth");
    this.groupName = groupName;
    this.relationId = relationId;
    this.yearMonth = yearMonth;
    this.averageFuelCost = averageFuelCost;
    this.averageFuelCostComparison = averageFuelCostComparison;
    this.distance = distance;
    this.distanceComparison = distanceComparison;
    this.duration = duration;
    this.durationComparison = durationComparison;
    this.acquiredAldaBexFlag = acquiredAldaBexFlag;
  }

  /**
   * Appends day 01 to yearMonth and parses the result as yyyyMMdd, giving the first day of that
   * month: "202403" becomes "20240301", which is 2024-03-01. Text that does not form a valid
   * eight-digit date, such as "2024-03", makes the parse throw, and the method then returns null.
   */
  public final LocalDate getYearMonthDate() {
    try {
      return LocalDate.parse(this.yearMonth + "01", DateTimeFormatter.BASIC_ISO_DATE);
    } catch (Throwable ignored) {
      return null;
    }
  }

  /**
   * Folds the fields in the order equals compares them, multiplying by 31 after each one except
   * the last. A null field adds 0, so a null distance and a distance of 0L contribute the same
   * here, while equals still tells them apart.
   */
  @Override
  public final int hashCode() {
    int result = this.groupName.hashCode() * 31;
    result = HashUtil.HashCombiner.combine(this.relationId, result, 31);
    result = HashUtil.HashCombiner.combine(this.yearMonth, result, 31);
    result = (result + ((this.averageFuelCost == null) ? 0 : this.averageFuelCost.hashCode())) * 31;
    result = (result + ((this.averageFuelCostComparison == null) ? 0 : this.averageFuelCostComparison.hashCode())) * 31;
    result = (result + ((this.distance == null) ? 0 : this.distance.hashCode())) * 31;
    result = (result + ((this.distanceComparison == null) ? 0 : this.distanceComparison.hashCode())) * 31;
    result = (result + ((this.duration == null) ? 0 : this.duration.hashCode())) * 31;
    result = (result + ((this.durationComparison == null) ? 0 : this.durationComparison.hashCode())) * 31;
    return result + ((this.acquiredAldaBexFlag == null) ? 0 : this.acquiredAldaBexFlag.hashCode());
  }

  @Override
  public final String toString() {
    return "DATA502_JalriTixMonth_MonthCache(groupName=" + this.groupName + ", relationId=" + this.relationId + ", yearMonth=" + this.yearMonth + ", averageFuelCost=" + this.averageFuelCost + ", averageFuelCostComparison=" + this.averageFuelCostComparison + ", distance=" + this.distance + ", distanceComparison=" + this.distanceComparison + ", duration=" + this.duration + ", durationComparison=" + this.durationComparison + ", acquiredAldaBexFlag=" + this.acquiredAldaBexFlag + ")";
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof JalriTixMonthCache))
      return false;
    JalriTixMonthCache jalriTixMonthCache = (JalriTixMonthCache)other;
    // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals. Float fields
    // therefore follow Float.equals, so NaN matches NaN but 0.0f does not match -0.0f. The first
    // mismatch found yields false.
    return (!Intrinsics.areEqual(this.groupName, jalriTixMonthCache.groupName)) ? false : ((!Intrinsics.areEqual(this.relationId, jalriTixMonthCache.relationId)) ? false : ((!Intrinsics.areEqual(this.yearMonth, jalriTixMonthCache.yearMonth)) ? false : ((!Intrinsics.areEqual(this.averageFuelCost, jalriTixMonthCache.averageFuelCost)) ? false : ((!Intrinsics.areEqual(this.averageFuelCostComparison, jalriTixMonthCache.averageFuelCostComparison)) ? false : ((!Intrinsics.areEqual(this.distance, jalriTixMonthCache.distance)) ? false : ((!Intrinsics.areEqual(this.distanceComparison, jalriTixMonthCache.distanceComparison)) ? false : ((!Intrinsics.areEqual(this.duration, jalriTixMonthCache.duration)) ? false : ((!Intrinsics.areEqual(this.durationComparison, jalriTixMonthCache.durationComparison)) ? false : Intrinsics.areEqual(this.acquiredAldaBexFlag, jalriTixMonthCache.acquiredAldaBexFlag)))))))));
  }
}
