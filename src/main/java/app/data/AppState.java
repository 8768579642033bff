/*
 * Immutable value pairing an integer state id with a long last-active time; equality, hash and
 * text all use both fields, so two states match only when both the id and the time are equal.
 */
package app.data;

public final class AppState {
    public final int stateId;
    public final long lastActiveTime;

    /**
     * Leaves the id at 0 when only the time is given.
     */
    public AppState(long lastActiveTime) {
        this.stateId = 0;
        this.lastActiveTime = lastActiveTime;
    }

    public AppState(int stateId, long lastActiveTime) {
        this.stateId = stateId;
        this.lastActiveTime = lastActiveTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppState)) return false;
        AppState that = (AppState) other;
        if (this.stateId != that.stateId) return false;
        return this.lastActiveTime == that.lastActiveTime;
    }

    @Override
    public int hashCode() {
        // Combines the two as the id hash times 31 plus the time hash.
        int h = Integer.hashCode(this.stateId);
        h = h * 31;
        return h + Long.hashCode(this.lastActiveTime);
    }

    @Override
    public String toString() {
        return "AppState(id=" + this.stateId + ", lastActiveTime=" + this.lastActiveTime + ")";
    }
}
