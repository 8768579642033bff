package app.cache2;

import androidx.room.RoomDatabase;

import app.cache3.CallNoCache;

public final class CallNoInsertAdapter extends UPnQd.GQYmJ_2 {
    public CallNoInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String JJQbJ() {
        // OR REPLACE means a row that conflicts with a stored one on a unique key replaces it
        // instead of failing. Positions follow the column list: 1 is id, and 8 is the column read
        // back as partnerDesk.
        return "INSERT OR REPLACE INTO `CONF014_CallNoCache` (`id`,`tCrown`,`tGbook`,`tops`,`topsPlus`,`lDesk`,`lGLink`,`subaru`,`immobiLDesk`,`immobiSecurityDesk`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void yHYNh(D46BW.ZiS88_2 stmt, Object item) {
        final CallNoCache value = (CallNoCache) item;
        stmt.TCSsy(1, value.id);
        // Every string field binds hBDYE when null and FuRDY otherwise, so a null field is written
        // as null rather than as text.
        if (value.tCrown == null) {
            stmt.hBDYE(2);
        } else {
            stmt.FuRDY(2, value.tCrown);
        }
        if (value.tGbook == null) {
            stmt.hBDYE(3);
        } else {
            stmt.FuRDY(3, value.tGbook);
        }
        if (value.tops == null) {
            stmt.hBDYE(4);
        } else {
            stmt.FuRDY(4, value.tops);
        }
        if (value.topsPlus == null) {
            stmt.hBDYE(5);
        } else {
            stmt.FuRDY(5, value.topsPlus);
        }
        if (value.lDesk == null) {
            stmt.hBDYE(6);
        } else {
            stmt.FuRDY(6, value.lDesk);
        }
        if (value.lGLink == null) {
            stmt.hBDYE(7);
        } else {
            stmt.FuRDY(7, value.lGLink);
        }
        // partnerDesk goes to position 8, the same column getAll and getDefault read into
        // partnerDesk.
        if (value.partnerDesk == null) {
            stmt.hBDYE(8);
        } else {
            stmt.FuRDY(8, value.partnerDesk);
        }
        if (value.immobiLDesk == null) {
            stmt.hBDYE(9);
        } else {
            stmt.FuRDY(9, value.immobiLDesk);
        }
        if (value.immobiSecurityDesk == null) {
            stmt.hBDYE(10);
        } else {
            stmt.FuRDY(10, value.immobiSecurityDesk);
        }
    }
}
