/*
 * Declares reading all rows, reading the first RelateUrlCache, and inserting RelateUrlCache rows.
 */
package app.cache2;

import java.util.List;

import app.cache3.RelateUrlCache;

public abstract class CarDataSource {
    public abstract List getAll();

    public abstract RelateUrlCache getFirst();

    public abstract void insert(RelateUrlCache... caches);

}
