/*
 * Holds two optional strings as a value object. It checks neither for null, so equals and hashCode
 * both handle null fields.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

public final class ExperienceSiteCache
{


    public final String experienceSite;
    public final String lexusChargeStation;

    public final String toString()
    {
        // The printed label is Lep, not the class name, so log lines carry a different prefix.
        return HashUtil.NavUtils.concat("Lep(experienceSite=", experienceSite, ", lexusChargeStation=", lexusChargeStation, ")");
    }

    /**
     * Accepts null for either argument.
     */
    public ExperienceSiteCache(String experienceSite, String lexusChargeStation)
    {
        this.experienceSite = experienceSite;
        this.lexusChargeStation = lexusChargeStation;
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof ExperienceSiteCache))
        {
            return false;
        }
        obj = (ExperienceSiteCache)obj;
        if(!Intrinsics.areEqual(experienceSite, ((ExperienceSiteCache) (obj)).experienceSite))
        {
            return false;
        }
        return Intrinsics.areEqual(lexusChargeStation, ((ExperienceSiteCache) (obj)).lexusChargeStation);
    }

    /**
     * Worked example: experienceSite null and the second field "a" gives 0 * 31 + 97 = 97; both
     * null gives 0.
     */
    public final int hashCode()
    {
        String value = experienceSite;
        int hash;
        if(value == null)
        {
            hash = 0;
        } else
        {
            hash = value.hashCode();
        }
        hash *= 31;
        value = lexusChargeStation;
        return hash + (value != null ? value.hashCode() : 0);
    }
}
