/*
 * Holds one non-null inquiry URL string as an immutable value; equality, hashing and the string
 * form all derive from it.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

public final class InquiryCache {
    public final String inquiryURL;

    public String toString() {
        return "InquiryCache(inquiryURL=" + this.inquiryURL + ")";
    }

    public InquiryCache(String str) {
        Intrinsics.checkNotNullParameter(str, "inquiryURL");
        this.inquiryURL = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InquiryCache)) {
            return false;
        }
        // Intrinsics.areEqual compares with the string's equals, so two distinct but equal URL
        // strings still match.
        if (!Intrinsics.areEqual(this.inquiryURL, ((InquiryCache) obj).inquiryURL)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.inquiryURL.hashCode();
    }
}
