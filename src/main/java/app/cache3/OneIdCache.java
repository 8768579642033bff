/*
 * Immutable value holding an int id plus thirteen strings that the constructor requires to be
 * non-null. equals, hashCode and toString each walk the fields in constructor parameter order, id
 * first and devAuth last. Because all three cover the same fields, equal instances produce equal
 * hashes and identical text. toString builds its output through the StringAppender and
 * ToStringFinisher helpers instead of a single concatenation.
 */
package app.cache3;

import app.brand.resources.StringAppender;
import app.memory.ToStringFinisher;
import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class OneIdCache {
    public final String authz;
    public final String devAuth;
    public final String federation;
    public final String getUrl;
    public final String helpUrl;
    /**
     * id takes part in equality and hashing like every string field, so two instances that differ
     * only in id are unequal.
     */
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
     * All thirteen strings pass through checkNotNullParameter before any field is assigned, and id has no range
     * check.
     */
    public OneIdCache(int id, String authz, String token, String refresh, String revoke, String userinfo, String reject, String federation, String scope, String helpUrl, String getUrl, String reference, String sylevo, String devAuth) {
        Intrinsics.checkNotNullParameter(authz, "authz");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(refresh, "refresh");
        Intrinsics.checkNotNullParameter(revoke, "revoke");
        Intrinsics.checkNotNullParameter(userinfo, "userinfo");
        Intrinsics.checkNotNullParameter(reject, "reject");
        Intrinsics.checkNotNullParameter(federation, "federation");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(helpUrl, "helpUrl");
        Intrinsics.checkNotNullParameter(getUrl, "getUrl");
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(sylevo, "sylevo");
        Intrinsics.checkNotNullParameter(devAuth, "devAuth");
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
        // id is compared first as a plain int check, and the && chain stops at the first field
        // that differs. areEqual also accepts nulls, though the constructor rules them out.
        return this.id == oneIdCache.id && Intrinsics.areEqual(this.authz, oneIdCache.authz) && Intrinsics.areEqual(this.token, oneIdCache.token) && Intrinsics.areEqual(this.refresh, oneIdCache.refresh) && Intrinsics.areEqual(this.revoke, oneIdCache.revoke) && Intrinsics.areEqual(this.userinfo, oneIdCache.userinfo) && Intrinsics.areEqual(this.reject, oneIdCache.reject) && Intrinsics.areEqual(this.federation, oneIdCache.federation) && Intrinsics.areEqual(this.scope, oneIdCache.scope) && Intrinsics.areEqual(this.helpUrl, oneIdCache.helpUrl) && Intrinsics.areEqual(this.getUrl, oneIdCache.getUrl) && Intrinsics.areEqual(this.reference, oneIdCache.reference) && Intrinsics.areEqual(this.sylevo, oneIdCache.sylevo) && Intrinsics.areEqual(this.devAuth, oneIdCache.devAuth);
    }

    /**
     * Every field that equals compares also feeds this hash, so equal instances get equal hash
     * values. Int arithmetic wraps silently on overflow.
     */
    @Override
    public final int hashCode() {
        // The innermost call seeds with id * 31. Each combine then folds the next field, from
        // authz through sylevo, with multiplier 31. devAuth is added last with no multiplier and
        // is dereferenced directly.
        return this.devAuth.hashCode() + HashCombiner.combine(this.sylevo, HashCombiner.combine(this.reference, HashCombiner.combine(this.getUrl, HashCombiner.combine(this.helpUrl, HashCombiner.combine(this.scope, HashCombiner.combine(this.federation, HashCombiner.combine(this.reject, HashCombiner.combine(this.userinfo, HashCombiner.combine(this.revoke, HashCombiner.combine(this.refresh, HashCombiner.combine(this.token, HashCombiner.combine(this.authz, Integer.hashCode(this.id) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Fields are copied to locals first. Since all of them are final, the output is the same
        // as reading them directly.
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
        StringBuilder sb = new StringBuilder();
        // The text starts with the CONF008_OneIdCache label rather than the bare class name, so
        // anything that parses this output must match that prefix.
        sb.append("CONF008_OneIdCache(id=");
        sb.append(id);
        sb.append(", authz=");
        sb.append(authz);
        sb.append(", token=");
        // Each helper call receives the builder, then a field value, the next field's label, that
        // field's value and the label after it, continuing the name=value chain started above.
        StringAppender.appendAll(sb, token, ", refresh=", refresh, ", revoke=");
        StringAppender.appendAll(sb, revoke, ", userinfo=", userinfo, ", reject=");
        StringAppender.appendAll(sb, reject, ", federation=", federation, ", scope=");
        StringAppender.appendAll(sb, scope, ", helpUrl=", helpUrl, ", getUrl=");
        StringAppender.appendAll(sb, getUrl, ", reference=", reference, ", sylevo=");
        // ToStringFinisher receives the builder, the last two fields and the closing parenthesis,
        // and whatever it returns becomes the method's result.
        return ToStringFinisher.finish(sb, sylevo, ", devAuth=", devAuth, ")");
    }
}
