/*
 * Value object with an int id and nine strings, all fixed in public final fields when it is built.
 * The constructor rejects a null string before it assigns anything. That is what lets hashCode
 * call immobiSecurityDesk.hashCode() and lets equals compare without null guards. hashCode and
 * equals walk the fields in the same declaration order, so equal instances always hash alike. A
 * field added to one of these methods must be added to the other to keep that rule. toString
 * prints every field after the literal label CONF014_CallNoCache.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds id plus nine strings. Each of them appears in the constructor, equals, hashCode and
 * toString, and all nine strings go through checkNotNullParameter.
 */
public final class CallNoCache {
    public final int id;
    public final String tCrown;
    public final String tGbook;
    public final String tops;
    public final String topsPlus;
    public final String lDesk;
    public final String lGLink;
    public final String subaru;
    public final String immobiLDesk;
    public final String immobiSecurityDesk;

    @Override
    public final int hashCode() {
        // Integer.hashCode returns id unchanged, so id 3 starts the chain at 93. Each later line
        // passes the previous result to combineHash with 31, so the result depends on field order
        // as well as on field values.
        int idHash = Integer.hashCode(id) * 31;
        int tCrownHash = HashUtil.HashCombiner.combineHash(tCrown, idHash, 31);
        int tGbookHash = HashUtil.HashCombiner.combineHash(tGbook, tCrownHash, 31);
        int topsHash = HashUtil.HashCombiner.combineHash(tops, tGbookHash, 31);
        int topsPlusHash = HashUtil.HashCombiner.combineHash(topsPlus, topsHash, 31);
        int lDeskHash = HashUtil.HashCombiner.combineHash(lDesk, topsPlusHash, 31);
        int lGLinkHash = HashUtil.HashCombiner.combineHash(lGLink, lDeskHash, 31);
        int subaruHash = HashUtil.HashCombiner.combineHash(subaru, lGLinkHash, 31);
        int immobiLDeskHash = HashUtil.HashCombiner.combineHash(immobiLDesk, subaruHash, 31);
        // The last string is added with no further factor of 31, and int arithmetic wraps silently
        // on overflow instead of failing.
        return immobiSecurityDesk.hashCode() + immobiLDeskHash;
    }

    @Override
    public final String toString() {
        int id = this.id;
        String tCrown = this.tCrown;
        String tGbook = this.tGbook;
        String tops = this.tops;
        String topsPlus = this.topsPlus;
        String lDesk = this.lDesk;
        String lGLink = this.lGLink;
        String subaru = this.subaru;
        String immobiLDesk = this.immobiLDesk;
        String immobiSecurityDesk = this.immobiSecurityDesk;

        StringBuilder builder = new StringBuilder();
        // The label and the field names in the output are literal text, so renaming a field does
        // not change them.
        builder.append("CONF014_CallNoCache(id=");
        builder.append(id);
        builder.append(", tCrown=");
        builder.append(tCrown);
        builder.append(", tGbook=");
        builder.append(tGbook).append(", tops=").append(tops).append(", topsPlus=");
        builder.append(topsPlus).append(", lDesk=").append(lDesk).append(", lGLink=");
        builder.append(lGLink).append(", subaru=").append(subaru).append(", immobiLDesk=");
        return builder.append(immobiLDesk).append(", immobiSecurityDesk=").append(immobiSecurityDesk).append(")").toString();
    }

    public CallNoCache(int id, String tCrown, String tGbook, String tops, String topsPlus, String lDesk,
                       String lGLink, String subaru, String immobiLDesk, String immobiSecurityDesk) {
        // The checks run in parameter order before any field is set, so the first null argument
        // throws and no instance is built.
        Intrinsics.checkNotNullParameter(tCrown, "tCrown");
        Intrinsics.checkNotNullParameter(tGbook, "tGbook");
        Intrinsics.checkNotNullParameter(tops, "tops");
        Intrinsics.checkNotNullParameter(topsPlus, "topsPlus");
        Intrinsics.checkNotNullParameter(lDesk, "lDesk");
        Intrinsics.checkNotNullParameter(lGLink, "lGLink");
        Intrinsics.checkNotNullParameter(subaru, "subaru");
        Intrinsics.checkNotNullParameter(immobiLDesk, "immobiLDesk");
        Intrinsics.checkNotNullParameter(immobiSecurityDesk, "immobiSecurityDesk");

        this.id = id;
        this.tCrown = tCrown;
        this.tGbook = tGbook;
        this.tops = tops;
        this.topsPlus = topsPlus;
        this.lDesk = lDesk;
        this.lGLink = lGLink;
        this.subaru = subaru;
        this.immobiLDesk = immobiLDesk;
        this.immobiSecurityDesk = immobiSecurityDesk;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof accepts only CallNoCache itself and the cast below
        // cannot fail.
        if (!(o instanceof CallNoCache)) {
            return false;
        }
        CallNoCache other = (CallNoCache) o;
        // The primitive id is compared first with !=. The strings then go through areEqual, which
        // treats two nulls as equal and otherwise calls equals, and the method returns at the
        // first mismatch.
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tCrown, other.tCrown)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tGbook, other.tGbook)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tops, other.tops)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topsPlus, other.topsPlus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lDesk, other.lDesk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lGLink, other.lGLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subaru, other.subaru)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.immobiLDesk, other.immobiLDesk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.immobiSecurityDesk, other.immobiSecurityDesk)) {
            return false;
        }
        return true;
    }
}
