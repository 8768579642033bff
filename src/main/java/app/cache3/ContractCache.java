/*
 * Holds sixteen URL strings as an immutable value object with field-by-field equality, hashing and
 * a debug string. The constructor checks ten of the fields for null; the other six may hold null,
 * and equals and hashCode both allow for that. equals, hashCode and toString all visit the fields
 * in declared order. A new field must be added to the constructor, equals, hashCode and toString,
 * or equal objects can stop hashing alike.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

public final class ContractCache
{


    /**
     * The first eight fields, through optionContract19Url, must be non-null; the constructor
     * checks them.
     */
    public final String t21ContractUrl;
    public final String t19ContractUrl;
    public final String l21ContractUrl;
    public final String l19ContractUrl;
    public final String oemContractUrl;
    public final String registerTConnectWebUrl;
    public final String optionContract21Url;
    public final String optionContract19Url;
    /**
     * The constructor does not check this field or the next three, so any of them may be null.
     */
    public final String tOption21ContractUrl;
    public final String lOption21ContractUrl;
    public final String tOption19ContractUrl;
    public final String lOption19ContractUrl;
    /**
     * Required again: the constructor checks this one for null, unlike the fields on either side.
     */
    public final String oOptionContractUrl;
    /**
     * This field and the next may be null; the last field after them is required.
     */
    public final String tSupportAddress21ContractUrl;
    public final String lSupportAddress21ContractUrl;
    public final String oSupportAddress21ContractUrl;

    /**
     * Folds every field into one int in declared order, starting from t21ContractUrl.hashCode() *
     * 31 and using 31 at each step. Required fields go through HashCombiner.combine or a direct
     * hashCode call, and nullable ones go through the inline guards below.
     */
    public final int hashCode()
    {
        // The nested calls run innermost first: t19ContractUrl is folded in before l21ContractUrl,
        // l21ContractUrl before l19ContractUrl, and so on out to registerTConnectWebUrl. The
        // nesting only fixes this order.
        int result = HashUtil.HashCombiner.combine(registerTConnectWebUrl, HashUtil.HashCombiner.combine(oemContractUrl, HashUtil.HashCombiner.combine(l19ContractUrl, HashUtil.HashCombiner.combine(l21ContractUrl, HashUtil.HashCombiner.combine(t19ContractUrl, t21ContractUrl.hashCode() * 31, 31), 31), 31), 31), 31);
        result = HashUtil.HashCombiner.combine(optionContract21Url, result, 31);
        result = HashUtil.HashCombiner.combine(optionContract19Url, result, 31);
        // Nullable fields contribute 0
        String value = tOption21ContractUrl;
        // Worked step: with result 5 and a null value this gives (5 + 0) * 31 = 155; with value
        // "a" it gives (5 + 97) * 31 = 3162.
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = lOption21ContractUrl;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = tOption19ContractUrl;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = lOption19ContractUrl;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        // oOptionContractUrl is required, so it goes through combine instead of a null guard.
        result = HashUtil.HashCombiner.combine(oOptionContractUrl, result, 31);
        value = tSupportAddress21ContractUrl;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = lSupportAddress21ContractUrl;
        // This is the same guard as above with the test flipped; null still adds 0.
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        // The last field is added with no further multiply by 31. The constructor rejects null for
        // it, so this direct hashCode call cannot meet null.
        return oSupportAddress21ContractUrl.hashCode() + result;
    }

    /**
     * Copies each field to a local and appends them in declared order as name=value pairs. A null
     * field prints as the text null, which is what StringBuilder.append does with a null String.
     */
    public final String toString()
    {
        String t21ContractUrl = this.t21ContractUrl;
        String t19ContractUrl = this.t19ContractUrl;
        String l21ContractUrl = this.l21ContractUrl;
        String l19ContractUrl = this.l19ContractUrl;
        String oemContractUrl = this.oemContractUrl;
        String registerTConnectWebUrl = this.registerTConnectWebUrl;
        String optionContract21Url = this.optionContract21Url;
        String optionContract19Url = this.optionContract19Url;
        String tOption21ContractUrl = this.tOption21ContractUrl;
        String lOption21ContractUrl = this.lOption21ContractUrl;
        String tOption19ContractUrl = this.tOption19ContractUrl;
        String lOption19ContractUrl = this.lOption19ContractUrl;
        String oOptionContractUrl = this.oOptionContractUrl;
        String tSupportAddress21ContractUrl = this.tSupportAddress21ContractUrl;
        String lSupportAddress21ContractUrl = this.lSupportAddress21ContractUrl;
        String oSupportAddress21ContractUrl = this.oSupportAddress21ContractUrl;
        StringBuilder builder = new StringBuilder().append("ContractCache(t21ContractUrl=").append(t21ContractUrl).append(", t19ContractUrl=").append(t19ContractUrl).append(", l21ContractUrl=");
        builder.append(l21ContractUrl).append(", l19ContractUrl=").append(l19ContractUrl).append(", oemContractUrl=");
        builder.append(oemContractUrl).append(", registerTConnectWebUrl=").append(registerTConnectWebUrl).append(", optionContract21Url=");
        builder.append(optionContract21Url).append(", optionContract19Url=").append(optionContract19Url).append(", tOption21ContractUrl=");
        builder.append(tOption21ContractUrl).append(", lOption21ContractUrl=").append(lOption21ContractUrl).append(", tOption19ContractUrl=");
        builder.append(tOption19ContractUrl).append(", lOption19ContractUrl=").append(lOption19ContractUrl).append(", oOptionContractUrl=");
        builder.append(oOptionContractUrl).append(", tSupportAddress21ContractUrl=").append(tSupportAddress21ContractUrl).append(", lSupportAddress21ContractUrl=");
        return builder.append(lSupportAddress21ContractUrl).append(", oSupportAddress21ContractUrl=").append(oSupportAddress21ContractUrl).append(")").toString();
    }

    /**
     * Returns true at once for the same reference and false for anything that is not a
     * ContractCache. It then compares the fields in declared order and stops at the first
     * mismatch.
     */
    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof ContractCache))
        {
            return false;
        }
        obj = (ContractCache)obj;
        // Intrinsics.areEqual treats two nulls as equal and null against non-null as unequal,
        // which the six nullable fields need; for two non-null values it calls equals.
        if(!Intrinsics.areEqual(t21ContractUrl, ((ContractCache) (obj)).t21ContractUrl))
        {
            return false;
        }
        if(!Intrinsics.areEqual(t19ContractUrl, ((ContractCache) (obj)).t19ContractUrl))
        {
            return false;
        }
        if(!Intrinsics.areEqual(l21ContractUrl, ((ContractCache) (obj)).l21ContractUrl))
        {
            return false;
        }
        if(!Intrinsics.areEqual(l19ContractUrl, ((ContractCache) (obj)).l19ContractUrl))
        {
            return false;
        }
        if(!Intrinsics.areEqual(oemContractUrl, ((ContractCache) (obj)).oemContractUrl))
        {
            return false;
        }
        if(!Intrinsics.areEqual(registerTConnectWebUrl, ((ContractCache) (obj)).registerTConnectWebUrl))
        {
            return false;
        }
        if(!Intrinsics.areEqual(optionContract21Url, ((ContractCache) (obj)).optionContract21Url))
        {
            return false;
        }
        if(!Intrinsics.areEqual(optionContract19Url, ((ContractCache) (obj)).optionContract19Url))
        {
            return false;
        }
        if(!Intrinsics.areEqual(tOption21ContractUrl, ((ContractCache) (obj)).tOption21ContractUrl))
        {
            return false;
        }
        if(!Intrinsics.areEqual(lOption21ContractUrl, ((ContractCache) (obj)).lOption21ContractUrl))
        {
            return false;
        }
        if(!Intrinsics.areEqual(tOption19ContractUrl, ((ContractCache) (obj)).tOption19ContractUrl))
        {
            return false;
        }
        if(!Intrinsics.areEqual(lOption19ContractUrl, ((ContractCache) (obj)).lOption19ContractUrl))
        {
            return false;
        }
        if(!Intrinsics.areEqual(oOptionContractUrl, ((ContractCache) (obj)).oOptionContractUrl))
        {
            return false;
        }
        if(!Intrinsics.areEqual(tSupportAddress21ContractUrl, ((ContractCache) (obj)).tSupportAddress21ContractUrl))
        {
            return false;
        }
        if(!Intrinsics.areEqual(lSupportAddress21ContractUrl, ((ContractCache) (obj)).lSupportAddress21ContractUrl))
        {
            return false;
        }
        // The last comparison's result is returned as is, so all sixteen fields must match for
        // true.
        return Intrinsics.areEqual(oSupportAddress21ContractUrl, ((ContractCache) (obj)).oSupportAddress21ContractUrl);
    }

    /**
     * Takes the sixteen values in field order. Every parameter is a String, so two swapped
     * arguments still compile but land in the wrong fields.
     */
    public ContractCache(String t21ContractUrl, String t19ContractUrl, String l21ContractUrl, String l19ContractUrl, String oemContractUrl, String registerTConnectWebUrl, String optionContract21Url, String optionContract19Url, 
            String tOption21ContractUrl, String lOption21ContractUrl, String tOption19ContractUrl, String lOption19ContractUrl, String oOptionContractUrl, String tSupportAddress21ContractUrl, String lSupportAddress21ContractUrl, String oSupportAddress21ContractUrl)
    {
        // Each failed check throws NullPointerException naming the parameter before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(t21ContractUrl, "t21ContractUrl");
        Intrinsics.checkNotNullParameter(t19ContractUrl, "t19ContractUrl");
        Intrinsics.checkNotNullParameter(l21ContractUrl, "l21ContractUrl");
        Intrinsics.checkNotNullParameter(l19ContractUrl, "l19ContractUrl");
        Intrinsics.checkNotNullParameter(oemContractUrl, "oemContractUrl");
        Intrinsics.checkNotNullParameter(registerTConnectWebUrl, "registerTConnectWebUrl");
        Intrinsics.checkNotNullParameter(optionContract21Url, "optionContract21Url");
        Intrinsics.checkNotNullParameter(optionContract19Url, "optionContract19Url");
        // These checks skip the six nullable parameters; oOptionContractUrl and
        // oSupportAddress21ContractUrl are the last two required ones.
        Intrinsics.checkNotNullParameter(oOptionContractUrl, "oOptionContractUrl");
        Intrinsics.checkNotNullParameter(oSupportAddress21ContractUrl, "oSupportAddress21ContractUrl");
        this.t21ContractUrl = t21ContractUrl;
        this.t19ContractUrl = t19ContractUrl;
        this.l21ContractUrl = l21ContractUrl;
        this.l19ContractUrl = l19ContractUrl;
        this.oemContractUrl = oemContractUrl;
        this.registerTConnectWebUrl = registerTConnectWebUrl;
        this.optionContract21Url = optionContract21Url;
        this.optionContract19Url = optionContract19Url;
        this.tOption21ContractUrl = tOption21ContractUrl;
        this.lOption21ContractUrl = lOption21ContractUrl;
        this.tOption19ContractUrl = tOption19ContractUrl;
        this.lOption19ContractUrl = lOption19ContractUrl;
        this.oOptionContractUrl = oOptionContractUrl;
        this.tSupportAddress21ContractUrl = tSupportAddress21ContractUrl;
        this.lSupportAddress21ContractUrl = lSupportAddress21ContractUrl;
        this.oSupportAddress21ContractUrl = oSupportAddress21ContractUrl;
    }
}
