/*
 * Immutable pair of door date and status text. It is compared and hashed by both fields, so two
 * copies holding the same values match.
 */
package app.cache;

import java.util.Objects;

/**
 * Door lock part of FUNC180_CyreBexRemoteCancelCache: date and status of the last door lock cancel.
 */
public final class RemoteCancelDoorCache {
    public final String dateDoor;
    public final String statusDoor;

    public RemoteCancelDoorCache(String dateDoor, String statusDoor) {
        this.dateDoor = dateDoor;
        this.statusDoor = statusDoor;
    }

    public final String getDateDoor() {
        return this.dateDoor;
    }

    public final String getStatusDoor() {
        return this.statusDoor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteCancelDoorCache)) {
            return false;
        }
        RemoteCancelDoorCache that = (RemoteCancelDoorCache) other;
        // Objects.equals treats two nulls as equal, so instances whose fields are both null still
        // match.
        return Objects.equals(this.dateDoor, that.dateDoor)
                && Objects.equals(this.statusDoor, that.statusDoor);
    }

    @Override
    public int hashCode() {
        // This stays consistent with equals: the same two values, nulls included, always give the
        // same hash.
        return Objects.hash(this.dateDoor, this.statusDoor);
    }

    @Override
    public String toString() {
        return "FUNC180_CyreBexRemoteCancelCacheDoor(dateDoor=" + this.dateDoor + ", statusDoor=" + this.statusDoor + ")";
    }
}
