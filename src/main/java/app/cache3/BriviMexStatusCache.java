package app.cache3;

import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.BriviMexStatus;

/**
 * The status part of the BriviMex config (embedded in BriviMexCache, column sleepTime).
 */
public final class BriviMexStatusCache {
    public final int sleepTime;

    public BriviMexStatusCache(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    /** Only sleepTime is copied from the config site response. */
    public BriviMexStatusCache(BriviMexStatus briviMexStatus) {
        this(briviMexStatus.getSleepTime());
    }

    public final int getSleepTime() {
        return sleepTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BriviMexStatusCache)) {
            return false;
        }
        return sleepTime == ((BriviMexStatusCache) obj).sleepTime;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(sleepTime);
    }

    @Override
    public String toString() {
        return "BriviMexStatusCache(sleepTime=" + sleepTime + ")";
    }
}
