/*
 * Immutable pairing of a record id with a non-null token string, compared and hashed on both
 * values. Either constructor rejects a null token through Kotlin's parameter check, which throws
 * before any field is set.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceToken {
    public final int recordId;
    public final String deviceToken;

    /**
     * Token-only constructor; the id defaults to 0.
     */
    public DeviceToken(@NotNull final String deviceToken) {
        Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
        this.recordId = 0;
        this.deviceToken = deviceToken;
    }

    public DeviceToken(int id, @NotNull String deviceToken) {
        Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
        recordId = id;
        this.deviceToken = deviceToken;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceToken)) {
            return false;
        } else {
            DeviceToken areEqual = (DeviceToken) other;
            if (this.recordId != areEqual.recordId) {
                return false;
            } else {
                return Intrinsics.areEqual(deviceToken, areEqual.deviceToken);
            }
        }
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(recordId);
        // The token is never null after construction, so it is hashed directly; the id's hash is
        // multiplied by 31 before the token's hash is added.
        return hashCode * 31 + deviceToken.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DATA079_DeviceToken(id=" + recordId + ", deviceToken=" + deviceToken + ")";
    }
}
