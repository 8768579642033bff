/*
 * Wraps one non-null URL string as a value object whose equality and hash both come from that
 * string alone, so two instances holding equal text act as the same map key.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

public final class AppTermsOfServiceUrl
{


    public final String appTermsOfServiceUrl;

    /**
     * The label reads AppTermsOfService, so logs differ from the class name.
     */
    public final String toString()
    {
        return "AppTermsOfService(appTermsOfServiceUrl=" + appTermsOfServiceUrl + ")";
    }

    public AppTermsOfServiceUrl(String appTermsOfServiceUrl)
    {
        // A null argument throws NullPointerException here, which lets hashCode call the field's
        // hashCode with no null guard.
        Intrinsics.checkNotNullParameter(appTermsOfServiceUrl, "appTermsOfServiceUrl");
        this.appTermsOfServiceUrl = appTermsOfServiceUrl;
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof AppTermsOfServiceUrl))
        {
            return false;
        }
        obj = (AppTermsOfServiceUrl)obj;
        return Intrinsics.areEqual(appTermsOfServiceUrl, ((AppTermsOfServiceUrl) (obj)).appTermsOfServiceUrl);
    }

    public final int hashCode()
    {
        return appTermsOfServiceUrl.hashCode();
    }
}
