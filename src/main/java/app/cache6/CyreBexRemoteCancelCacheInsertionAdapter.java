/*
 * Turns one CyreBexRemoteCancelCache into a row of the FUNC180_CyreBexRemoteCancelCache table
 * through Room's insertion adapter. createQuery supplies an INSERT OR REPLACE with eleven
 * placeholders, and bind fills them from the entity. The five top-level strings go to positions 1
 * to 5. The three nested objects doorLock, powerWindow and hazard are each flattened into a date
 * and status pair at positions 6–7, 8–9 and 10–11, with every value bound as text or as null.
 */
package app.cache6;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.CyreBexRemoteCancelCache;

public final class CyreBexRemoteCancelCacheInsertionAdapter extends EntityInsertionAdapter<CyreBexRemoteCancelCache> {
    public CyreBexRemoteCancelCacheInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    /**
     * The order of the column list fixes the placeholder positions that bind uses, so a column
     * added or moved here needs the matching change in bind and in CyreBexRemoteCancelDao.find.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `FUNC180_CyreBexRemoteCancelCache` (`groupName`,`relationId`,`dateTime`,`lat`,`lon`,`dateDoor`,`statusDoor`,`datePower`,`statusPower`,`dateHazard`,`statusHazard`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, CyreBexRemoteCancelCache value) {
        if (value.groupName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.groupName);
        }
        if (value.relationId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.relationId);
        }
        if (value.dateTime == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.dateTime);
        }
        if (value.lat == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.lat);
        }
        if (value.lon == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.lon);
        }
        // A missing nested object binds both of its columns as null. CyreBexRemoteCancelDao.find
        // turns a pair of nulls back into a null object, so a doorLock whose two fields are both
        // null also reads back as null rather than as an empty object.
        if (value.doorLock != null) {
            if (value.doorLock.dateDoor == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindString(6, value.doorLock.dateDoor);
            }
            if (value.doorLock.statusDoor == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindString(7, value.doorLock.statusDoor);
            }
        } else {
            stmt.bindNull(6);
            stmt.bindNull(7);
        }
        if (value.powerWindow != null) {
            if (value.powerWindow.datePower == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindString(8, value.powerWindow.datePower);
            }
            if (value.powerWindow.statusPower == null) {
                stmt.bindNull(9);
            } else {
                stmt.bindString(9, value.powerWindow.statusPower);
            }
        } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
        }
        if (value.hazard != null) {
            if (value.hazard.dateHazard == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, value.hazard.dateHazard);
            }
            if (value.hazard.statusHazard == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, value.hazard.statusHazard);
            }
        } else {
            stmt.bindNull(10);
            stmt.bindNull(11);
        }
    }
}
