/*
 * Holds five required URL strings as an immutable value object. Its equality, hashing and debug
 * string all work over the fields in declared order.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

public final class LuxuryBrandInsuranceUrls
{


    public final String lexusPcSiteUrl;
    public final String aioiUrl;
    public final String tokyokaijyoUrl;
    public final String mitsuisumitomoUrl;
    public final String sompojapanUrl;

    /**
     * Seeds with the first field's hash times 31, then folds in the second, third and fourth
     * fields through combine, innermost first. It adds the fifth field's hash with no further
     * multiply. The direct hashCode calls on the first and fifth fields depend on the constructor
     * rejecting null.
     */
    public final int hashCode()
    {
        return (HashUtil.HashCombiner.combine(mitsuisumitomoUrl, HashUtil.HashCombiner.combine(tokyokaijyoUrl, HashUtil.HashCombiner.combine(aioiUrl, lexusPcSiteUrl.hashCode() * 31, 31), 31), 31) + sompojapanUrl.hashCode());
    }

    public final String toString()
    {
        String lexusPcSiteUrl = this.lexusPcSiteUrl;
        String aioiUrl = this.aioiUrl;
        String tokyokaijyoUrl = this.tokyokaijyoUrl;
        String mitsuisumitomoUrl = this.mitsuisumitomoUrl;
        String sompojapanUrl = this.sompojapanUrl;
        // The printed label differs from the class name, so log searches must use that label
        // rather than the class.
        StringBuilder builder = new StringBuilder().append("lexusInsuranceInfo(lexusPcSiteUrl=").append(lexusPcSiteUrl).append(", aioiUrl=").append(aioiUrl).append(", tokyokaijyoUrl=");
        builder.append(tokyokaijyoUrl).append(", mitsuisumitomoUrl=").append(mitsuisumitomoUrl).append(", sompojapanUrl=");
        return builder.append(sompojapanUrl).append(")").toString();
    }

    /**
     * Checks the reference, then the type, then the fields in order until the first mismatch.
     */
    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof LuxuryBrandInsuranceUrls))
        {
            return false;
        }
        obj = (LuxuryBrandInsuranceUrls)obj;
        if(!Intrinsics.areEqual(lexusPcSiteUrl, ((LuxuryBrandInsuranceUrls) (obj)).lexusPcSiteUrl))
        {
            return false;
        }
        if(!Intrinsics.areEqual(aioiUrl, ((LuxuryBrandInsuranceUrls) (obj)).aioiUrl))
        {
            return false;
        }
        if(!Intrinsics.areEqual(tokyokaijyoUrl, ((LuxuryBrandInsuranceUrls) (obj)).tokyokaijyoUrl))
        {
            return false;
        }
        if(!Intrinsics.areEqual(mitsuisumitomoUrl, ((LuxuryBrandInsuranceUrls) (obj)).mitsuisumitomoUrl))
        {
            return false;
        }
        return Intrinsics.areEqual(sompojapanUrl, ((LuxuryBrandInsuranceUrls) (obj)).sompojapanUrl);
    }

    /**
     * All five parameter checks go through one call taking value-name pairs, so a new field needs
     * a new pair there, in the same order.
     */
    public LuxuryBrandInsuranceUrls(String lexusPcSiteUrl, String aioiUrl, String tokyokaijyoUrl, String mitsuisumitomoUrl, String sompojapanUrl)
    {
        // Checks each value against the parameter name that follows it
        ParamChecks.checkNamePairs(
                lexusPcSiteUrl, "lexusPcSiteUrl", aioiUrl, "aioiUrl", tokyokaijyoUrl, "tokyokaijyoUrl", mitsuisumitomoUrl,
                "mitsuisumitomoUrl", sompojapanUrl, "sompojapanUrl");
        this.lexusPcSiteUrl = lexusPcSiteUrl;
        this.aioiUrl = aioiUrl;
        this.tokyokaijyoUrl = tokyokaijyoUrl;
        this.mitsuisumitomoUrl = mitsuisumitomoUrl;
        this.sompojapanUrl = sompojapanUrl;
    }
}
