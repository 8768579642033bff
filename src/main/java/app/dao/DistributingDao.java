/*
 * Declares lookups of DATA311_Distributing rows by service name and relation ID, optionally
 * narrowed by seqNo, plus an observable LiveData list and a batch insert; subclasses supply each
 * implementation.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;

public abstract class DistributingDao {
    public abstract DATA311_Distributing findByServiceRelationAndSeqNo(String serviceName, String relationId, String seqNo);
    public abstract DATA311_Distributing findFirstByServiceAndRelation(String serviceName, String relationId);
    public abstract List<DATA311_Distributing> findAllByServiceAndRelation(String serviceName, String relationId);
    public abstract LiveData<List<DATA311_Distributing>> observeAll();
    public abstract void insertAll(List<DATA311_Distributing> entities);
}
