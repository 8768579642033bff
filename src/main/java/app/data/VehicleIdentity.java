/*
 * Immutable key combining a service name, a relation id and an integer id, with value equality
 * over all three.
 */
package app.data;

import java.util.Objects;

public final class VehicleIdentity {
    public final int id;
    public final String relationId;
    public final String serviceName;

    public VehicleIdentity(String serviceName, String relationId, int id) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.id = id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleIdentity)) {
            return false;
        }
        VehicleIdentity vehicleIdentity = (VehicleIdentity) obj;
        return Objects.equals(this.serviceName, vehicleIdentity.serviceName) && Objects.equals(this.relationId, vehicleIdentity.relationId) && this.id == vehicleIdentity.id;
    }

    public int hashCode() {
        // Integer.hashCode returns id itself. For example, serviceName hashing to 1, relationId to
        // 2 and id 3 give (1×31+2)×31+3 = 1026. Both strings must be non-null.
        return (((this.serviceName.hashCode() * 31) + this.relationId.hashCode()) * 31) + Integer.hashCode(this.id);
    }

    public String toString() {
        return "DATA500_IdentifyVehicle(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", id=" + this.id + ')';
    }
}
