/*
 * Holds a single pixel count for the long side of an image as an immutable value that is compared
 * and hashed by that number alone.
 */
package app.cache3;

/**
 * MycarPicデータクラス
 */
public final class MycarPic {

  /**
   * 長辺のピクセル数
   */
  public final int longsidePixel;

  /**
   * There is no bounds check, so zero or negative pixel counts are stored unchanged.
   */
  public MycarPic(final int longsidePixel) {
    this.longsidePixel = longsidePixel;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MycarPic)) {
      return false;
    }
    MycarPic target = (MycarPic) obj;
    return longsidePixel == target.longsidePixel;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(longsidePixel);
  }

  @Override
  public final String toString() {
    return new StringBuilder()
        .append("MycarPic")
        .append("(")
        .append("longside_pixel=")
        .append(longsidePixel)
        .append(")")
        .toString();
  }
}
