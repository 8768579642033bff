package app.cache3;

import java.util.Objects;

/**
 * The drive diagnosis history settings of the TorsaRel config (embedded in TorsaRelCache,
 * column numberOfHistoryMonth): how many months of history are shown.
 */
public final class DriveDiagnoseHistoryCache {
    public final int numberOfHistoryMonth;

    public DriveDiagnoseHistoryCache(int numberOfHistoryMonth) {
        this.numberOfHistoryMonth = numberOfHistoryMonth;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriveDiagnoseHistoryCache)) {
            return false;
        }
        DriveDiagnoseHistoryCache other = (DriveDiagnoseHistoryCache) obj;
        return numberOfHistoryMonth == other.numberOfHistoryMonth;
    }

    @Override
    public int hashCode() {
        return Objects.hash(numberOfHistoryMonth);
    }

    @Override
    public String toString() {
        return "DriveDiagnoseHistoryCache(numberOfHistoryMonth=" + numberOfHistoryMonth + ")";
    }
}
