package app.cache2;

import java.util.List;

import app.cache3.TroubleCache;

/**
 * The cached CONF019 trouble-case list (table CONF019_TroubleCache).
 */
public abstract class TroubleCacheDao {
    /** Stores the list of a successful CONF019 fetch in place of the one stored before. */
    public abstract void insert(List<TroubleCache> troubles);

    /** The entries for one user type, in menu-number order. */
    public abstract List<TroubleCache> findTroubleList(String userType);
}
