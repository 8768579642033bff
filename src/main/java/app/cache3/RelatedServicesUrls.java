/*
 * Keeps eight URL strings, a common pair and one pair per brand, in an immutable value object.
 * equals, hashCode and toString all cover the eight fields in declaration order.
 */
package app.cache3;

import java.util.Objects;

/**
 * The related services URLs of the related-URL config (embedded in RelateUrlCache): the common
 * ones and those of each brand, each for iOS (_i) and Android (_a).
 */
public final class RelatedServicesUrls {
    public final String relatedServicesUrlI;
    public final String relatedServicesUrlA;
    public final String toyotaRelatedServicesUrlI;
    public final String toyotaRelatedServicesUrlA;
    public final String lexusRelatedServicesUrlI;
    public final String lexusRelatedServicesUrlA;
    public final String subaruRelatedServicesUrlI;
    public final String subaruRelatedServicesUrlA;

    /**
     * Stores each argument as given, with no null check. The eight String parameters follow field
     * order, so a swapped pair still compiles and only shows up as a wrong link.
     */
    public RelatedServicesUrls(String relatedServicesUrlI, String relatedServicesUrlA, String toyotaRelatedServicesUrlI, String toyotaRelatedServicesUrlA, String lexusRelatedServicesUrlI, String lexusRelatedServicesUrlA, String subaruRelatedServicesUrlI, String subaruRelatedServicesUrlA) {
        this.relatedServicesUrlI = relatedServicesUrlI;
        this.relatedServicesUrlA = relatedServicesUrlA;
        this.toyotaRelatedServicesUrlI = toyotaRelatedServicesUrlI;
        this.toyotaRelatedServicesUrlA = toyotaRelatedServicesUrlA;
        this.lexusRelatedServicesUrlI = lexusRelatedServicesUrlI;
        this.lexusRelatedServicesUrlA = lexusRelatedServicesUrlA;
        this.subaruRelatedServicesUrlI = subaruRelatedServicesUrlI;
        this.subaruRelatedServicesUrlA = subaruRelatedServicesUrlA;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelatedServicesUrls)) {
            return false;
        }
        RelatedServicesUrls other = (RelatedServicesUrls) obj;
        // Objects.equals matches null with null, so two instances missing the same URLs are equal.
        // The chain stops at the first field that differs.
        return Objects.equals(relatedServicesUrlI, other.relatedServicesUrlI)
                && Objects.equals(relatedServicesUrlA, other.relatedServicesUrlA)
                && Objects.equals(toyotaRelatedServicesUrlI, other.toyotaRelatedServicesUrlI)
                && Objects.equals(toyotaRelatedServicesUrlA, other.toyotaRelatedServicesUrlA)
                && Objects.equals(lexusRelatedServicesUrlI, other.lexusRelatedServicesUrlI)
                && Objects.equals(lexusRelatedServicesUrlA, other.lexusRelatedServicesUrlA)
                && Objects.equals(subaruRelatedServicesUrlI, other.subaruRelatedServicesUrlI)
                && Objects.equals(subaruRelatedServicesUrlA, other.subaruRelatedServicesUrlA);
    }

    @Override
    public int hashCode() {
        // Objects.hash starts at 1 and multiplies by 31 before adding each field's hash, with 0
        // for null. An all-null instance gives 31 to the 8th power wrapped to int, which is
        // -1807454463.
        return Objects.hash(relatedServicesUrlI, relatedServicesUrlA, toyotaRelatedServicesUrlI, toyotaRelatedServicesUrlA, lexusRelatedServicesUrlI, lexusRelatedServicesUrlA, subaruRelatedServicesUrlI, subaruRelatedServicesUrlA);
    }

    @Override
    public String toString() {
        // Prints under the label RelatedServices2, and a null URL prints as the text null.
        return "RelatedServices2(relatedServicesUrlI=" + relatedServicesUrlI + ", relatedServicesUrlA=" + relatedServicesUrlA + ", toyotaRelatedServicesUrlI=" + toyotaRelatedServicesUrlI + ", toyotaRelatedServicesUrlA=" + toyotaRelatedServicesUrlA + ", lexusRelatedServicesUrlI=" + lexusRelatedServicesUrlI + ", lexusRelatedServicesUrlA=" + lexusRelatedServicesUrlA + ", subaruRelatedServicesUrlI=" + subaruRelatedServicesUrlI + ", subaruRelatedServicesUrlA=" + subaruRelatedServicesUrlA + ")";
    }
}
