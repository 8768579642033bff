/*
 * Holds three required URL strings for an inquiry screen, one general and two variants, and
 * defines value equality over all three. The hash uses the first and last strings directly and
 * passes the middle one through HashCombiner.combine together with the running hash and 31.
 */
package app.cache3;

import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class InquiryAppCache {

  public final String inquiryAppURL;
  public final String inquiryAppURLLexus;
  public final String inquiryAppURLOem;

  public InquiryAppCache(
      final String inquiryAppURL,
      final String inquiryAppURLLexus,
      final String inquiryAppURLOem) {

    // Only null is rejected, with an exception naming the parameter; empty strings pass these
    // checks.
    Intrinsics.checkNotNullParameter(inquiryAppURL, "inquiryAppURL");
        Intrinsics.checkNotNullParameter(inquiryAppURLLexus, "inquiryAppURLLexus");
        Intrinsics.checkNotNullParameter(inquiryAppURLOem, "inquiryAppURLOem");

    this.inquiryAppURL = inquiryAppURL;
    this.inquiryAppURLLexus = inquiryAppURLLexus;
    this.inquiryAppURLOem = inquiryAppURLOem;
  }

  @Override
  public final int hashCode() {
    // Field order matters here: swapping two URLs will normally change the hash, even though the
    // same strings are present.
    int hash = inquiryAppURL.hashCode() * 31;
    hash = HashCombiner.combine(inquiryAppURLLexus, hash, 31);
    return inquiryAppURLOem.hashCode() + hash;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InquiryAppCache)) {
      return false;
    }
    InquiryAppCache target = (InquiryAppCache) obj;
    // Strings are compared by content rather than by identity through Intrinsics.areEqual, in the
    // same field order that hashCode uses.
    return Intrinsics.areEqual(inquiryAppURL, target.inquiryAppURL)
        && Intrinsics.areEqual(inquiryAppURLLexus, target.inquiryAppURLLexus)
        && Intrinsics.areEqual(inquiryAppURLOem, target.inquiryAppURLOem);
  }

  @Override
  public final String toString() {
    return new StringBuilder()
        .append("InquiryAppCache")
        .append("(")
        .append("inquiryAppURL=")
        .append(inquiryAppURL)
        .append(", ")
        .append("inquiryAppURLLexus=")
        .append(inquiryAppURLLexus)
        .append(", ")
        .append("inquiryAppURLOem=")
        .append(inquiryAppURLOem)
        .append(")")
        .toString();
  }
}
