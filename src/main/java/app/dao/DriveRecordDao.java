package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.data.BelriVioSort;

/**
 * insertOne takes relationId first, while deleteByRelation and findAll take groupName first.
 */
public abstract class DriveRecordDao {

    public abstract void insertOne(String relationId, String groupName, String imageData);

    public abstract void deleteByRelation(String groupName, String relationId);

    public abstract LiveData<List<BelriVioSort>> observeAll();

    public abstract List<BelriVioSort> findAll(String groupName, String relationId);

    public abstract void insertAll(List<BelriVioSort> data);
}
