/*
 * Wraps a single non-null API code string; equality, hashing and the string form all depend on
 * that code alone.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class TopDisplayFailurePerUser {

    public final String apiCode;

    public TopDisplayFailurePerUser(final String apiCode) {
        Intrinsics.checkNotNullParameter(apiCode, "apiCode");

        this.apiCode = apiCode;
    }

    @Override
    public boolean equals(final Object other) {

        if (this == other) {

            return true;
        }
        if (other instanceof TopDisplayFailurePerUser) {

            final TopDisplayFailurePerUser topDisplayFailurePerUser = (TopDisplayFailurePerUser) other;
            if (!Intrinsics.areEqual(this.apiCode, topDisplayFailurePerUser.apiCode)) {

                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {

        // Returns apiCode's own hash, so instances with equal codes hash alike, consistent with
        // equals. The constructor check keeps this call from seeing null.
        return this.apiCode.hashCode();
    }

    @Override
    public String toString() {

        return "DATA390_TopDisplayDataAcquisitionFailurePerUser(apiCode="
                + this.apiCode
                + ")";
    }
}
