/*
 * Groups an integer id with three required sub-caches for air-conditioner operation, status and
 * reservation, and exposes them both as public final fields and through plain getters.
 * Construction rejects any null sub-cache. Equality needs the id and all three parts to match, and
 * the hash folds the same four values in the same order, so equal objects hash alike.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

/**
 * エアコンキャッシュクラス
 */
public final class BriviMexCache {

  /** ID */
  public final int id;
  /** エアコン操作キャッシュデータ */
  public final BriviMexOperationCache briviMexOperation;
  /** エアコン状態キャッシュデータ */
  public final BriviMexStatusCache briviMexStatus;
  /** エアコン予約キャッシュデータ */
  public final BriviMexReservationCache briviMexReservation;

  public BriviMexCache(
      final int id,
      final BriviMexOperationCache briviMexOperation,
      final BriviMexStatusCache briviMexStatus,
      final BriviMexReservationCache briviMexReservation) {
    // All three checks run before any assignment, so a single null argument aborts construction
    // with an exception naming that parameter.
    Intrinsics.checkNotNullParameter(briviMexOperation, "briviMexOperation");
    Intrinsics.checkNotNullParameter(briviMexStatus, "briviMexStatus");
    Intrinsics.checkNotNullParameter(briviMexReservation, "briviMexReservation");

    this.id = id;
    this.briviMexOperation = briviMexOperation;
    this.briviMexStatus = briviMexStatus;
    this.briviMexReservation = briviMexReservation;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BriviMexCache)) {
      return false;
    }
    BriviMexCache target = (BriviMexCache) obj;
    return id == target.id
        && Intrinsics.areEqual(briviMexOperation, target.briviMexOperation)
        && Intrinsics.areEqual(briviMexStatus, target.briviMexStatus)
        && Intrinsics.areEqual(briviMexReservation, target.briviMexReservation);
  }

  @Override
  public final int hashCode() {
    // Each step adds the next field's hash and multiplies by 31, so the result depends on field
    // order; with id 1 and part hashes 2, 3 and 4 the chain gives 31, then 1023, then 31806, then
    // 31810.
    int hash = Integer.hashCode(id) * 31;
    hash = (briviMexOperation.hashCode() + hash) * 31;
    hash = (briviMexStatus.hashCode() + hash) * 31;

    return briviMexReservation.hashCode() + hash;
  }

  @Override
  public final String toString() {
    return new StringBuilder()
        .append("CONF018_BriviMexOperationCache")
        .append("(")
        .append("id=")
        .append(id)
        .append(", ")
        .append("briviMexOperation=")
        .append(briviMexOperation)
        .append(", ")
        .append("briviMexStatus=")
        .append(briviMexStatus)
        .append(", ")
        .append("briviMexReservation=")
        .append(briviMexReservation)
        .append(")")
        .toString();
  }

  /**
   * The getters return the very references held in the public fields rather than copies, so
   * callers of either access path see the same objects.
   */
  public final int getId() {
    return id;
  }

  public final BriviMexOperationCache getBriviMexOperation() {
    return briviMexOperation;
  }

  public final BriviMexStatusCache getBriviMexStatus() {
    return briviMexStatus;
  }

  public final BriviMexReservationCache getBriviMexReservation() {
    return briviMexReservation;
  }
}
