/*
 * Immutable value that pairs a group name and relation ID with an integer option, compared and
 * hashed on all three fields.
 */
package app.data;

import java.util.Objects;

public final class CarLogOption {
    public final String groupName;
    public final String relationId;
    public final int option;

    public CarLogOption(
            String groupName,
            String relationId,
            int option) {

        this.groupName = groupName;
        this.relationId = relationId;
        this.option = option;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarLogOption)) {
            return false;
        }

        CarLogOption that = (CarLogOption) other;

        if (!Objects.equals(this.groupName, that.groupName)) {
            return false;
        }
        if (!Objects.equals(this.relationId, that.relationId)) {
            return false;
        }

        return this.option == that.option ;
    }

    @Override
    public final int hashCode() {
        // Builds (groupName*31 + relationId)*31 + option with wrapping int arithmetic; for "a",
        // "b" and option 1 that is (97*31+98)*31+1 = 96256. Both strings must be non-null here.
        int hash = this.groupName.hashCode() * 31;
        int hash1 = (hash + this.relationId.hashCode()) * 31;

        // Integer.hashCode returns the option value itself, so it is added unchanged.
        hash = Integer.hashCode(this.option);

        hash1 += hash;
        return hash1;
    }

    @Override
    public final String toString() {
        return "DATA505_JalriTixOption(" +
                "groupName=" + groupName +
                ", relationId=" + relationId +
                ", option=" + option +
                ")";
    }
}
