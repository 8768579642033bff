/*
 * Abstract contract for drive record sort entries stored per group and relation, with deletes by
 * key or by relation, a lookup, a bulk insert and a LiveData view.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.data.BelriVioSort;

/**
 * Every method takes groupName first, then the hashed relation id.
 */
public abstract class DriveRecordDao {

    public abstract void deleteByKey(String groupName, String hashedRelationId, String fileId);

    public abstract void deleteByRelation(String groupName, String relationId);

    public abstract LiveData<List<BelriVioSort>> observeAll();

    public abstract List<BelriVioSort> findAll(String groupName, String relationId);

    public abstract void insertAll(List<BelriVioSort> data);
}
