/*
 * Declares access to TopDisplayFailure records: insert one, delete all or by recordId, host and
 * itemId, observe all as LiveData.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.data.TopDisplayFailure;

public abstract class AbstractAcquisitionFailureDao {

    public abstract void deleteAll();

    public abstract LiveData<List<TopDisplayFailure>> observeAll();

    public abstract void insertItem(TopDisplayFailure failure);

    public abstract void deleteByKeys(String recordId, String host, String itemId);
}
