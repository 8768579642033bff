/*
 * Constant flag record: every instance has id 0 and flag true, since both fields have fixed
 * initializers and there is no constructor taking values.
 */
package app.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserAuthenticatedFlag {
    public final int recordId = 0;
    public final boolean authFlag = true;

    @Override
    @NotNull
    public String toString() {
        return "DATA275_UserAuthenticatedFlag(id=" + this.recordId + ", flag=" + this.authFlag + ")";
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserAuthenticatedFlag)) {
            return false;
        } else {
            UserAuthenticatedFlag areEqual = (UserAuthenticatedFlag) other;
            if (this.recordId != areEqual.recordId) {
                return false;
            } else {
                return this.authFlag == areEqual.authFlag;
            }
        }
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(this.recordId);
        // true maps to 1, so every instance hashes to 0 * 31 + 1 = 1 and all instances are equal
        // to one another.
        int flagValue = this.authFlag ? 1 : 0;

        return hashCode * 31 + flagValue;
    }
}
