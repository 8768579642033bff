package app.cache2;

import java.util.List;

import app.cache3.HelpUrlCache2;

/**
 * Declares HelpUrlCache2 access: all rows, a single row, and insert.
 */
public abstract class AbstractRecordDao {
    public abstract List getAll();

    public abstract HelpUrlCache2 getOne();

    public abstract void insert(HelpUrlCache2... helpUrlCache2Arr);
}
