/*
 * Holds the texts and price for the OPS option agreement in the same ten-field shape as the
 * air-conditioner agreement cache: nine required strings and a long amount. The constructor
 * validates the strings, and equals, hashCode and toString each walk all ten fields in declaration
 * order. No field can change after construction.
 */
package app.cache3;

import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class OptionAgreementsOPSCache {

  /**
   * タイトル
   */
  public final String title;
  /**
   * 導入文
   */
  public final String introduction;
  /**
   * 概要
   */
  public final String overview;
  /**
   * 内容説明
   */
  public final String description;
  /**
   * 金額
   */
  public final long unitPrice;
  /**
   * オプション名
   */
  public final String optName;
  /**
   * 詳細リンク
   */
  public final String detailsLink;
  /**
   * 詳細リンク説明
   */
  public final String detailsLinkNote;
  /**
   * 申し込み方法
   */
  public final String entryNote;
  /**
   * 注意事項
   */
  public final String note;

  /**
   * The arguments are positional, and the long amount comes fifth; passing the strings in another
   * order would compile but store each text under the wrong field.
   */
  public OptionAgreementsOPSCache(
      final String title,
      final String introduction,
      final String overview,
      final String description,
      final long unitPrice,
      final String optName,
      final String detailsLink,
      final String detailsLinkNote,
      final String entryNote,
      final String note) {

    // Each String parameter must be non-null or construction stops with an exception naming it;
    // the primitive unitPrice is not checked and accepts any long, zero included.
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(introduction, "introduction");
    Intrinsics.checkNotNullParameter(overview, "overview");
    Intrinsics.checkNotNullParameter(description, "description");
    Intrinsics.checkNotNullParameter(optName, "optName");
    Intrinsics.checkNotNullParameter(detailsLink, "detailsLink");
    Intrinsics.checkNotNullParameter(detailsLinkNote, "detailsLinkNote");
    Intrinsics.checkNotNullParameter(entryNote, "entryNote");
    Intrinsics.checkNotNullParameter(note, "note");

    this.title = title;
    this.introduction = introduction;
    this.overview = overview;
    this.description = description;
    this.unitPrice = unitPrice;
    this.optName = optName;
    this.detailsLink = detailsLink;
    this.detailsLinkNote = detailsLinkNote;
    this.entryNote = entryNote;
    this.note = note;
  }

  @Override
  public final int hashCode() {
    // The title seeds the hash times 31, and the next three strings pass through
    // HashCombiner.combine together with the running hash and 31.
    int hash = title.hashCode() * 31;
    hash = HashCombiner.combine(introduction, hash, 31);
    hash = HashCombiner.combine(overview, hash, 31);
    hash = HashCombiner.combine(description, hash, 31);
    // Long.hashCode reduces the amount to an int by XORing its two 32-bit halves; for example 2500
    // stays 2500, and it is added to the running hash before multiplying by 31.
    hash = (Long.hashCode(unitPrice) + hash) * 31;
    hash = HashCombiner.combine(optName, hash, 31);
    hash = HashCombiner.combine(detailsLink, hash, 31);
    hash = HashCombiner.combine(detailsLinkNote, hash, 31);
    hash = HashCombiner.combine(entryNote, hash, 31);

    // The note's hash closes the fold and is added without a further multiply.
    return note.hashCode() + hash;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OptionAgreementsOPSCache)) {
      return false;
    }
    OptionAgreementsOPSCache target = (OptionAgreementsOPSCache) obj;
    // Strings are compared by content through Intrinsics.areEqual and the amount by ==, and
    // evaluation stops at the first field that differs.
    return Intrinsics.areEqual(title, target.title)
        && Intrinsics.areEqual(introduction, target.introduction)
        && Intrinsics.areEqual(overview, target.overview)
        && Intrinsics.areEqual(description, target.description)
        && unitPrice == target.unitPrice
        && Intrinsics.areEqual(optName, target.optName)
        && Intrinsics.areEqual(detailsLink, target.detailsLink)
        && Intrinsics.areEqual(detailsLinkNote, target.detailsLinkNote)
        && Intrinsics.areEqual(entryNote, target.entryNote)
        && Intrinsics.areEqual(note, target.note);
  }

  @Override
  public final String toString() {
    // The amount is labelled unitprice in lower case here, so any parsing of this text must use
    // that label and not the field name.
    return new StringBuilder()
        .append("OptionAgreementsOPSCache")
        .append("(")
        .append("title=")
        .append(title)
        .append(", ")
        .append("introduction=")
        .append(introduction)
        .append(", ")
        .append("overview=")
        .append(overview)
        .append(", ")
        .append("description=")
        .append(description)
        .append(", ")
        .append("unitprice=")
        .append(unitPrice)
        .append(", ")
        .append("optName=")
        .append(optName)
        .append(", ")
        .append("detailsLink=")
        .append(detailsLink)
        .append(", ")
        .append("detailsLinkNote=")
        .append(detailsLinkNote)
        .append(", ")
        .append("entryNote=")
        .append(entryNote)
        .append(", ")
        .append("note=")
        .append(note)
        .append(")")
        .toString();
  }
}
