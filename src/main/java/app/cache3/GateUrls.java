/*
 * Holds a main-brand gate URL and a luxury-brand gate URL in an immutable value object, with
 * equality, hashing and printing over both fields.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

public final class GateUrls {
    public final String mainBrandGateUrl;
    public final String luxuryBrandGateUrl;

    @Override
    public final String toString() {
        return "Gate(mainBrandGateUrl=" + this.mainBrandGateUrl + ", luxuryBrandGateUrl=" + this.luxuryBrandGateUrl + ")";
    }

    public GateUrls(String mainBrandGateUrl, String luxuryBrandGateUrl) {
        this.mainBrandGateUrl = mainBrandGateUrl;
        this.luxuryBrandGateUrl = luxuryBrandGateUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GateUrls)) {
            return false;
        } else {
            GateUrls other = (GateUrls) o;
            // Intrinsics.areEqual is null-safe, so two null URLs match. The luxury URLs are
            // compared only once the main ones match.
            if (!Intrinsics.areEqual(this.mainBrandGateUrl, other.mainBrandGateUrl)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.luxuryBrandGateUrl, other.luxuryBrandGateUrl);
            }
        }
    }

    @Override
    public final int hashCode() {
        String url = this.mainBrandGateUrl;
        int result = url == null ? 0 : url.hashCode();
        url = this.luxuryBrandGateUrl;
        int secondHash = url == null ? 0 : url.hashCode();
        // Folds main then luxury with multiplier 31, and a null counts as 0. For example, main "a"
        // with luxury null gives 97 * 31 = 3007, while main null with luxury "a" gives 97.
        result = result * 31 + secondHash;
        return result;
    }
}
