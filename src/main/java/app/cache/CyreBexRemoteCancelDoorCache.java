/*
 * Holds an immutable pair of non-null strings, a date and a status for a door, with value equality
 * on both.
 */
package app.cache;

import java.util.Objects;

import androidx.annotation.NonNull;

/**
 * ドア状態キャッシュクラス
 *
 */
public final class CyreBexRemoteCancelDoorCache {

    /** 日付 */
    @NonNull
    public final String dateDoor;

    /** ステータス */
    @NonNull
    public final String statusDoor;

    /**
     * Constructor
     *
     * @param dateDoor   日付 <br>
     * @param statusDoor ステータス <br>
     */
    public CyreBexRemoteCancelDoorCache(@NonNull String dateDoor, @NonNull String statusDoor) {
        super();
        // Null is rejected here, which lets hashCode call hashCode on both fields without null
        // guards.
        this.dateDoor = Objects.requireNonNull(dateDoor, "dateDoor == null.");
        this.statusDoor = Objects.requireNonNull(statusDoor, "statusDoor == null.");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CyreBexRemoteCancelDoorCache)) return false;

        CyreBexRemoteCancelDoorCache that = (CyreBexRemoteCancelDoorCache) o;

        if (!Objects.equals(dateDoor, that.dateDoor)) return false;
        return Objects.equals(statusDoor, that.statusDoor);
    }

    @Override
    public int hashCode() {
        // For example, dateDoor "a" (97) and statusDoor "b" (98) give 31 * 97 + 98 = 3105.
        int result = dateDoor.hashCode();
        result = 31 * result + statusDoor.hashCode();
        return result;
    }

    @Override
    public String toString() {

        return "FUNC180_" + "CyreBexRemoteCancelCacheDoor("
                + "dateDoor=" + dateDoor
                + ", statusDoor=" + statusDoor
                + ")";
    }
}
