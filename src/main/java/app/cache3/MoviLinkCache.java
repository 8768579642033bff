/*
 * Keeps a button-visibility flag together with three required strings, a launch scheme and two
 * store entries, and gives them value semantics. The constructor rejects null strings. equals
 * compares the flag first and then each string by content, and hashCode folds the same four fields
 * in the same order.
 */
package app.cache3;

import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class MoviLinkCache {

  /**
   * モビリンク表示有無
   */
  public final boolean moviLinkButtonVisible;
  /**
   * 起動スキーム
   */
  public final String moviLinkStartScheme;
  /**
   * iOSストア情報
   */
  public final String moviLinkIOsStore;
  /**
   * Androidストア情報
   */
  public final String moviLinkAndroidStore;

  public MoviLinkCache(
      final boolean moviLinkButtonVisible,
      final String moviLinkStartScheme,
      final String moviLinkIOsStore,
      final String moviLinkAndroidStore) {

    // The boolean needs no check; each string must be non-null, or construction stops with an
    // exception naming that string.
    Intrinsics.checkNotNullParameter(moviLinkStartScheme, "moviLinkStartScheme");
        Intrinsics.checkNotNullParameter(moviLinkIOsStore, "moviLinkIOsStore");
        Intrinsics.checkNotNullParameter(moviLinkAndroidStore, "moviLinkAndroidStore");

    this.moviLinkButtonVisible = moviLinkButtonVisible;
    this.moviLinkStartScheme = moviLinkStartScheme;
    this.moviLinkIOsStore = moviLinkIOsStore;
    this.moviLinkAndroidStore = moviLinkAndroidStore;
  }

  @Override
  public final int hashCode() {
    // The flag contributes 31 when true and 0 when false. The two middle strings are mixed in
    // through HashCombiner.combine with the running hash and 31, and the last string's hash is
    // added without a further multiply.
    int hash = (moviLinkButtonVisible ? 1 : 0) * 31;
    hash = HashCombiner.combine(moviLinkStartScheme, hash, 31);
    hash = HashCombiner.combine(moviLinkIOsStore, hash, 31);
    return moviLinkAndroidStore.hashCode() + hash;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MoviLinkCache)) {
      return false;
    }
    MoviLinkCache target = (MoviLinkCache) obj;
    // The boolean test runs first, so a differing flag short-circuits before any string comparison
    // takes place.
    return moviLinkButtonVisible == target.moviLinkButtonVisible
        && Intrinsics.areEqual(moviLinkStartScheme, target.moviLinkStartScheme)
        && Intrinsics.areEqual(moviLinkIOsStore, target.moviLinkIOsStore)
        && Intrinsics.areEqual(moviLinkAndroidStore, target.moviLinkAndroidStore);
  }

  @Override
  public final String toString() {
    return new StringBuilder()
        .append("MoviLinkCache")
        .append("(")
        .append("moviLinkButtonVisible=")
        .append(moviLinkButtonVisible)
        .append(", ")
        .append("moviLinkStartScheme=")
        .append(moviLinkStartScheme)
        .append(", ")
        .append("moviLinkIOsStore=")
        .append(moviLinkIOsStore)
        .append(", ")
        .append("moviLinkAndroidStore=")
        .append(moviLinkAndroidStore)
        .append(")")
        .toString();
  }
}
