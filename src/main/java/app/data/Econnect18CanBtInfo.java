/*
 * Carries a CAN BT serial number and a stop-enable string, built either from a downloaded
 * vehicle-info response or from two plain strings, with value equality and hashing over both
 * fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoCANBTInfo;

public final class Econnect18CanBtInfo {
    public final String stopEnable;
    public final String canBtSerialNumber;

    public Econnect18CanBtInfo(FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoCANBTInfo econnect18CarBtInfo) {
        // The response is dereferenced without a null test, and stopEnable takes the response's
        // application key value rather than a getter of its own name.
        this.canBtSerialNumber = econnect18CarBtInfo.getCanBTSerialNumber();
        this.stopEnable = econnect18CarBtInfo.getApplicationKey();
    }

    public Econnect18CanBtInfo(String canBtSerialNumber, String stopEnable) {
        this.canBtSerialNumber = canBtSerialNumber;
        this.stopEnable = stopEnable;
    }

    public String toString() {
        return "DATA572_EConnect18SpecDataCanBtInformation(canBTSerialNumber=" + this.canBtSerialNumber + ", stopEnable=" + this.stopEnable + ")";
    }

    public int hashCode() {
        // Null fields count as 0: with no serial number and a stopEnable of "1", the hash is 0 *
        // 31 + 49 = 49.
        int hash = (this.canBtSerialNumber == null ? 0 : this.canBtSerialNumber.hashCode()) * 31;
        hash += (this.stopEnable == null ? 0 : this.stopEnable.hashCode());
        return hash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Econnect18CanBtInfo)) {
            return false;
        } else {
            Econnect18CanBtInfo that = (Econnect18CanBtInfo)other;
            if (!Intrinsics.areEqual(this.canBtSerialNumber, that.canBtSerialNumber)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.stopEnable, that.stopEnable);
            }
        }
    }
}
