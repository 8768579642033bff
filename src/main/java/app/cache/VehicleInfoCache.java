/*
 * Holds one vehicle entry from a vehicle-info response: its position index, the VIN in encrypted
 * form, a role and a memory id. The response constructor encrypts the VIN with the given
 * AesCrypter before storing it. The other constructor takes a value that is already encrypted.
 * equals and hashCode cover all four fields.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC306_ResponseGetVehicleInfoVehicleInfo;
import crypt.AesCrypter;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleInfoCache {
    public final int index;
    public final String encryptedVin;
    public final Integer role;
    public final Integer memoryId;

    public VehicleInfoCache(AesCrypter aesCrypter, int index, FUNC306_ResponseGetVehicleInfoVehicleInfo vehicleInfo) {
        Intrinsics.checkNotNullParameter(aesCrypter, "crypto");
        Intrinsics.checkNotNullParameter(vehicleInfo, "response");

        String vin = vehicleInfo.getVin();
        // Only the encrypt result is stored, never the raw VIN. A null VIN skips encryption and
        // leaves encryptedVin null.
        String encryptedVin = (vin != null) ? aesCrypter.encrypt(vin) : null;

        Integer role = vehicleInfo.getRole();
        Integer memoryId = vehicleInfo.getMemoryId();

        this.index = index;
        this.encryptedVin = encryptedVin;
        this.role = role;
        this.memoryId = memoryId;
    }

    /**
     * encryptedVin is stored as given, without encryption, so callers pass a value that is already
     * encrypted.
     */
    public VehicleInfoCache(int index, String encryptedVin, Integer role, Integer memoryId) {
        this.index = index;
        this.encryptedVin = encryptedVin;
        this.role = role;
        this.memoryId = memoryId;
    }

    @Override
    public final int hashCode() {
        // The index starts the chain, then each nullable field adds its hash or 0 after a multiply
        // by 31. For example, index 2 with the other three fields null gives 2 * 31 * 31 * 31 =
        // 59582.
        int result = Integer.hashCode(this.index);

        int partial = result * 31;
        String vinValue = this.encryptedVin;
        int hash = 0;
        result = partial + (vinValue == null ? hash : vinValue.hashCode());

        partial = result * 31;
        Integer boxed = this.role;
        result = partial + (boxed == null ? hash : boxed.hashCode());

        partial = result * 31;
        boxed = this.memoryId;
        hash = boxed == null ? 0 : boxed.hashCode();
        return partial + hash;
    }

    @Override
    public final String toString() {
        int index = this.index;
        String encryptedVin = this.encryptedVin;
        Integer role = this.role;
        Integer memoryId = this.memoryId;
        return "FUNC306_GetVehicleInfoResponseCache(index=" + index + ", encryptedVin=" + encryptedVin + ", role=" + role + ", memoryId=" + memoryId + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VehicleInfoCache)) {
            return false;
        } else {
            VehicleInfoCache info = (VehicleInfoCache) other;
            // The int index is compared first with !=, and the three nullable fields follow with
            // null-safe equality.
            if (this.index != info.index) {
                return false;
            } else if (!Intrinsics.areEqual(this.encryptedVin, info.encryptedVin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.role, info.role)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.memoryId, info.memoryId);
            }
        }
    }
}
