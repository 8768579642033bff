/*
 * Holds three long second counts, one for each push-notification kind, and treats two instances as
 * equal only when all three counts match.
 */
package app.cache3;

/**
 * プッシュ通知の種別ごとの表示秒数。
 *
 * <ul>
 * <li>{@link #security} : セキュリティ通知の表示秒数
 * <li>{@link #transition} : 遷移あり通知の表示秒数
 * <li>{@link #nonTransition} : 遷移なし通知の表示秒数
 * </ul>
 */
public final class PushDisplaySecondsCache {

  /** セキュリティ通知表示秒数 */
  public final long security;
  /** 遷移あり通知表示秒数 */
  public final long transition;
  /** 遷移なし通知表示秒数 */
  public final long nonTransition;

  public PushDisplaySecondsCache(
      final long security, final long transition, final long nonTransition) {
    // The values are stored without checks, so zero or negative durations pass through unchanged.
    this.security = security;
    this.transition = transition;
    this.nonTransition = nonTransition;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PushDisplaySecondsCache)) {
      return false;
    }

    PushDisplaySecondsCache target = (PushDisplaySecondsCache) obj;
    return security == target.security
         && transition == target.transition
         && nonTransition == target.nonTransition;
  }

  @Override
  public final int hashCode() {
    // Each long is reduced with Long.hashCode and folded with 31; for 5, 3 and 10 seconds this
    // gives 155, then (3+155)*31=4898, then 4908.
    int hash = Long.hashCode(security) * 31;
    hash = (Long.hashCode(transition) + hash) * 31;
    return Long.hashCode(nonTransition) + hash;
  }

  @Override
  public final String toString() {
    return new StringBuilder()
        .append("PushDisplaySecondsCache")
        .append("(")
        .append("security=")
        .append(security)
        .append(", ")
        .append("transition=")
        .append(transition)
        .append(", ")
        .append("nonTransition=")
        .append(nonTransition)
        .append(")")
        .toString();
  }
}
