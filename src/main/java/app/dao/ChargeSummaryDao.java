package app.dao;

import androidx.lifecycle.LiveData;

import app.data.JalriTixDayCache;

import java.util.List;

/**
 * JalriTixDayCache entries, looked up by serviceName and relationId and optionally narrowed by
 * myCarCategory. observeSummaries exposes them as LiveData.
 */
public abstract class ChargeSummaryDao {
    public abstract JalriTixDayCache findOne(String serviceName, String relationId, String myCarCategory);

    public abstract List<JalriTixDayCache> findList(String serviceName, String relationId);

    public abstract LiveData<List<JalriTixDayCache>> observeSummaries();

    public abstract List<JalriTixDayCache> findMatching(String serviceName, String relationId, String myCarCategory, String max);

    public abstract void insertSummaries(List<JalriTixDayCache> summaries);

    public abstract void clearAll();
}
