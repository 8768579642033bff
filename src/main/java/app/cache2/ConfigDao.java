/*
 * Declares bulk insert, the current entry and all entries for CommonCache, and leaves storage to
 * subclasses.
 */
package app.cache2;

import java.util.List;

import app.cache3.CommonCache;

public abstract class ConfigDao {

    public abstract void insert(CommonCache... commonCaches);

    public abstract CommonCache getCurrent();

    public abstract List<CommonCache> getAll();
}
