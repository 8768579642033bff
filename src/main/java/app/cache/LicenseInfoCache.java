/*
 * Pairs an optional owner-info cache with a list of RecipientInfo entries, forming one
 * license-info value compared and hashed on both parts.
 */
package app.cache;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseInfoCache {
    public final OwnerInfoResponseCache ownerInfo;
    public final List<RecipientInfo> recipientInfo;


    public LicenseInfoCache(OwnerInfoResponseCache ownerInfoResponseCache, List<RecipientInfo> list) {
        // Keeps the list reference it receives, so later changes to that list show through equals
        // and hashCode.
        this.ownerInfo = ownerInfoResponseCache;
        this.recipientInfo = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        else if (!(obj instanceof LicenseInfoCache))
            return false;
        else {
            LicenseInfoCache cache = (LicenseInfoCache) obj;
            if (!Intrinsics.areEqual(this.ownerInfo, cache.ownerInfo))
                return false;
            else if (!Intrinsics.areEqual(this.recipientInfo, cache.recipientInfo))
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        if (this.ownerInfo != null)
            result =this.ownerInfo.hashCode();
        // A null ownerInfo adds 0, but recipientInfo is hashed with no null test. List equality in
        // equals is element by element and order-sensitive.
        return result * 31 + this.recipientInfo.hashCode();
    }

    @Override
    public final String toString() {
        OwnerInfoResponseCache ownerInfoResponseCache = this.ownerInfo;
        List list = this.recipientInfo;
        return "FUNC313_GetLicenseInfoOwnerInfoAndRecipientInfoRelation(ownerInfo=" + ownerInfoResponseCache + ", recipientInfo=" + list + ")";
    }
}
