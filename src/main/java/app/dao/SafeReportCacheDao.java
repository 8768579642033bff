/*
 * Declares insert, lookup by name and relationId, and delete-all for
 * DATA401_TorsaRel_SafeReportCache records.
 */
package app.dao;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA401_TorsaRel_SafeReportCache;

public abstract class SafeReportCacheDao {

    public abstract void insert(DATA401_TorsaRel_SafeReportCache info);

    public abstract DATA401_TorsaRel_SafeReportCache findSafeReport(String name, String relationId);

    public abstract void deleteAll();
}
