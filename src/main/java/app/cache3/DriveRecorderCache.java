/*
 * Holds a boolean flag and three required strings as an immutable value object, with equality and
 * hashing over all four fields in declared order.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

public final class DriveRecorderCache
{


    public final boolean driveRecordButtonVisible;
    public final String driveRecordStartScheme;
    public final String driveRecordIOsStore;
    public final String driveRecordAndroidStore;

    /**
     * Seeds the hash with the flag times 31 and folds in driveRecordStartScheme, then
     * driveRecordIOsStore, through combine. It adds the hash of driveRecordAndroidStore last, with
     * no further multiply.
     */
    public final int hashCode()
    {
        // Worked values: true gives 1 and a seed of 31; false gives 0 and a seed of 0.
        int buttonVisible = driveRecordButtonVisible ? 1 : 0;
        // The conditional yields 1 for nonzero and buttonVisible itself (0) otherwise, so the
        // value is unchanged.
        return HashUtil.HashCombiner.combine(driveRecordIOsStore, HashUtil.HashCombiner.combine(driveRecordStartScheme, (buttonVisible != 0 ? 1 : buttonVisible) * 31, 31), 31) + driveRecordAndroidStore.hashCode();
    }

    public final String toString()
    {
        return new StringBuilder().append("DriveRecorderCache(driveRecordButtonVisible=").append(driveRecordButtonVisible).append(", driveRecordStartScheme=").append(driveRecordStartScheme).append(", driveRecordIOsStore=").append(driveRecordIOsStore).append(", driveRecordAndroidStore=").append(driveRecordAndroidStore).append(")").toString();
    }

    public final boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        // Compares the boolean first and then the three strings in declared order, returning false
        // at the first mismatch.
        if(obj instanceof DriveRecorderCache)
        {
            obj = (DriveRecorderCache)obj;
            if(driveRecordButtonVisible != ((DriveRecorderCache) (obj)).driveRecordButtonVisible)
            {
                return false;
            }
            if(!Intrinsics.areEqual(driveRecordStartScheme, ((DriveRecorderCache) (obj)).driveRecordStartScheme))
            {
                return false;
            }
            if(!Intrinsics.areEqual(driveRecordIOsStore, ((DriveRecorderCache) (obj)).driveRecordIOsStore))
            {
                return false;
            }
            if(!Intrinsics.areEqual(driveRecordAndroidStore, ((DriveRecorderCache) (obj)).driveRecordAndroidStore))
            {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The flag is a primitive and needs no check; a null among the three strings throws before any
     * field is set.
     */
    public DriveRecorderCache(boolean driveRecordButtonVisible, String driveRecordStartScheme, String driveRecordIOsStore, String driveRecordAndroidStore)
    {
        // Checks each value against the parameter name that follows it
        Intrinsics.checkNotNullParameter(driveRecordStartScheme, "driveRecordStartScheme"); Intrinsics.checkNotNullParameter(driveRecordIOsStore, "driveRecordIOsStore"); Intrinsics.checkNotNullParameter(driveRecordAndroidStore, "driveRecordAndroidStore");
        this.driveRecordButtonVisible = driveRecordButtonVisible;
        this.driveRecordStartScheme = driveRecordStartScheme;
        this.driveRecordIOsStore = driveRecordIOsStore;
        this.driveRecordAndroidStore = driveRecordAndroidStore;
    }
}
