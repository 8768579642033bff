/*
 * Holds an id and a boolean flag; its only constructor fixes them at 0 and false, so every
 * instance equals every other and hashes to (0 * 31) + 0 = 0.
 */
package app.data;

public final class ReauthenticatedFlag {
    public final int id;
    public final boolean flag;

    public ReauthenticatedFlag() {
        this.id = 0;

        this.flag = false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReauthenticatedFlag)) {
            return false;
        } else {
            ReauthenticatedFlag that = (ReauthenticatedFlag)other;
            if (this.id != that.id) {
                return false;
            } else {
                return this.flag == that.flag;
            }
        }
    }

    public int hashCode() {
        int hashResult = Integer.hashCode(this.id);
        hashResult *= 31;
        // A true flag would add 1 here, while a false one adds 0.
        return hashResult + (this.flag ? 1 : 0);
    }

    public String toString() {
        return "DATA172_ReauthenticatedFlag(id=" + this.id + ", flag=" + this.flag + ")";
    }
}
