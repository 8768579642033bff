/*
 * Immutable value holding three required strings, each rejected with an exception by the
 * constructor if null. equals, hashCode and toString are all built from the same three fields, so
 * equal instances hash alike.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * DATA382_AddCarFlagList
 */
public final class AddCarFlag {

    public final String serviceName;

    public final String relationId;

    public final String authorityType;

    public AddCarFlag(final String serviceName, final String relationId, final String authorityType){
        // The checks run before any assignment, so a null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
                Intrinsics.checkNotNullParameter(relationId, "relationId");
                Intrinsics.checkNotNullParameter(authorityType, "authorityType");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.authorityType = authorityType;
    }

    @Override
    public final int hashCode() {
        int result = serviceName.hashCode() * 31;
        // relationId goes through HashUtil.HashCombiner.combine together with the running result
        // and 31; authorityType's hash is then added without a further multiply.
        result = HashUtil.HashCombiner.combine(relationId, result, 31);
        return authorityType.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DATA382_AddCarFlagList(" +
                "serviceName=" + serviceName +
                ", relationId=" + relationId +
                ", authorityType=" + authorityType +
                ")";
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddCarFlag)) {
            return false;
        }
        final AddCarFlag that = (AddCarFlag) obj;
        return Intrinsics.areEqual(this.serviceName, that.serviceName) &&
                Intrinsics.areEqual(this.relationId, that.relationId) &&
                Intrinsics.areEqual(this.authorityType, that.authorityType);
    }
}
