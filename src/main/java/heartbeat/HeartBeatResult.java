/*
 * Value holder pairing a user-agent string with a list of date strings. Only userAgent is
 * null-checked in the constructor. Equality accepts any HeartBeatResultValue and compares both
 * getter results, so it can match other subclasses with equal fields.
 */
package heartbeat;

import app.memory.TextBuilder;

import java.util.List;
import java.util.Objects;

public final class HeartBeatResult extends HeartBeatResultValue {
    public final String userAgent;
    public final List<String> usedDates;

    @Override
    public final String toString() {
        return TextBuilder.create("HeartBeatResult{userAgent=").append(userAgent).append(", usedDates=").append(usedDates)
                .append("}").toString();
    }

    public HeartBeatResult(String userAgent, List<String> usedDates) {
        Objects.requireNonNull(userAgent, "Null userAgent");
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public final List<String> getUsedDates() {
        return usedDates;
    }

    @Override
    public final String getUserAgent() {
        return userAgent;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HeartBeatResultValue) {
            HeartBeatResultValue other = (HeartBeatResultValue) o;
            return userAgent.equals(other.getUserAgent()) && usedDates.equals(other.getUsedDates());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds before XOR, so this is ((userAgent hash ^ 1000003) * 1000003) ^
        // usedDates hash; int overflow simply wraps around.
        return (userAgent.hashCode() ^ 1000003) * 1000003 ^ usedDates.hashCode();
    }
}
