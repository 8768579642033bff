/*
 * Immutable value holder for one navi option, made of nine descriptive String fields and a long
 * unit price, all set once by the constructor. equals, hashCode and toString all follow the
 * constructor's parameter order, title through note, so equal instances hash alike. equals accepts
 * null strings, but hashCode needs every string to be non-null.
 */
package app.cache3;

import java.util.Objects;

public final class OptionAgreementsNaviCache {
    public final String description;
    public final String detailsLink;
    public final String detailsLinkNote;
    public final String entryNote;
    public final String introduction;
    public final String note;
    public final String optName;
    public final String overview;
    public final String title;
    /**
     * A primitive long, so it can never be null; equality and hashing both use its numeric value.
     */
    public final long unitprice;

    /**
     * Uses the same 31-based polynomial as OptionAgreementsCache, nested from title outward and
     * ending with note added unmultiplied. Each String field is dereferenced directly, so this
     * throws NullPointerException if any of them is null. Long.hashCode folds the high 32 bits
     * into the low ones, so a unitprice of 300 contributes 300, while negatives and values beyond
     * the int range mix both halves.
     */
    @Override
    public final int hashCode() {
        return this.note.hashCode() + ((this.entryNote.hashCode() + ((this.detailsLinkNote.hashCode() + ((this.detailsLink.hashCode() + ((this.optName.hashCode() + ((Long.hashCode(this.unitprice) + ((this.description.hashCode() + ((this.overview.hashCode() + ((this.introduction.hashCode() + (this.title.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Copies each field into a local before building; StringBuilder.append writes a null String as
     * null and the long in decimal.
     */
    @Override
    public final String toString() {
        String title = this.title;
        String introduction = this.introduction;
        String overview = this.overview;
        String description = this.description;
        long unitprice = this.unitprice;
        String optName = this.optName;
        String detailsLink = this.detailsLink;
        String detailsLinkNote = this.detailsLinkNote;
        String entryNote = this.entryNote;
        String note = this.note;
        StringBuilder builder = new StringBuilder("OptionAgreementsNaviCache(title=");
        builder.append(title);
        builder.append(", introduction=");
        builder.append(introduction);
        builder.append(", overview=");
        builder.append(overview);
        builder.append(", description=");
        builder.append(description);
        builder.append(", unitprice=");
        builder.append(unitprice);
        builder.append(", optName=");
        builder.append(optName);
        builder.append(", detailsLink=");
        builder.append(detailsLink);
        builder.append(", detailsLinkNote=");
        builder.append(detailsLinkNote);
        builder.append(", entryNote=");
        builder.append(entryNote);
        builder.append(", note=");
        builder.append(note);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stores the arguments as given without null checks; a null string still works with equals and
     * toString but makes hashCode throw.
     */
    public OptionAgreementsNaviCache(String title, String introduction, String overview, String description, long unitprice, String optName, String detailsLink, String detailsLinkNote, String entryNote, String note) {
        this.title = title;
        this.introduction = introduction;
        this.overview = overview;
        this.description = description;
        this.unitprice = unitprice;
        this.optName = optName;
        this.detailsLink = detailsLink;
        this.detailsLinkNote = detailsLinkNote;
        this.entryNote = entryNote;
        this.note = note;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionAgreementsNaviCache)) {
            return false;
        }
        OptionAgreementsNaviCache optionAgreementsNaviCache = (OptionAgreementsNaviCache) obj;
        // unitprice is compared with == on the primitive, while the string fields go through
        // Objects.equals, so two nulls count as equal.
        return Objects.equals(this.title, optionAgreementsNaviCache.title) && Objects.equals(this.introduction, optionAgreementsNaviCache.introduction) && Objects.equals(this.overview, optionAgreementsNaviCache.overview) && Objects.equals(this.description, optionAgreementsNaviCache.description) && this.unitprice == optionAgreementsNaviCache.unitprice && Objects.equals(this.optName, optionAgreementsNaviCache.optName) && Objects.equals(this.detailsLink, optionAgreementsNaviCache.detailsLink) && Objects.equals(this.detailsLinkNote, optionAgreementsNaviCache.detailsLinkNote) && Objects.equals(this.entryNote, optionAgreementsNaviCache.entryNote) && Objects.equals(this.note, optionAgreementsNaviCache.note);
    }
}
