package app.dao;

import java.util.List;

import app.data.TorsaRelEcoSummary;

/**
 * All lookups take plain strings. findRecordsByFilter takes three filter values plus a mode
 * string, and findRecordsByPair takes two year strings.
 */
public abstract class RecordListDao {

    public abstract List<TorsaRelEcoSummary> findRecordsByFilter(final String b_y,
                                                                       final String hp,
                                                                       final String fp,
                                                                       String MODE_MONTH);

    public abstract void saveRecords(final List<TorsaRelEcoSummary> list);

    public abstract void clearRecords();

    public abstract List<TorsaRelEcoSummary> findRecordsByPair(final String e_year, final String d_year);
}
