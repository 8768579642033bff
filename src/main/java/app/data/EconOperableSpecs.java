/*
 * Immutable value holder that pairs a service name and relation id with availability flags for
 * charging and power-supply operations, plus a local remote-HVAC entity. It is built either from
 * explicit values or from an operation-items response. In the second case the nested response HVAC
 * object is first converted to the local entity. equals, hashCode and toString give it value
 * semantics over all seven fields.
 */
package app.data;

import java.util.Objects;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA517_RemoteHvac;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC448_OperationItems;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC448_RemoteHvac;

public final class EconOperableSpecs {
    /**
     * The four flags are boxed Booleans, so each may be null, and equals treats null as distinct
     * from both true and false.
     */
    public final Boolean chargingTimer;
    public final Boolean immediatelyCharge;
    public final Boolean nextChargeTimerReservation;
    public final String relationId;
    /**
     * Null when the object was built from a response that carried no remote HVAC object.
     */
    public final DATA517_RemoteHvac remoteHvac;
    public final String serviceName;
    public final Boolean stopPowerSupply;

    public EconOperableSpecs(String serviceName, String relationId, Boolean immediatelyCharge, Boolean stopPowerSupply, Boolean nextChargeTimerReservation, Boolean chargingTimer, DATA517_RemoteHvac remoteHvac) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.immediatelyCharge = immediatelyCharge;
        this.stopPowerSupply = stopPowerSupply;
        this.nextChargeTimerReservation = nextChargeTimerReservation;
        this.chargingTimer = chargingTimer;
        this.remoteHvac = remoteHvac;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EconOperableSpecs)) {
            return false;
        }
        EconOperableSpecs econOperableSpecs = (EconOperableSpecs) obj;
        // Objects.equals makes two null fields compare equal. Because the class is final, only
        // another EconOperableSpecs can ever match.
        return Objects.equals(this.serviceName, econOperableSpecs.serviceName) && Objects.equals(this.relationId, econOperableSpecs.relationId) && Objects.equals(this.immediatelyCharge, econOperableSpecs.immediatelyCharge) && Objects.equals(this.stopPowerSupply, econOperableSpecs.stopPowerSupply) && Objects.equals(this.nextChargeTimerReservation, econOperableSpecs.nextChargeTimerReservation) && Objects.equals(this.chargingTimer, econOperableSpecs.chargingTimer) && Objects.equals(this.remoteHvac, econOperableSpecs.remoteHvac);
    }

    public int hashCode() {
        // Standard 31-multiplier chain in wrapping int arithmetic. serviceName and relationId are
        // dereferenced directly and must be non-null. Each null flag or null HVAC entity adds 0,
        // and a Boolean adds 1231 for true and 1237 for false.
        int result = ((this.serviceName.hashCode() * 31) + this.relationId.hashCode()) * 31;
        result = (result + (this.immediatelyCharge == null ? 0 : this.immediatelyCharge.hashCode())) * 31;
        result = (result + (this.stopPowerSupply == null ? 0 : this.stopPowerSupply.hashCode())) * 31;
        result = (result + (this.nextChargeTimerReservation == null ? 0 : this.nextChargeTimerReservation.hashCode())) * 31;
        result = (result + (this.chargingTimer == null ? 0 : this.chargingTimer.hashCode())) * 31;
        return result + (this.remoteHvac != null ? this.remoteHvac.hashCode() : 0);
    }

    public String toString() {
        return "DATA517_EconOperableSpecs(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", immediatelyCharge=" + this.immediatelyCharge + ", stopPowerSupply=" + this.stopPowerSupply + ", nextChargeTimerReservation=" + this.nextChargeTimerReservation + ", chargingTimer=" + this.chargingTimer + ", startupEnable=" + this.remoteHvac + ')';
    }

    public EconOperableSpecs(String serviceName, String relationId, FUNC448_OperationItems operationItems) {
        // operationItems is dereferenced for every getter, so it must be non-null. Flag values
        // pass through unchanged, including nulls.
        this(serviceName, relationId, operationItems.getImmediatelyCharge(), operationItems.getStopPowerSupply(), operationItems.getNextChargeTimerReservation(), operationItems.getChargingTimer(), toRemoteHvac(operationItems.getRemoteHvac()));
    }

    private static DATA517_RemoteHvac toRemoteHvac(FUNC448_RemoteHvac remoteHvac) {
        // A missing response HVAC object maps to null instead of failing. Otherwise the local
        // entity is built from the response's startup-enable value.
        return remoteHvac != null ? new DATA517_RemoteHvac(remoteHvac.getStartupEnable(), remoteHvac.getStartupEnable()) : null;
    }
}
