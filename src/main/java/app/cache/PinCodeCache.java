/*
 * Stores the PIN setting for one car, keyed by group name and relation id. It is built either from
 * the selected car or from explicit strings. Both key strings must be non-null, while the pin may
 * be null. equals compares all three fields, and hashCode mixes them in the same order.
 */
package app.cache;

import app.data.CurrentSelectedCar;
import HashUtil.HashCombiner;
import app.memory.StringConcat2;
import app.memory.StringConcat5;
import kotlin.jvm.internal.Intrinsics;

public final class PinCodeCache {
    public final String groupName;
    public final String relationId;
    public final String pin;

    /**
     * groupName comes from the selected car's serviceName. Both keys pass checkNotNullParameter before they are
     * stored, and hashCode calls groupName.hashCode() with no null test.
     */
    public PinCodeCache(CurrentSelectedCar currentSelectedCar, String pin) {
        String serviceName = currentSelectedCar.serviceName;
        String relationId = currentSelectedCar.relationId;

        Intrinsics.checkNotNullParameter(serviceName, "groupName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.groupName = serviceName;
        this.relationId = relationId;
        this.pin = pin;
    }

    public PinCodeCache(String groupName, String relationId, String pin) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.groupName = groupName;
        this.relationId = relationId;
        this.pin = pin;
    }

    @Override
    public final int hashCode() {
        int result = this.groupName.hashCode();
        int groupNameHash = result * 31;
        // groupName's hash times 31 goes with relationId into HashCombiner.combine. The pin hash,
        // or 0 when pin is null, is added to that result without a further multiply.
        result = HashCombiner.combine(this.relationId, groupNameHash, 31);
        int pinHash = this.pin == null ? 0 : this.pin.hashCode();
        return result + pinHash;
    }

    @Override
    public final String toString() {
        String text = this.groupName;
        String text2 = this.relationId;
        String str = this.pin;
        return StringConcat2.concat(StringConcat5.concat("FUNC375_SettingPinCodeCache(groupName=", text, ", relationId=", text2, ", pin="), str, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinCodeCache)) {
            return false;
        }

        // Fields are compared in key order. A null pin on both sides counts as equal, through the
        // null-safe Intrinsics.areEqual.
        PinCodeCache cache = (PinCodeCache) obj;
        if (!Intrinsics.areEqual(this.groupName, cache.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, cache.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pin, cache.pin)) {
            return false;
        }
        return true;
    }
}
