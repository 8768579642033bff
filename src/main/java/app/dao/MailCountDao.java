package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import UPnQd.SP673_2;
import app.data.DorraTorMailCount;
import yLJjs.JJQbJ_2;
import yLJjs.YeCHt_2;

/**
 * Data access for the DATA119_DorraTorMailCount table. It stores mail counts as strings
 * keyed by serviceName and relationId.
 */
public final class MailCountDao extends ConfigDao2 {
    public final RoomDatabase database;
    public final MailCountInsertAdapter insertionAdapter;

    public MailCountDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new MailCountInsertAdapter(roomDatabase);
    }

    @Override
    public final LiveData<List<DorraTorMailCount>> observeAll() {
        // This query has no placeholders and is shared by every run of the callable. It is
        // therefore released in finalize, not after each call.
        final SP673_2 query = SP673_2.ZiS88("SELECT * FROM DATA119_DorraTorMailCount", 0);
        return this.database.yHYNh.JJQbJ(new String[]{"DATA119_DorraTorMailCount"}, new Callable<List<DorraTorMailCount>>() {
            @Override
            public final void finalize() {
                query.JVmFz();
            }

            @Override
            public final List<DorraTorMailCount> call() {
                Cursor cursor = JJQbJ_2.YeCHt(MailCountDao.this.database, query, false);
                try {
                    int serviceNameIndex = YeCHt_2.YeCHt(cursor, "serviceName");
                    int relationIdIndex = YeCHt_2.YeCHt(cursor, "relationId");
                    int mailCountIndex = YeCHt_2.YeCHt(cursor, "mailCount");
                    // The list is presized to the row count. An empty table yields an empty list,
                    // never null.
                    ArrayList<DorraTorMailCount> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL column becomes a null field, including mailCount.
                        arrayList.add(new DorraTorMailCount(cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex), cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex), cursor.isNull(mailCountIndex) ? null : cursor.getString(mailCountIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public final void insert(DorraTorMailCount dorraTorMailCount) {
        this.database.YeCHt();
        this.database.JJQbJ();
        try {
            // Same transaction shape as the other inserts. jikn8 is reached only if ZiS88 does not
            // throw, and GQYmJ always runs.
            this.insertionAdapter.ZiS88(dorraTorMailCount);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }

    @Override
    public final String getValue(String serviceName, String relationId) {
        SP673_2 query = SP673_2.ZiS88("SELECT mailCount FROM DATA119_DorraTorMailCount WHERE serviceName = ? AND relationId = ?", 2);
        if (serviceName == null) {
            query.hBDYE(1);
        } else {
            query.FuRDY(1, serviceName);
        }
        if (relationId == null) {
            query.hBDYE(2);
        } else {
            query.FuRDY(2, relationId);
        }
        this.database.YeCHt();
        // The result stays null both when no row matches and when the matching mailCount is NULL.
        // Callers cannot tell these two cases apart.
        String mailCount = null;
        Cursor cursor = JJQbJ_2.YeCHt(this.database, query, false);
        try {
            // Index 0 is mailCount because it is the only selected column. Only the first matching
            // row is used.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                mailCount = cursor.getString(0);
            }
            return mailCount;
        } finally {
            cursor.close();
            query.JVmFz();
        }
    }
}
