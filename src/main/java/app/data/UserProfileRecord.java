/*
 * Immutable record pairing an int id with a profile name and compared by value; equals and
 * hashCode both use the id and the name, so equal records always hash alike.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileRecord {
    public final int id;
    public final String profileName;

    public UserProfileRecord(String profileName) {
        // Delegates with id 0, so two records built this way from the same name are equal.
        this(0, profileName);
    }

    public UserProfileRecord(int id, String profileName) {
        this.id = id;
        this.profileName = profileName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserProfileRecord)) {
            return false;
        } else {
            UserProfileRecord that = (UserProfileRecord)other;
            if (this.id != that.id) {
                return false;
            } else {
                // Intrinsics.areEqual is null-safe: two null names count as equal, but a null and
                // a non-null name do not.
                return Intrinsics.areEqual(this.profileName, that.profileName);
            }
        }
    }

    public int hashCode() {
        int hashResult = Integer.hashCode(this.id);
        hashResult *= 31;
        // A null name adds 0; for example, id 2 with a null name gives 2 * 31 + 0 = 62.
        hashResult += (this.profileName == null ? 0 : this.profileName.hashCode());
        return hashResult;
    }

    public String toString() {
        return "DATA104_UserProfile(id=" + this.id + ", profileName=" + this.profileName + ")";
    }
}
