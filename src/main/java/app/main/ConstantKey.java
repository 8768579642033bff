/*
 * Acts as a fixed key object: its key is always MainActivity$FalseProvider.existingInstance, and
 * it equals any object that is both a Callbacks.Marker and Keyed whose key equals that same
 * instance.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;
import core.TypeKey;
import events.Callbacks;
import holders.Keyed;

import jp.co.melneren.mytoyotaplus.activity.MainActivity$FalseProvider;

public final class ConstantKey implements Callbacks.Marker, Keyed {
    @Override
    public final boolean equals(Object o) {
        if (o instanceof Callbacks.Marker && o instanceof Keyed) {
            return Intrinsics.areEqual(MainActivity$FalseProvider.existingInstance, ((Keyed) o).getKey());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the shared key, so every instance of this class, all equal to one another, gets
        // the same hash code.
        return MainActivity$FalseProvider.existingInstance.hashCode();
    }

    @Override
    public final TypeKey<?> getKey() {
        return MainActivity$FalseProvider.existingInstance;
    }
}
