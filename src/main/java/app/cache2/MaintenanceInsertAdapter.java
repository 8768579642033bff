package app.cache2;

import androidx.room.RoomDatabase;

import app.cache3.MaintenanceCache;

public final class MaintenanceInsertAdapter extends UPnQd.GQYmJ_2 {
    public MaintenanceInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String JJQbJ() {
        // OR REPLACE means a row that conflicts with a stored one on a unique key replaces it
        // instead of failing. Positions are 1 id, 2 title, 3 body, 4 fromTo.
        return "INSERT OR REPLACE INTO `CONF001_MaintenanceCache` (`id`,`title`,`body`,`fromTo`) VALUES (?,?,?,?)";
    }

    @Override
    public void yHYNh(D46BW.ZiS88_2 stmt, Object item) {
        final MaintenanceCache value = (MaintenanceCache) item;
        stmt.TCSsy(1, value.id);
        if (value.title == null) {
            stmt.hBDYE(2);
        } else {
            stmt.FuRDY(2, value.title);
        }
        if (value.body == null) {
            stmt.hBDYE(3);
        } else {
            stmt.FuRDY(3, value.body);
        }
        if (value.fromTo == null) {
            stmt.hBDYE(4);
        } else {
            stmt.FuRDY(4, value.fromTo);
        }
    }
}
