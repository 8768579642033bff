/*
 * Immutable value holding a record id and a vehicle count, with value-based equality, hashing and
 * a labelled toString. Two instances are equal only when both ints match, and the hash folds them
 * as 31 * id + count.
 */
package app.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContractDisplayVehicleCount {
    public final int recordId;

    /**
     * Count-only constructor; the id is fixed at 0, so every instance built this way shares that
     * id.
     */
    public ContractDisplayVehicleCount(final int contractDisplayVehicleCount) {
        this.recordId = 0;
        this.contractDisplayVehicleCount = contractDisplayVehicleCount;
    }

    public final int contractDisplayVehicleCount;

    @Override
    @NotNull
    public String toString() {
        return "DATA282_ContractDisplayVehicleCount(id=" + this.recordId + ", contractDisplayVehicleCount=" + this.contractDisplayVehicleCount + ")";
    }

    public ContractDisplayVehicleCount(int recordId, int contractDisplayCarCount) {
        this.recordId = recordId;
        contractDisplayVehicleCount = contractDisplayCarCount;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContractDisplayVehicleCount)) {
            return false;
        } else {
            ContractDisplayVehicleCount areEqual = (ContractDisplayVehicleCount) other;
            if (this.recordId != areEqual.recordId) {
                return false;
            } else {
                return this.contractDisplayVehicleCount == areEqual.contractDisplayVehicleCount;
            }
        }
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(this.recordId);
        // Integer.hashCode returns the int itself, so id 2 and count 5 give 2 * 31 + 5 = 67.
        return hashCode * 31 + Integer.hashCode(this.contractDisplayVehicleCount);
    }
}
