/*
 * Flattens each CyreBexCarStateCache, including its nested check result, into the seven
 * placeholders of the state table's insert, for CarStateDao.insertItems. The four top-level
 * strings bind to positions 1 to 4. The check result's code, detail and description bind to 5 to
 * 7.
 */
package app.cache6;

import app.cache.CyreBexCarStateCache;
import app.cache.RmtCheckResultCache;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;

/**
 * Writes CyreBexCarStateCache rows into FUNC335_CyreBexCarStateSpml; a row that clashes on
 * a unique key is replaced.
 */
public final class StateInsertAdapter extends EntityInsertionAdapter {
    public StateInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // The column order here fixes which bind index below feeds which column.
        return "INSERT OR REPLACE INTO `FUNC335_CyreBexCarStateSpml` (`groupName`,`relationId`,`resultCode`,`errMessage`,`code`,`detail`,`description`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // The cast throws ClassCastException for anything that is not a CyreBexCarStateCache. Any
        // null string binds SQL NULL.
        CyreBexCarStateCache cyreBexCarStateCache = (CyreBexCarStateCache) entity;
        String groupName = cyreBexCarStateCache.groupName;
        if (groupName == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, groupName);
        }
        String relationId = cyreBexCarStateCache.relationId;
        if (relationId == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, relationId);
        }
        String resultCode = cyreBexCarStateCache.resultCode;
        if (resultCode == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, resultCode);
        }
        String errMessage = cyreBexCarStateCache.errMessage;
        if (errMessage == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, errMessage);
        }
        // observeAll rebuilds the check result from these three columns only when one of them is
        // non-NULL.
        RmtCheckResultCache rmtCheckResultCache = cyreBexCarStateCache.rmtCheckResult;
        if (rmtCheckResultCache != null) {
            String code = rmtCheckResultCache.code;
            if (code == null) {
                supportSQLiteStatement.bindNull(5);
            } else {
                supportSQLiteStatement.bindString(5, code);
            }
            String detail = rmtCheckResultCache.detail;
            if (detail == null) {
                supportSQLiteStatement.bindNull(6);
            } else {
                supportSQLiteStatement.bindString(6, detail);
            }
            String description = rmtCheckResultCache.description;
            if (description == null) {
                supportSQLiteStatement.bindNull(7);
            } else {
                supportSQLiteStatement.bindString(7, description);
            }
        } else {
            // A missing check result writes three NULLs, which observeAll reads back as a null
            // check result.
            supportSQLiteStatement.bindNull(5);
            supportSQLiteStatement.bindNull(6);
            supportSQLiteStatement.bindNull(7);
        }
    }
}
