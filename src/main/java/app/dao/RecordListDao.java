/*
 * Declares filtered and paired lookups, a bulk save and a clear operation on YearCache records.
 * The filter lookup takes four string arguments.
 */
package app.dao;

import java.util.List;

import app.data.YearCache;

public abstract class RecordListDao {

    public abstract List<YearCache> findRecordsByFilter(final String b_y,
                                                                       final String hp,
                                                                       final String fp,
                                                                       String MODE_MONTH);

    public abstract void saveRecords(final List<YearCache> list);

    public abstract void clearRecords();

    public abstract List<YearCache> findRecordsByPair(final String e_year, final String d_year);
}
