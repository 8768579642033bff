/*
 * Holds an immutable bundle of an integer id, a battery-info cache and a station-search cache, and
 * both objects must be non-null at construction. Equality, hashing and the text form all use the
 * same three fields in the same order, so two instances built from equal parts compare equal and
 * hash alike.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

/**
 * BatteryConfigCacheデータクラス
 */
public final class BatteryConfigCache {

  /** ID */
  public final int id;
  /** BatteryInfoデータ */
  public final BatteryInfoCache batteryInfo;
  /** ステーション検索データ */
  public final StationSearchCache stationSearch;

  public BatteryConfigCache(
      final int id,
      final BatteryInfoCache batteryInfo,
      final StationSearchCache stationSearch) {
    // Both references are checked before any field is set, so a null argument stops construction
    // with an exception naming that parameter.
    Intrinsics.checkNotNullParameter(batteryInfo, "batteryInfo");
    Intrinsics.checkNotNullParameter(stationSearch, "stationSearch");

    this.id = id;
    this.batteryInfo = batteryInfo;
    this.stationSearch = stationSearch;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BatteryConfigCache)) {
      return false;
    }
    BatteryConfigCache target = (BatteryConfigCache) obj;
    return id == target.id
        && Intrinsics.areEqual(batteryInfo, target.batteryInfo)
        && Intrinsics.areEqual(stationSearch, target.stationSearch);
  }

  @Override
  public final int hashCode() {
    // Fields are folded with multiplier 31 in declaration order; for id 2 and part hashes 5 and 7
    // this gives 62, then (5+62)*31=2077, then 2084, with int overflow wrapping silently.
    int hash = Integer.hashCode(id) * 31;
    hash = (batteryInfo.hashCode() + hash) * 31;
    return stationSearch.hashCode() + hash;
  }

  @Override
  public final String toString() {
    return new StringBuilder()
        .append("CONF011_BatteryConfigCache")
        .append("(")
        .append("id=")
        .append(id)
        .append(", ")
        .append("batteryInfo=")
        .append(batteryInfo)
        .append(", ")
        .append("stationSearch=")
        .append(stationSearch)
        .append(")")
        .toString();
  }
}
