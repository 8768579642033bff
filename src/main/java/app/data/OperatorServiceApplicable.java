/*
 * Records two boolean flags, ops and opsPlus, for one service name and relation id. Both flags and
 * both strings take part in equality and hashing.
 */
package app.data;

import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class OperatorServiceApplicable {

    public final String serviceName;
    public final String relationId;
    public final boolean ops;
    public final boolean opsPlus;


    public OperatorServiceApplicable(final String serviceName,
                                     final String relationId,
                                     final boolean ops,
                                     final boolean opsPlus) {
        // Only the strings need checking, since the booleans are primitives and cannot be null.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");

        this.serviceName = serviceName;
        this.relationId = relationId;
        this.ops = ops;
        this.opsPlus = opsPlus;
    }

    @Override
    public String toString() {

        return "DATA598_OperatorServiceApplicable(serviceName="
                + this.serviceName
                + ", relationId="
                + this.relationId
                + ", ops="
                + ops
                + ", opsPlus="
                + opsPlus
                + ")";
    }

    @Override
    public int hashCode() {

        // Each flag contributes 1 or 0. If R is the result after the relationId step, ops true and
        // opsPlus false give (R + 1) * 31, while the reverse gives R * 31 + 1, so the two flags
        // are told apart by position.
        int result = this.serviceName.hashCode() * 31;
        result = HashCombiner.combine(this.relationId, result, 31);
        result = (result + (ops ? 1 : 0)) * 31;
        result = result + (opsPlus ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(final Object other) {

        if (this == other) {

            return true;
        }
        // A null other fails instanceof and returns false. The strings are compared before the
        // flags.
        if (other instanceof OperatorServiceApplicable) {

            final OperatorServiceApplicable operatorServiceApplicable = (OperatorServiceApplicable) other;
            if (!Intrinsics.areEqual(this.serviceName, operatorServiceApplicable.serviceName)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.relationId, operatorServiceApplicable.relationId)) {

                return false;
            }
            if (this.ops != operatorServiceApplicable.ops) {

                return false;
            }
            return this.opsPlus == operatorServiceApplicable.opsPlus;
        }
        return false;
    }

}
