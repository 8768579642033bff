package app.cache4;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.cache5.ServicePlanIdResponseCache;

@SuppressWarnings("unchecked")
public final class ServicePlanInsertAdapter extends EntityInsertionAdapter {
    public ServicePlanInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Positions 1 to 4 in bind follow this column order. OR ABORT stops on a constraint
        // conflict rather than overwriting.
        return "INSERT OR ABORT INTO `FUNC094_ServicePlanIdResponseCache` (`groupName`,`hashedRelationId`,`id`,`servicePlanId`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object item) {
        ServicePlanIdResponseCache caches = (ServicePlanIdResponseCache) item;

        String value = caches.groupName;
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }

        value = caches.hashedRelationId;
        if (value == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value);
        }

        // id is an int, so it is always bound through bindLong and never as null.
        statement.bindLong(3, caches.id);

        value = caches.servicePlanId;
        if (value == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value);
        }
    }
}
