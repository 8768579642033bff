package app.cache4;

import androidx.room.RoomDatabase;

import app.cache5.ServicePlanIdResponseCache;

@SuppressWarnings("unchecked")
public final class ServicePlanInsertAdapter extends UPnQd.GQYmJ_2 {
    public ServicePlanInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String JJQbJ() {
        // Positions 1 to 4 in yHYNh follow this column order. OR ABORT stops on a constraint
        // conflict rather than overwriting.
        return "INSERT OR ABORT INTO `FUNC094_ServicePlanIdResponseCache` (`groupName`,`hashedRelationId`,`id`,`servicePlanId`) VALUES (?,?,?,?)";
    }

    @Override
    public void yHYNh(D46BW.ZiS88_2 statement, Object item) {
        ServicePlanIdResponseCache caches = (ServicePlanIdResponseCache) item;

        String value = caches.groupName;
        if (value == null) {
            statement.hBDYE(1);
        } else {
            statement.FuRDY(1, value);
        }

        value = caches.hashedRelationId;
        if (value == null) {
            statement.hBDYE(2);
        } else {
            statement.FuRDY(2, value);
        }

        // id is an int, so it is always bound through TCSsy and never as null.
        statement.TCSsy(3, caches.id);

        value = caches.servicePlanId;
        if (value == null) {
            statement.hBDYE(4);
        } else {
            statement.FuRDY(4, value);
        }
    }
}
