package app.cache2;

import java.util.List;

import app.cache3.DorraTorMailCache;

/**
 * Contract for DorraTorMailCache storage: bulk insert, the current entry, and all
 * entries.
 */
public abstract class ProfileDao {

    public abstract void insert(DorraTorMailCache... dorraTorCaches);


    public abstract DorraTorMailCache getCurrent();

    public abstract List<DorraTorMailCache> getAll();

}
