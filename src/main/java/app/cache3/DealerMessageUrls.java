/*
 * Immutable pair of dealer message URL strings, compared and hashed by both fields.
 */
package app.cache3;

import java.util.Objects;

/**
 * The dealer message URLs of the URL config (embedded in UrlCache), one per brand.
 */
public final class DealerMessageUrls {
    public final String tDealerMessageUrl;
    public final String lDealerMessageUrl;

    /**
     * Stores both strings as given, with no null check.
     */
    public DealerMessageUrls(String tDealerMessageUrl, String lDealerMessageUrl) {
        this.tDealerMessageUrl = tDealerMessageUrl;
        this.lDealerMessageUrl = lDealerMessageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealerMessageUrls)) {
            return false;
        }
        DealerMessageUrls other = (DealerMessageUrls) obj;
        // Both fields must match; Objects.equals lets a null match only a null.
        return Objects.equals(tDealerMessageUrl, other.tDealerMessageUrl)
                && Objects.equals(lDealerMessageUrl, other.lDealerMessageUrl);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields in the same order as equals, so equal instances always share a
        // hash.
        return Objects.hash(tDealerMessageUrl, lDealerMessageUrl);
    }

    @Override
    public String toString() {
        return "DealerMessage2(tDealerMessageUrl=" + tDealerMessageUrl + ", lDealerMessageUrl=" + lDealerMessageUrl + ")";
    }
}
