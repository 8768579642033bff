package app.cache3;

import java.util.Objects;

/**
 * The related-URL config cached from the config site: table CONF016_RelateUrlCache, one row (id 0).
 * The related services URLs are embedded (columns relatedServicesUrl_i ... subaruRelatedServicesUrl_a),
 * the privacy policy and terms of service URLs are one column each; a part whose columns are all null reads
 * back as null.
 */
public final class RelateUrlCache {
    public final int id;
    public final RelatedServicesUrls relatedServices;
    public final PrivacyPolicyUrl privacyPolicy;
    public final AppTermsOfServiceUrl appTermsOfService;

    public RelateUrlCache(int id, RelatedServicesUrls relatedServices, PrivacyPolicyUrl privacyPolicy, AppTermsOfServiceUrl appTermsOfService) {
        this.id = id;
        this.relatedServices = relatedServices;
        this.privacyPolicy = privacyPolicy;
        this.appTermsOfService = appTermsOfService;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelateUrlCache)) {
            return false;
        }
        RelateUrlCache other = (RelateUrlCache) obj;
        return id == other.id
                && Objects.equals(relatedServices, other.relatedServices)
                && Objects.equals(privacyPolicy, other.privacyPolicy)
                && Objects.equals(appTermsOfService, other.appTermsOfService);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, relatedServices, privacyPolicy, appTermsOfService);
    }

    @Override
    public String toString() {
        return "RelateUrlCache(id=" + id + ", relatedServices=" + relatedServices + ", privacyPolicy=" + privacyPolicy + ", appTermsOfService=" + appTermsOfService + ")";
    }
}
