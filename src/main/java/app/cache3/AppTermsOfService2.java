package app.cache3;

import kotlin.jvm.internal.Intrinsics;

public final class AppTermsOfService2
{


    public final String appTermsOfServiceUrl;

    /**
     * The label reads AppTermsOfService, without the 2, so logs differ from the class name.
     */
    public final String toString()
    {
        return "AppTermsOfService(appTermsOfServiceUrl=" + appTermsOfServiceUrl + ")";
    }

    public AppTermsOfService2(String appTermsOfServiceUrl)
    {
        Intrinsics.checkNotNullParameter(appTermsOfServiceUrl, "appTermsOfServiceUrl");
        this.appTermsOfServiceUrl = appTermsOfServiceUrl;
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof AppTermsOfService2))
        {
            return false;
        }
        obj = (AppTermsOfService2)obj;
        return Intrinsics.areEqual(appTermsOfServiceUrl, ((AppTermsOfService2) (obj)).appTermsOfServiceUrl);
    }

    /**
     * The URL is hashed directly, so it must be non-null. This matches equals, which compares only
     * that field.
     */
    public final int hashCode()
    {
        return appTermsOfServiceUrl.hashCode();
    }
}
