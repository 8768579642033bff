package app.veldevex;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse;

/**
 * Fieldless response. Every instance equals every other, and toString always returns the same
 * fixed text.
 */
public final class SpuiApiNetworkErrorResponseE00001<T_DATA> extends SpuiApiResponse<T_DATA> {
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpuiApiNetworkErrorResponseE00001<?>)) {
            return false;
        }
        // This response carries no values, so every compared field is null.
        if (!Objects.equals(null, null)) {
            return false;
        }
        else if (!Objects.equals(null, null)) {
            return false;
        }
        else if (!Objects.equals(null, null)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public int hashCode() {
        // Every instance is equal, so all share one constant hash.
        return 0;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        // The text reports httpStatus=0 and null values, since the type holds none.
        return "SpuiApiNetworkErrorResponseE00001(apiCode=null, httpStatus=0, errorMessage=null, exception=null)";
    }
}
