/*
 * Declares a cache store for HydrogenInfoMonthCache lists whose only concrete logic, replaceAll,
 * clears the store before inserting, so afterwards it holds just the given items.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.data.HydrogenInfoMonthCache;

public abstract class ListCacheDao {
    public abstract void clear();

    public void replaceAll(List<HydrogenInfoMonthCache> list) {
        clear();
        insertAll(list);
    }

    public abstract void insertAll(List<HydrogenInfoMonthCache> items);

    public abstract LiveData<List<HydrogenInfoMonthCache>> observeAll();

    public abstract List<HydrogenInfoMonthCache> queryByRange(String from, String to);
}
