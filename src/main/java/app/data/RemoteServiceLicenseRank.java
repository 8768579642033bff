/*
 * Describes a license rank together with whether remote service and location service are enabled,
 * either parsed from a remote-license-rank response or given directly. The parsing constructor
 * turns each service string into a boolean that is true only for the exact text "1". Equality and
 * hashing use all three fields, and instances do not change once built.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC463_ResponseGetRemoteLicenseRank;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC463_ResponseGetRemoteLicenseRankApiResponse;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC463_ResponseGetRemoteLicenseRankResultContent;

public final class RemoteServiceLicenseRank {
    public final int licenseRank;

    public final boolean remoteService;
    public final boolean locationService;

    public RemoteServiceLicenseRank(int licenseRank, FUNC463_ResponseGetRemoteLicenseRank response) {
        Intrinsics.checkNotNullParameter(response, "response");

        // Both strings start as null so that a missing api response or result content leaves the
        // matching flag false rather than throwing.
        String remoteService = null;
        String locationService = null;
        // getSpml() is dereferenced without a null test; only the api response and the result
        // content below are guarded.
        FUNC463_ResponseGetRemoteLicenseRankApiResponse responseApiResponse = response.getSpml().getApiResponse();
        if (responseApiResponse != null) {
            FUNC463_ResponseGetRemoteLicenseRankResultContent resultContent
                    = responseApiResponse.getResultContent();
            if (resultContent != null) {
                remoteService = resultContent.getRemoteService();
            }
        }
        // Any value other than "1", including "0", other digits or null, yields false.
        boolean isRemoteService = Intrinsics.areEqual(remoteService, "1");
        // The api response is fetched a second time for the location field and guarded the same
        // way as before.
        FUNC463_ResponseGetRemoteLicenseRankApiResponse responseApiResponse1 = response.getSpml().getApiResponse();
        if (responseApiResponse1 != null) {
            FUNC463_ResponseGetRemoteLicenseRankResultContent resultContent1
                    = responseApiResponse1.getResultContent();
            if (resultContent1 != null) {
                locationService = resultContent1.getLocationService();
            }
        }
        boolean isLocationService = Intrinsics.areEqual(locationService, "1");

        this.licenseRank = licenseRank;
        this.remoteService = isRemoteService;
        this.locationService = isLocationService;
    }

    public RemoteServiceLicenseRank(int licenseRank, boolean remoteService, boolean locationService) {
        this.licenseRank = licenseRank;
        this.remoteService = remoteService;
        this.locationService = locationService;
    }

    public String toString() {
        return "DATA596_RemoteServiceLicenseRank(licenseRank=" + this.licenseRank + ", remoteService=" + this.remoteService + ", locationService=" + this.locationService + ")";
    }

    public int hashCode() {
        // Example: rank 2 with remote on and location off gives ((2 * 31) + 1) * 31 + 0 = 1953.
        int hash = Integer.hashCode(this.licenseRank);
        hash *= 31;
        hash = hash + (this.remoteService ? 1 : 0);
        hash *= 31;
        hash = hash + (this.locationService ? 1 : 0);
        return hash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RemoteServiceLicenseRank)) {
            return false;
        } else {
            RemoteServiceLicenseRank that = (RemoteServiceLicenseRank)other;
            if (this.licenseRank != that.licenseRank) {
                return false;
            } else if (this.remoteService != that.remoteService) {
                return false;
            } else {
                return this.locationService == that.locationService;
            }
        }
    }
}
