package app.cache2;


import java.util.List;

import app.cache3.UrlCache;

/**
 * Declares UrlCache access: all rows, the first row, and insert.
 */
public abstract class AbstractFontDao {

    public abstract List getAll();

    public abstract UrlCache getFirst();

    public abstract void insert(UrlCache... urlCacheArr);

}
