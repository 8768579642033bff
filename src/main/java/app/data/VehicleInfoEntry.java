/*
 * Immutable vehicle entry holding a list index, the VIN in encrypted form, and an optional role
 * and memory id. The second constructor takes a vehicle-info response item, encrypts its VIN
 * through the given AesCrypter when one is present, and copies role and memory id as they are.
 * equals, hashCode and toString cover all four fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import crypt.AesCrypter;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC306_ResponseGetVehicleInfoVehicleInfo;

public final class VehicleInfoEntry {

    public final int index;

    public final String encryptedVin;

    public final Integer role;

    public final Integer memoryId;

    public VehicleInfoEntry(int index, String encryptedVin, Integer role, Integer memoryId) {
        this.index = index;
        this.encryptedVin = encryptedVin;
        this.role = role;
        this.memoryId = memoryId;
    }

    public VehicleInfoEntry(final AesCrypter crypter, int index, final FUNC306_ResponseGetVehicleInfoVehicleInfo info) {
        // encryptVin runs first and checks the crypter, then role and memoryId are read from info.
        // A null info fails on its first method call, since info itself is not checked.
        this(index, encryptVin(crypter, info), info.getRole(), info.getMemoryId());
    }

    private static String encryptVin(final AesCrypter crypter, final FUNC306_ResponseGetVehicleInfoVehicleInfo info) {
        Intrinsics.checkNotNullParameter(crypter, "crypto");
        final String vin = info.getVin();
        return vin == null ? null : crypter.encrypt(vin);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleInfoEntry)) {
            return false;
        }
        final VehicleInfoEntry that = (VehicleInfoEntry)obj;
        return this.index == that.index && Intrinsics.areEqual(this.encryptedVin, that.encryptedVin) && Intrinsics.areEqual(this.role, that.role) && Intrinsics.areEqual(this.memoryId, that.memoryId);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash in which null fields count as 0. For example, index 2 with all
        // other fields null goes 2, 62, 1922, then returns 59582.
        int result = Integer.hashCode(this.index);
        result = result * 31 + ((this.encryptedVin == null) ? 0 : this.encryptedVin.hashCode());
        result = result * 31 + ((this.role == null) ? 0 : this.role.hashCode());
        result = result * 31 + ((this.memoryId == null) ? 0 : this.memoryId.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "DATA206_VehicleInfoList(index=" + this.index
                + ", encryptedVin=" + this.encryptedVin
                + ", role=" + this.role
                + ", memoryId=" + this.memoryId
                + ")";
    }
}
