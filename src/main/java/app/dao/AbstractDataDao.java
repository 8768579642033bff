/*
 * Declares the storage operations for JalriTixMonthCache rows: bulk insert, an observable list of
 * every row, a lookup by name and relationId, another that also takes targetYm and pageName, a
 * markAldaBexAcquired update and a full delete.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.data.JalriTixMonthCache;

public abstract class AbstractDataDao {

    public abstract void insert(List<JalriTixMonthCache> data);

    public abstract LiveData<List<JalriTixMonthCache>> getAllLiveData();

    public abstract List<JalriTixMonthCache> findMatching(String name, String relationId, String targetYm, String pageName);

    public abstract List<JalriTixMonthCache> findByServiceAndRelation(String name, String relationId);

    public abstract void markAldaBexAcquired(String name, String relationId, String pageName);

    public abstract void deleteAll();


}
