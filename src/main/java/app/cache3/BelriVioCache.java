/*
 * Pairs an integer id with a required picture-size setting, and compares, hashes and prints
 * instances by exactly those two fields.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

/**
 * CONF017_BelriVioCacheデータクラス
 */
public final class BelriVioCache {

  /**
   * ID
   */
  public final int id;
  /**
   * MycarPicデータ
   */
  public final MycarPic mycarPic;

  public BelriVioCache(
      final int id,
      final MycarPic mycarPic) {
    // A null picture setting is rejected here, which lets hashCode call mycarPic.hashCode()
    // without its own null check.
    Intrinsics.checkNotNullParameter(mycarPic, "mycarPic");

    this.id = id;
    this.mycarPic = mycarPic;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BelriVioCache)) {
      return false;
    }
    BelriVioCache target = (BelriVioCache) obj;
    return id == target.id
        && Intrinsics.areEqual(mycarPic, target.mycarPic);
  }

  @Override
  public final int hashCode() {
    // For id 3 and a picture hash of 10 this yields 3*31+10=103.
    int hash = Integer.hashCode(id) * 31;
    return mycarPic.hashCode() + hash;
  }

  @Override
  public final String toString() {
    return new StringBuilder()
        .append("CONF017_BelriVioCache")
        .append("(")
        .append("id=")
        .append(id)
        .append(", ")
        .append("mycarPic=")
        .append(mycarPic)
        .append(")")
        .toString();
  }
}
