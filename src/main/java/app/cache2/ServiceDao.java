package app.cache2;

import java.util.List;

import app.cache3.BelriVioCache;

/**
 * Contract for BelriVioCache storage: bulk insert, the current entry, and all entries.
 */
public abstract class ServiceDao {

    public abstract void insert(BelriVioCache... belriVioCaches);


    public abstract BelriVioCache getCurrent();

    public abstract List getAll();

}
