package app.cache2;

import java.util.List;

import app.cache3.HelpUrlConfigCache;

/**
 * Declares HelpUrlConfigCache access: all rows, a single row, and insert.
 */
public abstract class AbstractRecordDao {
    public abstract List getAll();

    public abstract HelpUrlConfigCache getOne();

    public abstract void insert(HelpUrlConfigCache... helpUrlCache2Arr);
}
