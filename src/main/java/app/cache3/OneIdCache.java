package app.cache3;

import app.brand.resources.StringAppender;
import app.memory.ToStringFinisher;
import hashutil.HashCombiner;

/**
 * An int id plus thirteen strings. equals, hashCode and toString all walk the fields in
 * constructor-parameter order, so keep the three in step when a field is added or reordered.
 */
public final class OneIdCache {
    public final String authz;
    public final String devAuth;
    public final String federation;
    public final String getUrl;
    public final String helpUrl;
    public final int id;
    public final String refresh;
    public final String reference;
    public final String reject;
    public final String revoke;
    public final String scope;
    public final String sylevo;
    public final String token;
    public final String userinfo;

    /**
     * All thirteen strings pass through Ki83Q before any field is assigned, and id has no range
     * check.
     */
    public OneIdCache(int id, String authz, String token, String refresh, String revoke, String userinfo, String reject, String federation, String scope, String helpUrl, String getUrl, String reference, String sylevo, String devAuth) {
        bfaE2.JJQbJ_2.Ki83Q(authz, "authz");
        bfaE2.JJQbJ_2.Ki83Q(token, "token");
        bfaE2.JJQbJ_2.Ki83Q(refresh, "refresh");
        bfaE2.JJQbJ_2.Ki83Q(revoke, "revoke");
        bfaE2.JJQbJ_2.Ki83Q(userinfo, "userinfo");
        bfaE2.JJQbJ_2.Ki83Q(reject, "reject");
        bfaE2.JJQbJ_2.Ki83Q(federation, "federation");
        bfaE2.JJQbJ_2.Ki83Q(scope, "scope");
        bfaE2.JJQbJ_2.Ki83Q(helpUrl, "helpUrl");
        bfaE2.JJQbJ_2.Ki83Q(getUrl, "getUrl");
        bfaE2.JJQbJ_2.Ki83Q(reference, "reference");
        bfaE2.JJQbJ_2.Ki83Q(sylevo, "sylevo");
        bfaE2.JJQbJ_2.Ki83Q(devAuth, "devAuth");
        this.id = id;
        this.authz = authz;
        this.token = token;
        this.refresh = refresh;
        this.revoke = revoke;
        this.userinfo = userinfo;
        this.reject = reject;
        this.federation = federation;
        this.scope = scope;
        this.helpUrl = helpUrl;
        this.getUrl = getUrl;
        this.reference = reference;
        this.sylevo = sylevo;
        this.devAuth = devAuth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneIdCache)) {
            return false;
        }
        OneIdCache oneIdCache = (OneIdCache) obj;
        // id is compared first, before the thirteen string comparisons.
        return this.id == oneIdCache.id && bfaE2.JJQbJ_2.YeCHt(this.authz, oneIdCache.authz) && bfaE2.JJQbJ_2.YeCHt(this.token, oneIdCache.token) && bfaE2.JJQbJ_2.YeCHt(this.refresh, oneIdCache.refresh) && bfaE2.JJQbJ_2.YeCHt(this.revoke, oneIdCache.revoke) && bfaE2.JJQbJ_2.YeCHt(this.userinfo, oneIdCache.userinfo) && bfaE2.JJQbJ_2.YeCHt(this.reject, oneIdCache.reject) && bfaE2.JJQbJ_2.YeCHt(this.federation, oneIdCache.federation) && bfaE2.JJQbJ_2.YeCHt(this.scope, oneIdCache.scope) && bfaE2.JJQbJ_2.YeCHt(this.helpUrl, oneIdCache.helpUrl) && bfaE2.JJQbJ_2.YeCHt(this.getUrl, oneIdCache.getUrl) && bfaE2.JJQbJ_2.YeCHt(this.reference, oneIdCache.reference) && bfaE2.JJQbJ_2.YeCHt(this.sylevo, oneIdCache.sylevo) && bfaE2.JJQbJ_2.YeCHt(this.devAuth, oneIdCache.devAuth);
    }

    @Override
    public final int hashCode() {
        // The innermost call seeds with id * 31. Each combine then folds the next field, from
        // authz through sylevo, with multiplier 31. devAuth is added last with no multiplier and
        // is dereferenced directly.
        return this.devAuth.hashCode() + HashCombiner.combine(this.sylevo, HashCombiner.combine(this.reference, HashCombiner.combine(this.getUrl, HashCombiner.combine(this.helpUrl, HashCombiner.combine(this.scope, HashCombiner.combine(this.federation, HashCombiner.combine(this.reject, HashCombiner.combine(this.userinfo, HashCombiner.combine(this.revoke, HashCombiner.combine(this.refresh, HashCombiner.combine(this.token, HashCombiner.combine(this.authz, Integer.hashCode(this.id) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        int id = this.id;
        String authz = this.authz;
        String token = this.token;
        String refresh = this.refresh;
        String revoke = this.revoke;
        String userinfo = this.userinfo;
        String reject = this.reject;
        String federation = this.federation;
        String scope = this.scope;
        String helpUrl = this.helpUrl;
        String getUrl = this.getUrl;
        String reference = this.reference;
        String sylevo = this.sylevo;
        String devAuth = this.devAuth;
        // The result holds every field value in full, including token, refresh and devAuth.
        StringBuilder sb = new StringBuilder();
        sb.append("CONF008_OneIdCache(id=");
        sb.append(id);
        sb.append(", authz=");
        sb.append(authz);
        sb.append(", token=");
        StringAppender.appendAll(sb, token, ", refresh=", refresh, ", revoke=");
        StringAppender.appendAll(sb, revoke, ", userinfo=", userinfo, ", reject=");
        StringAppender.appendAll(sb, reject, ", federation=", federation, ", scope=");
        StringAppender.appendAll(sb, scope, ", helpUrl=", helpUrl, ", getUrl=");
        StringAppender.appendAll(sb, getUrl, ", reference=", reference, ", sylevo=");
        return ToStringFinisher.finish(sb, sylevo, ", devAuth=", devAuth, ")");
    }
}
