/*
 * Holds two required URL strings as a value object, with equality and hashing over both in
 * declared order.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

public final class StationSearchCache
{


    public final String chargeStationSearchUrl;
    public final String hydrogenStationSearchUrl;

    public final String toString()
    {
        return HashUtil.NavUtils.concat("StationSearchCache(chargeStationSearchUrl=", chargeStationSearchUrl, ", hydrogenStationSearchUrl=", hydrogenStationSearchUrl, ")");
    }

    /**
     * Both arguments are null-checked before assignment, which lets hashCode call their hashCode
     * directly.
     */
    public StationSearchCache(String chargeStationSearchUrl, String hydrogenStationSearchUrl)
    {
        Intrinsics.checkNotNullParameter(chargeStationSearchUrl, "chargeStationSearchUrl");
        Intrinsics.checkNotNullParameter(hydrogenStationSearchUrl, "hydrogenStationSearchUrl");
        this.chargeStationSearchUrl = chargeStationSearchUrl;
        this.hydrogenStationSearchUrl = hydrogenStationSearchUrl;
    }

    /**
     * Short-circuits on the first field, so the second is compared only when the first matches.
     */
    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof StationSearchCache))
        {
            return false;
        }
        obj = (StationSearchCache)obj;
        if(!Intrinsics.areEqual(chargeStationSearchUrl, ((StationSearchCache) (obj)).chargeStationSearchUrl))
        {
            return false;
        }
        return Intrinsics.areEqual(hydrogenStationSearchUrl, ((StationSearchCache) (obj)).hydrogenStationSearchUrl);
    }

    /**
     * Worked example: with the fields "a" and "b" the result is 97 * 31 + 98 = 3105; swapped, it
     * is 98 * 31 + 97 = 3135, so order matters.
     */
    public final int hashCode()
    {
        return chargeStationSearchUrl.hashCode() * 31 + hydrogenStationSearchUrl.hashCode();
    }
}
