/*
 * Immutable recipient entry identified by two integer IDs, a required recipientId string and an
 * optional recipientSubKey. equals compares all four fields, with the sub-key compared
 * null-safely. hashCode mixes the same fields, so entries that are equal also hash alike.
 */
package app.data;

import HashUtil.HashCombiner;
import app.memory.ToStringFinisher;
import kotlin.jvm.internal.Intrinsics;

/**
 * 受信先情報
 */
public final class LicenseBaseRecipientInfo {
    public final int id;
    public final int parentId;
    public final String recipientId;
    /**
     * May be null. hashCode counts a null sub-key as 0, and equals treats two null sub-keys as
     * equal.
     */
    public final String recipientSubKey;

    @Override
    public final int hashCode() {
        int result2 = this.id;
        // Begins with id times 31, then folds in parentId with HashCombiner.combineHash and
        // recipientId with HashUtil.HashCombiner.combine, each given the running value and 31.
        int result = Integer.hashCode(result2) * 31;
        result2 = this.parentId;
        result = HashCombiner.combineHash(result2, result, 31);
        result = HashUtil.HashCombiner.combine(this.recipientId, result, 31);
        if (this.recipientSubKey != null) {
            result2 = this.recipientSubKey.hashCode();
        } else {
            result2 = 0;
        }
        return result + result2;
    }

    @Override
    public final String toString() {
        int id = this.id;
        int parentId = this.parentId;
        String recipientId = this.recipientId;
        // The builder holds the text up to the recipientId label. ToStringFinisher.finish receives
        // it with the remaining values and separators and returns the final string.
        return ToStringFinisher.finish(new StringBuilder("DATA381_LicenseBaseRecipientInfo(id=").append(id).append(", parentId=").append(parentId).append(", recipientId="), recipientId, ", recipientSubKey=", this.recipientSubKey, ")");
    }

    public LicenseBaseRecipientInfo(int id, int parentId, String recipientId, String recipientSubKey) {
        Intrinsics.checkNotNullParameter(recipientId, "recipientId");
        this.id = id;
        this.parentId = parentId;
        this.recipientId = recipientId;
        this.recipientSubKey = recipientSubKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseBaseRecipientInfo)) {
            return false;
        }
        LicenseBaseRecipientInfo rhs = (LicenseBaseRecipientInfo) other;
        if (this.id != rhs.id) {
            return false;
        }
        if (this.parentId != rhs.parentId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientId, rhs.recipientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientSubKey, rhs.recipientSubKey)) {
            return false;
        }
        return true;
    }
}
