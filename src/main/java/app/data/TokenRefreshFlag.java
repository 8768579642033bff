/*
 * Holds an immutable id and a needs-refresh flag, with value equality over both fields.
 */
package app.data;

public final class TokenRefreshFlag {
    public final int id;
    public final boolean needRefresh;

    public TokenRefreshFlag(int id, boolean flag) {
        this.id = id;
        this.needRefresh = flag;
    }
    /**
     * Uses id 0 for callers that supply only the flag.
     */
    public TokenRefreshFlag(boolean flag) {
        this.id = 0;
        this.needRefresh = flag;
    }

    @Override
    public final String toString() {
        return "DATA272_NeedTokenRefreshFlag(id=" + id + ", flag=" + needRefresh + ")";
    }

    @Override
    public final int hashCode() {
        // Example: id 3 with the flag set gives 3*31 + 1 = 94.
        return (Integer.hashCode(id) * 31) + (needRefresh ? 1 : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TokenRefreshFlag)) {
            return false;
        }
        TokenRefreshFlag other = (TokenRefreshFlag) o;
        if (id != other.id) {
            return false;
        }
        return needRefresh == other.needRefresh;
    }
}
