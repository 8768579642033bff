/*
 * Declares mail count access: a String value by service name and relation id, raw LiveData and
 * List results, single inserts.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.data.DorraTorMailCount;

import java.util.List;

public abstract class AbstractMailCountDao {
    public abstract String getValue(String serviceName, String relationId);

    public abstract LiveData observeAll();

    public abstract void insert(DorraTorMailCount entry);

    public abstract List findByNames(List keyList, String key);
}
