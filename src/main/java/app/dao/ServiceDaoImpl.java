package app.dao;

import androidx.room.RoomDatabase;

/**
 * Room implementation of ServiceDao, which declares no queries: it only holds the database it was
 * built for (CarDatabase_Impl hands it out).
 */
public final class ServiceDaoImpl extends ServiceDao {
    public final RoomDatabase database;

    public ServiceDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
