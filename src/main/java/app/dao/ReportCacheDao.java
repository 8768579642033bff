/*
 * Declares a lookup by two string keys and the insertion of a single Before18PhvFlag record.
 */
package app.dao;

import app.data.Before18PhvFlag;

public abstract class ReportCacheDao {
    public abstract Before18PhvFlag findReport(String primaryKey, String secondaryKey);

    public abstract void insertReport(Before18PhvFlag beforePhvFlag);
}
