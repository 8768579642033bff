/*
 * Abstract contract for cached past safe-report entries, looked up by group and relation and
 * optionally by month or period range, with bulk insert and full delete.
 */
package app.dao;

import java.util.List;

import app.data.PastSafeReportCache;

public abstract class DriveScoreDao {
    /**
     * Takes relationId before groupName, the reverse of the other lookups here.
     */
    public abstract PastSafeReportCache findLatest(String relationId, String groupName);

    public abstract List<PastSafeReportCache> findList(String groupName, String relationId, String periodFrom, String periodTo);

    public abstract PastSafeReportCache findByKey(String groupName, String relationId, String targetMonth);

    public abstract PastSafeReportCache findOne(String groupName, String relationId);

    public abstract void insertAll(PastSafeReportCache... details);

    public abstract void deleteAll();
}
