/*
 * Holds an immutable record of one push notification. It stores a numeric id, a required category,
 * an optional relation ID and authority type, whether it was tapped, and the tap time as text.
 * equals and hashCode compare all six fields, starting with id.
 */
package app.data;

import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationInfo {
    public final String category;

    public final String tapDateTime;

    public final String relationId;

    public final String authorityType;

    /**
     * The constructor takes id first although the fields are declared in another order; equals and
     * hashCode follow the constructor order.
     */
    public final int id;

    /**
     * Independent of tapDateTime: nothing here requires a tap time when the flag is true.
     */
    public final boolean tapFlag;

    public PushNotificationInfo(
        int id,
        String category,
        String relationId,
        String authorityType,
        boolean tapFlag,
        String tapDateTime) {

        // Only category is checked; the other strings may be null.
        Intrinsics.checkNotNullParameter(category, "category");
        this.id = id;
        this.category = category;
        this.relationId = relationId;
        this.authorityType = authorityType;
        this.tapFlag = tapFlag;
        this.tapDateTime = tapDateTime;
    }
    @Override
    public final String toString() {
        int id = this.id;
        String category = this.category;
        String relationId = this.relationId;
        String authorityType = this.authorityType;
        boolean tapFlag = this.tapFlag;
        String tapDateTime = this.tapDateTime;
        StringBuilder sbTokens = new StringBuilder();
        sbTokens.append("DATA381_PushNotificationInfo(id=");
        sbTokens.append(id);
        sbTokens.append(", category=");
        sbTokens.append(category);
        sbTokens.append(", relationId=");
        sbTokens.append(relationId);
        sbTokens.append(", authorityType=");
        sbTokens.append(authorityType);
        sbTokens.append(", tapFlag=");
        sbTokens.append(tapFlag);
        sbTokens.append(", tapDateTime=");
        sbTokens.append(tapDateTime);
        sbTokens.append(")");
        return sbTokens.toString();
    }
    @Override
    public final int hashCode() {
        // Seeds with id's hash times 31 and folds category through HashCombiner.combineHash.
        int categoryHash = HashCombiner.combineHash(
                this.category, Integer.hashCode(this.id) * 31, 31
        );
        String relationId = this.relationId;
        int relationHash = (categoryHash + (relationId == null ? 0 : relationId.hashCode())) * 31;
        String authorityType = this.authorityType;
        String tapDateTime = this.tapDateTime;
        // Adds authorityType, then tapFlag as 1 or 0, then tapDateTime last. Example: relationHash
        // 0, null authorityType, tapFlag true and null tapDateTime give (0*31 + 1)*31 + 0 = 31.
        return (tapDateTime == null ? 0 : tapDateTime.hashCode()) + (((relationHash + (authorityType == null ? 0 : authorityType.hashCode())) * 31) + (this.tapFlag ? 1 : 0)) * 31;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushNotificationInfo)) {
            return false;
        }
        PushNotificationInfo pushNotificationInfo = (PushNotificationInfo) obj;
        if (this.id != pushNotificationInfo.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, pushNotificationInfo.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, pushNotificationInfo.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorityType, pushNotificationInfo.authorityType)) {
            return false;
        }
        if (this.tapFlag != pushNotificationInfo.tapFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tapDateTime, pushNotificationInfo.tapDateTime)) {
            return false;
        }
        return true;
    }
}
