/*
 * Wraps a single month count for history display as an immutable value whose equality and hash
 * depend on that number alone.
 */
package app.cache3;

public final class JalriTixHistoryCache {

  /**
   * 履歴取得表示時の表示対象の月数
   */
  public final int numberOfHistoryMonth;

  /**
   * Any int is accepted, including zero or negative month counts.
   */
  public JalriTixHistoryCache(final int numberOfHistoryMonth) {
    this.numberOfHistoryMonth = numberOfHistoryMonth;
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the value itself, so a count of 6 hashes to 6.
    return Integer.hashCode(numberOfHistoryMonth);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof JalriTixHistoryCache)) {
      return false;
    }
    JalriTixHistoryCache target = (JalriTixHistoryCache) obj;
    return numberOfHistoryMonth == target.numberOfHistoryMonth;
  }

  @Override
  public final String toString() {
    return new StringBuilder()
        .append("JalriTixHistoryCache")
        .append("(")
        .append("numberOfHistoryMonth=")
        .append(numberOfHistoryMonth)
        .append(")")
        .toString();
  }
}
