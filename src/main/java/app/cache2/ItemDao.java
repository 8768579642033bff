/*
 * Contract to read all or the first GalneDexCache and insert several at once.
 */
package app.cache2;

import app.cache3.GalneDexCache;

import java.util.List;

public abstract class ItemDao {
    public abstract List<GalneDexCache> getAll();

    public abstract GalneDexCache getFirst();

    public abstract void insertAll(GalneDexCache... carFinders);
}
