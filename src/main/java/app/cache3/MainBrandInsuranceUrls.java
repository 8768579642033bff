/*
 * Immutable set of five required URL strings with value equality. The constructor hands all five
 * to ParamChecks.checkNamePairs, which throws on the first null in argument order, so hashCode can
 * call hashCode on the first and last strings directly. hashCode and equals cover the same five
 * fields in the same order, and toString labels its output mainBrandInsuranceInfo.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

public final class MainBrandInsuranceUrls {
    public final String pcSiteUrl;
    public final String aioiUrl;
    public final String tokyokaijyoUrl;
    public final String mitsuisumitomoUrl;
    public final String sompojapanUrl;

    public MainBrandInsuranceUrls(String pcSiteUrl, String aioiUrl, String tokyokaijyoUrl, String mitsuisumitomoUrl, String sompojapanUrl) {
        ParamChecks.checkNamePairs(pcSiteUrl, "pcSiteUrl", aioiUrl, "aioiUrl", tokyokaijyoUrl, "tokyokaijyoUrl",
                mitsuisumitomoUrl, "mitsuisumitomoUrl", sompojapanUrl, "sompojapanUrl");

        this.pcSiteUrl = pcSiteUrl;
        this.aioiUrl = aioiUrl;
        this.tokyokaijyoUrl = tokyokaijyoUrl;
        this.mitsuisumitomoUrl = mitsuisumitomoUrl;
        this.sompojapanUrl = sompojapanUrl;
    }

    @Override
    public final int hashCode() {
        // There is no id, so the chain starts from pcSiteUrl's hash times 31. Each later string
        // goes through combineHash with the running value and 31, and sompojapanUrl is added last
        // with no factor.
        int pcSiteHash = pcSiteUrl.hashCode() * 31;
        int aioiHash = HashUtil.HashCombiner.combineHash(aioiUrl, pcSiteHash, 31);
        int tokyoHash = HashUtil.HashCombiner.combineHash(tokyokaijyoUrl, aioiHash, 31);
        int mitsuiHash = HashUtil.HashCombiner.combineHash(mitsuisumitomoUrl, tokyoHash, 31);
        return sompojapanUrl.hashCode() + mitsuiHash;
    }

    @Override
    public final String toString() {
        String pcSiteUrl = this.pcSiteUrl;
        String aioiUrl = this.aioiUrl;
        String tokyokaijyoUrl = this.tokyokaijyoUrl;
        String mitsuisumitomoUrl = this.mitsuisumitomoUrl;
        String sompojapanUrl = this.sompojapanUrl;

        StringBuilder builder = new StringBuilder().append("mainBrandInsuranceInfo(pcSiteUrl=").append(pcSiteUrl).append(", aioiUrl=").append(aioiUrl).append(", tokyokaijyoUrl=");
        builder.append(tokyokaijyoUrl).append(", mitsuisumitomoUrl=").append(mitsuisumitomoUrl).append(", sompojapanUrl=");
        return builder.append(sompojapanUrl).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so this test admits only this exact type. The fields are then
        // compared with areEqual in the order hashCode uses, stopping at the first difference.
        if (!(o instanceof MainBrandInsuranceUrls)) return false;

        MainBrandInsuranceUrls other = (MainBrandInsuranceUrls) o;
        if (!Intrinsics.areEqual(this.pcSiteUrl, other.pcSiteUrl)) return false;
        if (!Intrinsics.areEqual(this.aioiUrl, other.aioiUrl)) return false;
        if (!Intrinsics.areEqual(this.tokyokaijyoUrl, other.tokyokaijyoUrl)) return false;
        if (!Intrinsics.areEqual(this.mitsuisumitomoUrl, other.mitsuisumitomoUrl)) return false;
        if (!Intrinsics.areEqual(this.sompojapanUrl, other.sompojapanUrl)) return false;

        return true;
    }
}
