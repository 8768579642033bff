/*
 * Immutable value of twelve URL strings whose equals, hashCode and toString all walk the fields in
 * constructor parameter order rather than declaration order. The hash treats the four unchecked
 * fields as possibly null and the other eight as non-null, matching the constructor's checks.
 * Adding or removing a check therefore needs the matching change in hashCode.
 */
package app.cache3;

import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Twelve URL strings. Eight pass through checkNotNullParameter in the constructor. rulesBriviMexUrl and the
 * three privacy URLs are stored as given.
 */
public final class RulesCache {
    public final String privacyGLinkUrl;
    public final String privacyOemUrl;
    public final String privacyTconnectUrl;
    public final String rulesGLinkLiteUrl;
    public final String rulesGLinkUrl;
    public final String rulesGSecurityUrl;
    public final String rulesZennoViaUrl;
    public final String rulesOemRemoteStartUrl;
    public final String rulesOemUrl;
    /**
     * May be null; equals, hashCode and toString all accept that.
     */
    public final String rulesBriviMexUrl;
    public final String rulesRemoteStartUrl;
    public final String rulesTConnectUrl;

    /**
     * Takes twelve positional String parameters, so swapping two of them compiles and stores each
     * value under the other's name. All null checks run before any assignment, so a rejected
     * argument leaves no partly built object.
     */
    public RulesCache(String rulesGLinkUrl, String rulesGLinkLiteUrl, String rulesGSecurityUrl, String rulesTConnectUrl, String rulesZennoViaUrl, String rulesRemoteStartUrl, String rulesBriviMexUrl, String privacyTconnectUrl, String privacyGLinkUrl, String rulesOemUrl, String privacyOemUrl, String rulesOemRemoteStartUrl) {
        Intrinsics.checkNotNullParameter(rulesGLinkUrl, "rulesGLinkUrl");
        Intrinsics.checkNotNullParameter(rulesGLinkLiteUrl, "rulesGLinkLiteUrl");
        Intrinsics.checkNotNullParameter(rulesGSecurityUrl, "rulesGSecurityUrl");
        Intrinsics.checkNotNullParameter(rulesTConnectUrl, "rulesTConnectUrl");
        Intrinsics.checkNotNullParameter(rulesZennoViaUrl, "rulesZennoViaUrl");
        Intrinsics.checkNotNullParameter(rulesRemoteStartUrl, "rulesRemoteStartUrl");
        Intrinsics.checkNotNullParameter(rulesOemUrl, "rulesOemUrl");
        Intrinsics.checkNotNullParameter(rulesOemRemoteStartUrl, "rulesOemRemoteStartUrl");
        this.rulesGLinkUrl = rulesGLinkUrl;
        this.rulesGLinkLiteUrl = rulesGLinkLiteUrl;
        this.rulesGSecurityUrl = rulesGSecurityUrl;
        this.rulesTConnectUrl = rulesTConnectUrl;
        this.rulesZennoViaUrl = rulesZennoViaUrl;
        this.rulesRemoteStartUrl = rulesRemoteStartUrl;
        this.rulesBriviMexUrl = rulesBriviMexUrl;
        this.privacyTconnectUrl = privacyTconnectUrl;
        this.privacyGLinkUrl = privacyGLinkUrl;
        this.rulesOemUrl = rulesOemUrl;
        this.privacyOemUrl = privacyOemUrl;
        this.rulesOemRemoteStartUrl = rulesOemRemoteStartUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RulesCache)) {
            return false;
        }
        RulesCache rulesCache = (RulesCache) obj;
        // areEqual treats two nulls as equal, so instances that both lack, say, privacyOemUrl
        // compare equal. A null and an empty string do not.
        return Intrinsics.areEqual(this.rulesGLinkUrl, rulesCache.rulesGLinkUrl) && Intrinsics.areEqual(this.rulesGLinkLiteUrl, rulesCache.rulesGLinkLiteUrl) && Intrinsics.areEqual(this.rulesGSecurityUrl, rulesCache.rulesGSecurityUrl) && Intrinsics.areEqual(this.rulesTConnectUrl, rulesCache.rulesTConnectUrl) && Intrinsics.areEqual(this.rulesZennoViaUrl, rulesCache.rulesZennoViaUrl) && Intrinsics.areEqual(this.rulesRemoteStartUrl, rulesCache.rulesRemoteStartUrl) && Intrinsics.areEqual(this.rulesBriviMexUrl, rulesCache.rulesBriviMexUrl) && Intrinsics.areEqual(this.privacyTconnectUrl, rulesCache.privacyTconnectUrl) && Intrinsics.areEqual(this.privacyGLinkUrl, rulesCache.privacyGLinkUrl) && Intrinsics.areEqual(this.rulesOemUrl, rulesCache.rulesOemUrl) && Intrinsics.areEqual(this.privacyOemUrl, rulesCache.privacyOemUrl) && Intrinsics.areEqual(this.rulesOemRemoteStartUrl, rulesCache.rulesOemRemoteStartUrl);
    }

    @Override
    public final int hashCode() {
        // The first six checked fields fold in parameter order, seeded with rulesGLinkUrl's hash
        // times 31, and each call passes 31 as the multiplier.
        int combine = HashCombiner.combine(this.rulesRemoteStartUrl, HashCombiner.combine(this.rulesZennoViaUrl, HashCombiner.combine(this.rulesTConnectUrl, HashCombiner.combine(this.rulesGSecurityUrl, HashCombiner.combine(this.rulesGLinkLiteUrl, this.rulesGLinkUrl.hashCode() * 31, 31), 31), 31), 31), 31);
        String briviMex = this.rulesBriviMexUrl;
        int privacyOemHash = 0;
        // The four fields not passed to checkNotNullParameter count as 0 when null, so null and any string hashing
        // to 0 fold alike.
        int hashCode = (combine + (briviMex == null ? 0 : briviMex.hashCode())) * 31;
        String tconnectPrivacy = this.privacyTconnectUrl;
        // Each nullable field's hash is added to the running value, which is then multiplied by 31
        // before the next field joins.
        int partial = (hashCode + (tconnectPrivacy == null ? 0 : tconnectPrivacy.hashCode())) * 31;
        String gLinkPrivacy = this.privacyGLinkUrl;
        // rulesOemUrl sits between the privacy fields here because it sits there in the parameter
        // order. Since it is checked non-null, it goes through the combiner.
        int combineWithOem = HashCombiner.combine(this.rulesOemUrl, (partial + (gLinkPrivacy == null ? 0 : gLinkPrivacy.hashCode())) * 31, 31);
        String oemPrivacy = this.privacyOemUrl;
        // privacyOemHash keeps its initial 0 when privacyOemUrl is null.
        if (oemPrivacy != null) {
            privacyOemHash = oemPrivacy.hashCode();
        }
        // rulesOemRemoteStartUrl is added last with no multiplier. For example, a running value of
        // 10 with privacyOemUrl null gives (10 + 0) * 31 = 310, plus its hash. Overflow wraps
        // silently.
        return this.rulesOemRemoteStartUrl.hashCode() + ((combineWithOem + privacyOemHash) * 31);
    }

    @Override
    public final String toString() {
        String gLink = this.rulesGLinkUrl;
        String gLinkLite = this.rulesGLinkLiteUrl;
        String gSecurity = this.rulesGSecurityUrl;
        String tConnect = this.rulesTConnectUrl;
        String zennoVia = this.rulesZennoViaUrl;
        String remoteStart = this.rulesRemoteStartUrl;
        String briviMex = this.rulesBriviMexUrl;
        String tconnectPrivacy = this.privacyTconnectUrl;
        String gLinkPrivacy = this.privacyGLinkUrl;
        String oem = this.rulesOemUrl;
        String oemPrivacy = this.privacyOemUrl;
        // StringBuilder appends a null field as the text null, so a missing URL and the literal
        // string null look the same in this output.
        StringBuilder builder = new StringBuilder().append("RulesCache(rulesGLinkUrl=").append(gLink).append(", rulesGLinkLiteUrl=").append(gLinkLite).append(", rulesGSecurityUrl=");
        builder.append(gSecurity).append(", rulesTConnectUrl=").append(tConnect).append(", rulesZennoViaUrl=");
        builder.append(zennoVia).append(", rulesRemoteStartUrl=").append(remoteStart).append(", rulesBriviMexUrl=");
        builder.append(briviMex).append(", privacyTconnectUrl=").append(tconnectPrivacy).append(", privacyGLinkUrl=");
        builder.append(gLinkPrivacy).append(", rulesOemUrl=").append(oem).append(", privacyOemUrl=");
        // rulesOemRemoteStartUrl is read directly instead of through a local, and the output is
        // the same either way.
        return builder.append(oemPrivacy).append(", rulesOemRemoteStartUrl=").append(this.rulesOemRemoteStartUrl).append(")").toString();
    }
}
