/*
 * Binds the eight String fields of a ServiceInfoResponseCache into one insert-or-replace
 * statement, which Room's EntityInsertionAdapter runs once per entity. Each field goes to the
 * placeholder at its column's position in the column list, and a null field is bound as SQL NULL.
 */
package app.cache4;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache5.ServiceInfoResponseCache;

public final class Insert extends EntityInsertionAdapter<ServiceInfoResponseCache> {
    public Insert(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE means an insert that collides with a uniqueness constraint deletes the
        // existing row and writes this one. Saving the same key again therefore overwrites the row
        // instead of failing.
        return "INSERT OR REPLACE INTO `FUNC094_ServiceInfoResponseCache` (`groupName`,`hashedRelationId`,`opsNaviFlag`,`gSecurityFlag`,`healthCheckReportFlag`,`espoUse`,`econnectFlag`,`mycarfinderUseFlag`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final ServiceInfoResponseCache value) {
        // Indexes 1 to 8 must follow the column list above. If either side is reordered alone,
        // values go into the wrong columns; swapping 3 and 4, for example, would store opsNaviFlag
        // as gSecurityFlag.
        if (value.groupName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.groupName);
        }
        if (value.hashedRelationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.hashedRelationId);
        }
        if (value.opsNaviFlag == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.opsNaviFlag);
        }
        if (value.gSecurityFlag == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.gSecurityFlag);
        }
        if (value.healthCheckReportFlag == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.healthCheckReportFlag);
        }
        if (value.espoUse == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.espoUse);
        }
        if (value.econnectFlag == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.econnectFlag);
        }
        if (value.mycarfinderUseFlag == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.mycarfinderUseFlag);
        }
    }
}
