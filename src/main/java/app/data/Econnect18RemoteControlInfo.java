/*
 * Records the outcome of one remote-control command for a vehicle: a caller-supplied service name
 * and relation id plus seven values copied from a downloaded remote-control response. The object
 * never changes after construction, and equals, hashCode and toString all use the nine fields in
 * one fixed order, which differs from the order in which the fields are declared.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import HashUtil.HashCombiner;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo;

public final class Econnect18RemoteControlInfo {
    public final String relationId;
    public final String serviceName;

    /**
     * The seven fields below are not null-checked, so they hold whatever the response getters
     * return, null included; equality and hashing tolerate null for each of them.
     */
    public final String operatedObject;
    public final String commandId;
    public final String commandStatus;
    public final String commandRequestId;
    public final String result;
    public final String operationCommand;
    public final String endDateTime;

    public Econnect18RemoteControlInfo(String serviceName, String relationId, FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo vehicleRemoteControlInfo) {
        // Only the two identifying strings are checked; a null vehicleRemoteControlInfo surfaces
        // as a NullPointerException at the first getter call below.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");

        this.serviceName = serviceName;
        this.relationId = relationId;
        // The copy order here matches the order used by hashCode and toString, which keeps the
        // three easy to keep in step when a field is added.
        this.commandRequestId = vehicleRemoteControlInfo.getCommandRequestID();
        this.commandId = vehicleRemoteControlInfo.getCommandID();
        this.operatedObject = vehicleRemoteControlInfo.getOperatedObject();
        this.operationCommand = vehicleRemoteControlInfo.getOperationCommand();
        this.commandStatus = vehicleRemoteControlInfo.getCommandStatus();
        this.result = vehicleRemoteControlInfo.getResult();
        this.endDateTime = vehicleRemoteControlInfo.getEndDateTime();
    }

    public String toString() {
        return "DATA580_Econnect18GetVehicleDataResRemoteControlInfo(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", commandRequestID=" + this.commandRequestId + ", commandID=" + this.commandId + ", operatedObject=" + this.operatedObject + ", operationCommand=" + this.operationCommand + ", commandStatus=" + this.commandStatus + ", result=" + this.result + ", endDateTime=" + this.endDateTime + ")";
    }

    public int hashCode() {
        // serviceName is dereferenced directly because the constructor rejected null; the
        // remaining fields use a null-to-0 rule, and each sum is multiplied by 31 except the last.
        int hash = this.serviceName.hashCode() * 31;
        hash = HashCombiner.combine(this.relationId, hash, 31);
        // Example: with commandRequestId "A" and a running hash h, this step yields (h + 65) * 31.
        hash = (hash + (this.commandRequestId == null ? 0 : this.commandRequestId.hashCode())) * 31;
        hash = (hash + (this.commandId == null ? 0 : this.commandId.hashCode())) * 31;
        hash = (hash + (this.operatedObject == null ? 0 : this.operatedObject.hashCode())) * 31;
        hash = (hash + (this.operationCommand == null ? 0 : this.operationCommand.hashCode())) * 31;
        hash = (hash + (this.commandStatus == null ? 0 : this.commandStatus.hashCode())) * 31;
        hash = (hash + (this.result == null ? 0 : this.result.hashCode())) * 31;
        hash = hash + (this.endDateTime == null ? 0 : this.endDateTime.hashCode());

        return hash;
    }

    /**
     * Checks the fields in the same order as hashCode and returns false at the first difference,
     * so any two equal instances also share a hash.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Econnect18RemoteControlInfo)) {
            return false;
        } else {
            Econnect18RemoteControlInfo that = (Econnect18RemoteControlInfo)other;
            if (!Intrinsics.areEqual(this.serviceName, that.serviceName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.relationId, that.relationId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commandRequestId, that.commandRequestId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commandId, that.commandId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.operatedObject, that.operatedObject)) {
                return false;
            } else if (!Intrinsics.areEqual(this.operationCommand, that.operationCommand)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commandStatus, that.commandStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.result, that.result)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.endDateTime, that.endDateTime);
            }
        }
    }
}
