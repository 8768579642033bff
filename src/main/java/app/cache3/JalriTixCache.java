package app.cache3;

import java.util.Objects;

/**
 * The JalriTix config cached from the config site: table CONF023_JalriTixCache, one row (id 0) with
 * the history settings embedded (column numberOfHistoryMonth).
 */
public final class JalriTixCache {
    public final int id;
    public final JalriTixHistoryCache jalriTixHistory;

    public JalriTixCache(int id, JalriTixHistoryCache jalriTixHistory) {
        this.id = id;
        this.jalriTixHistory = jalriTixHistory;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalriTixCache)) {
            return false;
        }
        JalriTixCache other = (JalriTixCache) obj;
        return id == other.id && Objects.equals(jalriTixHistory, other.jalriTixHistory);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, jalriTixHistory);
    }

    @Override
    public String toString() {
        return "JalriTixCache(id=" + id + ", jalriTixHistory=" + jalriTixHistory + ")";
    }
}
