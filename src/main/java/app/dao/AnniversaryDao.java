/*
 * Abstract storage contract for HydrogenInfo rows, looked up by service name, relation id and
 * target year-month, with a LiveData view of every row.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.data.HydrogenInfo;

public abstract class AnniversaryDao {
    /**
     * Deleting first leaves only infos in the store; running the two calls the other way round
     * would wipe the rows just inserted.
     */
    public void replaceAll(List<HydrogenInfo> infos) {
        deleteAll();
        insertAll(infos);
    }
    public abstract void insertAll(List<HydrogenInfo> data);
    public abstract void deleteAll();
    public abstract HydrogenInfo findOne(String serviceName, String relationId, String targetYearMonth);
    public abstract List<HydrogenInfo> findByService(String serviceName, String relationId);
    public abstract LiveData<List<HydrogenInfo>> getAllLive();
}
