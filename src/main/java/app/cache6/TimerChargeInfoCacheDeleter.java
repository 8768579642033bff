/*
 * Room shared statement whose query deletes the timer-charge cache rows that match both a service
 * name (parameter 1) and a relation id (parameter 2).
 */
package app.cache6;

import androidx.room.RoomDatabase;

import app.brand.resources.AppendHelper;

public final class TimerChargeInfoCacheDeleter extends androidx.room.SharedSQLiteStatement {
    public TimerChargeInfoCacheDeleter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM FUNC001_TimerChargeInfoCache WHERE serviceName = ? ANd relationId = ?";
    }
}
