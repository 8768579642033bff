/*
 * Immutable record of a mail count for one service name and relation ID. All three values are
 * handed with their names to ArgumentChecks.checkNotNullArguments before assignment, and equals
 * and hashCode use the same three fields.
 */
package app.data;

import app.sylevo.contract.ArgumentChecks;
import kotlin.jvm.internal.Intrinsics;

/**
 * リモートメンテナンスメール件数
 */
public final class DorraTorMailCount {
    public final String serviceName;
    public final String relationId;
    /**
     * The count is held as text, so equals compares strings: "01" and "1" are different values.
     */
    public final String mailCount;

    public DorraTorMailCount(String serviceName, String relationId, String mailCount) {
        ArgumentChecks.checkNotNullArguments(serviceName, "serviceName", relationId, "relationId", mailCount, "mailCount");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.mailCount = mailCount;
    }

    @Override
    public final int hashCode() {
        // serviceName's hash times 31 is combined with relationId through
        // HashUtil.HashCombiner.combine, and mailCount's hash is added last.
        int result = this.serviceName.hashCode() * 31;
        return this.mailCount.hashCode() + HashUtil.HashCombiner.combine(this.relationId, result, 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("DATA119_DorraTorMailCount(serviceName=").append(this.serviceName).append(", relationId=").append(this.relationId).append(", mailCount=").append(this.mailCount).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DorraTorMailCount)) {
            return false;
        }
        DorraTorMailCount rhs = (DorraTorMailCount) other;
        if (!Intrinsics.areEqual(this.serviceName, rhs.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, rhs.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mailCount, rhs.mailCount)) {
            return false;
        }
        return true;
    }
}
