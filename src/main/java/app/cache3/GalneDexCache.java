/*
 * Groups an int id with four required nested cache objects as an immutable value object. equals
 * and hashCode hand off to the nested objects' own equals and hashCode, so equality here goes only
 * as deep as theirs.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

public final class GalneDexCache
{


    public final int id;
    public final MapInfoCache mapInfo;
    public final RemoteOperationInfoCache remoteOperationInfo;
    public final GoogleMapBaseUrlCache googleMapBaseUrl;
    public final AppleMapBaseUrlCache appleMapBaseUrl;

    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof GalneDexCache))
        {
            return false;
        }
        obj = (GalneDexCache)obj;
        // The int id is compared with !=; the four objects then go through Intrinsics.areEqual,
        // which calls their equals.
        if(id != ((GalneDexCache) (obj)).id)
        {
            return false;
        }
        if(!Intrinsics.areEqual(mapInfo, ((GalneDexCache) (obj)).mapInfo))
        {
            return false;
        }
        if(!Intrinsics.areEqual(remoteOperationInfo, ((GalneDexCache) (obj)).remoteOperationInfo))
        {
            return false;
        }
        if(!Intrinsics.areEqual(googleMapBaseUrl, ((GalneDexCache) (obj)).googleMapBaseUrl))
        {
            return false;
        }
        return Intrinsics.areEqual(appleMapBaseUrl, ((GalneDexCache) (obj)).appleMapBaseUrl);
    }

    public final int hashCode()
    {
        // Builds a polynomial in 31, so id is multiplied by 31 four times: id = 1 alone
        // contributes 31^4 = 923521 before the nested hashes are added. The nested hashCode calls
        // rely on the constructor having rejected null.
        return ((((id * 31 + mapInfo.hashCode()) * 31 + remoteOperationInfo.hashCode()) * 31 + googleMapBaseUrl.hashCode()) * 31 + appleMapBaseUrl.hashCode());
    }

    public final String toString()
    {
        int id = this.id;
        MapInfoCache mapInfo = this.mapInfo;
        RemoteOperationInfoCache remoteOperationInfo = this.remoteOperationInfo;
        GoogleMapBaseUrlCache googleMapBaseUrl = this.googleMapBaseUrl;
        AppleMapBaseUrlCache appleMapBaseUrl = this.appleMapBaseUrl;
        // The label carries a CONF013_ prefix that is not in the class name, and each nested
        // object prints through its own toString.
        return (new StringBuilder("CONF013_GalneDexCache(id=")).append(id).append(", mapInfo=").append(mapInfo).append(", remoteOperationInfo=").append(remoteOperationInfo).append(", googleMapBaseUrl=").append(googleMapBaseUrl).append(", appleMapBaseUrl=").append(appleMapBaseUrl).append(")").toString();
    }

    /**
     * Throws NullPointerException naming the first null nested object; id is a primitive and gets
     * no check.
     */
    public GalneDexCache(int id, MapInfoCache mapInfo, RemoteOperationInfoCache remoteOperationInfo, GoogleMapBaseUrlCache googleMapBaseUrl, AppleMapBaseUrlCache appleMapBaseUrl)
    {
        Intrinsics.checkNotNullParameter(mapInfo, "mapInfo");
        Intrinsics.checkNotNullParameter(remoteOperationInfo, "remoteOperationInfo");
        Intrinsics.checkNotNullParameter(googleMapBaseUrl, "googleMapBaseUrl");
        Intrinsics.checkNotNullParameter(appleMapBaseUrl, "appleMapBaseUrl");
        this.id = id;
        this.mapInfo = mapInfo;
        this.remoteOperationInfo = remoteOperationInfo;
        this.googleMapBaseUrl = googleMapBaseUrl;
        this.appleMapBaseUrl = appleMapBaseUrl;
    }
}
