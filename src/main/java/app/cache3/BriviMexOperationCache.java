/*
 * Stores two polling settings for air-conditioner status requests, a maximum attempt count and an
 * interval. The values are either read from an API response object or passed in directly. Both
 * constructors leave the same immutable state, and equality and hashing depend only on the two
 * integers, so an instance built from a response equals one built from the same numbers.
 */
package app.cache3;

import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.BriviMexOperation;
import kotlin.jvm.internal.Intrinsics;

/**
 * エアコン操作設定用キャッシュ。
 *
 * <p>CONFIGでとりうるエアコン操作に関する情報のキャッシュクラスです。
 */
public final class BriviMexOperationCache {

  /**
   * エアコン状態通信最大回数
   */
  public final int pollingCount;
  /**
   * エアコン状態通信間隔時間
   */
  public final int pollingInterval;

  /**
   * コンストラクタ
   *
   * @param briviMexOperation APIレスポンスクラス
   */
  public BriviMexOperationCache(final BriviMexOperation briviMexOperation) {
    // Only the response object itself is null-checked; its two getters are read once and their int
    // values kept, so later changes to the response do not reach this cache.
    Intrinsics.checkNotNullParameter(briviMexOperation, "briviMexOperation");

    int pollingCount = briviMexOperation.getPollingCount();
    int pollingInterval = briviMexOperation.getPollingInterval();
    this.pollingCount = pollingCount;
    this.pollingInterval = pollingInterval;
  }

  /**
   * コンストラクタ
   *
   * @param pollingCount エアコン状態通信最大回数
   * @param pollingInterval エアコン状態通信間隔時間
   */
  public BriviMexOperationCache(final int pollingCount, final int pollingInterval) {
    // No range check is applied here, so zero or negative counts and intervals are stored exactly
    // as given.
    this.pollingCount = pollingCount;
    this.pollingInterval = pollingInterval;
  }

  @Override
  public final String toString() {
    return new StringBuilder()
        .append("BriviMexOperationCache")
        .append("(")
        .append("pollingCount=")
        .append(pollingCount)
        .append(", ")
        .append("pollingInterval=")
        .append(pollingInterval)
        .append(")")
        .toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BriviMexOperationCache)) {
      return false;
    }
    BriviMexOperationCache target = (BriviMexOperationCache) obj;
    return pollingCount == target.pollingCount && pollingInterval == target.pollingInterval;
  }

  @Override
  public final int hashCode() {
    // With a count of 5 and an interval of 3 the hash is 5*31+3=158.
    int hash = Integer.hashCode(pollingCount) * 31;
    return Integer.hashCode(pollingInterval) + hash;
  }

  public final int getPollingCount() {
    return pollingCount;
  }

  public final int getPollingInterval() {
    return pollingInterval;
  }
}
