/*
 * Immutable snapshot of one car-state API response. The convenience constructor pulls type,
 * datetime and position out of the response, puts an empty string in place of a missing type, and
 * delegates to the full constructor. The full constructor rejects null for every field except
 * datetime. equals, hashCode and toString all cover the same six fields, so snapshots built from
 * identical inputs compare equal and hash alike.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC335_ResponseCyreBexCarStateApiResponseInformation;
import kotlin.jvm.internal.Intrinsics;

public final class CarStateCache {

    public final String groupName;

    public final String relationId;

    public final String type;

    public final String datetime;

    public final Position position;

    public final String primaryKey;

    /**
     * The response must be non-null, because getType() is called on it before any check. A missing
     * position becomes a Position holding two nulls rather than a null Position, which satisfies
     * the full constructor's non-null check.
     */
    public CarStateCache(String serviceName, String relationId, FUNC335_ResponseCyreBexCarStateApiResponseInformation response) {
        // The key is built with no separator: serviceName "S", relationId "R" and type "T" give
        // "SRT".
        this(
                serviceName,
                relationId,
                response.getType() != null ? response.getType() : "",
                response.getDatetime(),
                new Position(
                        response.getPosition() != null ? response.getPosition().getLat() : null,
                        response.getPosition() != null ? response.getPosition().getLon() : null
                ),
                // primary key is service name, relation id and the raw type joined together
                serviceName + relationId + response.getType());
    }

    @Override
    public int hashCode() {
        // Only datetime needs a null guard here, because the constructor guarantees the other five
        // fields are non-null.
        final int prime = 31;
        int result = groupName.hashCode();
        result = prime * result + relationId.hashCode();
        result = prime * result + type.hashCode();
        result = prime * result + (datetime == null ? 0 : datetime.hashCode());
        result = prime * result + position.hashCode();
        result = prime * result + primaryKey.hashCode();
        return result;
    }

    public String toString() {
        return
                "FUNC335_CyreBexCarStateSpmlInformation(" +
                        "groupName=" + this.groupName + ", " +
                        "relationId=" + this.relationId + ", " +
                        "type=" + this.type + ", " +
                        "datetime=" + this.datetime + ", " +
                        "position=" + this.position + ", " +
                        "primaryKey=" + this.primaryKey + ")";
    }

    public CarStateCache(
            String groupName,
            String relationId,
            String type,
            String datetime,
            Position position,
            String primaryKey) {

        // Each check fails immediately with an exception naming the parameter, so no null reaches
        // hashCode, which dereferences these fields unguarded. datetime is not checked and may be
        // null.
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(primaryKey, "primaryKey");

        this.groupName = groupName;
        this.relationId = relationId;
        this.type = type;
        this.datetime = datetime;
        this.position = position;
        this.primaryKey = primaryKey;
    }

    /**
     * Fields are compared with null-safe equality in declaration order, and the first mismatch
     * returns false. These are the same fields hashCode combines, so equal objects always share a
     * hash.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CarStateCache)) {
            return false;
        } else {
            CarStateCache that = (CarStateCache) other;
            if (!Intrinsics.areEqual(groupName, that.groupName)) {
                return false;
            } else if (!Intrinsics.areEqual(relationId, that.relationId)) {
                return false;
            } else if (!Intrinsics.areEqual(type, that.type)) {
                return false;
            } else if (!Intrinsics.areEqual(datetime, that.datetime)) {
                return false;
            } else if (!Intrinsics.areEqual(position, that.position)) {
                return false;
            } else {
                return Intrinsics.areEqual(primaryKey, that.primaryKey);
            }
        }
    }
}
