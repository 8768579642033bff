package app.cache4;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import D46BW.ZiS88_2;

import UPnQd.GQYmJ_2;
import UPnQd.SP673_2;

import app.cache5.GetPalUnreadCountResponseCache;
import app.cache5.PalUnreadCountCache;

import yLJjs.JJQbJ_2;

import yLJjs.YeCHt_2;

/**
 * Holds the unread message and PDF counts. Readers observe the first row through LiveData.
 */
public final class UnreadCountDao extends SettingsStore {
    public final RoomDatabase database;
    public final UnreadCountInsertAdapter insertionAdapter;

    public static final class UnreadCountInsertAdapter extends GQYmJ_2 {
        public UnreadCountInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String JJQbJ() {
            // With INSERT OR REPLACE, a row that clashes on a key overwrites the stored counts
            // instead of failing.
            return "INSERT OR REPLACE INTO `FUNC459_GetPalUnreadCountResponseCache` (`id`,`unreadCount_messageCount`,`unreadCount_pdfCount`) VALUES (?,?,?)";
        }

        @Override
        public final void yHYNh(ZiS88_2 statement, Object entity) {
            GetPalUnreadCountResponseCache value = (GetPalUnreadCountResponseCache) entity;
            statement.TCSsy(1, value.id);
            PalUnreadCountCache palUnreadCountCache = value.unreadCount;
            // When unreadCount is null, both count columns take the hBDYE branch. Otherwise both
            // counts are written, even when they are zero.
            if (palUnreadCountCache != null) {
                statement.TCSsy(2, palUnreadCountCache.messageCount);
                statement.TCSsy(3, palUnreadCountCache.pdfCount);
                return;
            }
            statement.hBDYE(2);
            statement.hBDYE(3);
        }
    }

    public UnreadCountDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new UnreadCountInsertAdapter(database);
        new AtomicBoolean(false);
    }

    @Override
    public final LiveData<GetPalUnreadCountResponseCache> observeNotificationSettings() {
        // The query is built once and reused by every call(). It is released only in finalize, not
        // after each read.
        final SP673_2 acquire = SP673_2.ZiS88("SELECT * FROM FUNC459_GetPalUnreadCountResponseCache", 0);
        // The table name given here must match the table in the SELECT above.
        return this.database.yHYNh.JJQbJ(new String[]{"FUNC459_GetPalUnreadCountResponseCache"}, new Callable<GetPalUnreadCountResponseCache>() {
            @Override
            public final void finalize() {
                acquire.JVmFz();
            }

            @Override
            public final GetPalUnreadCountResponseCache call() throws Exception {
                Cursor query = JJQbJ_2.YeCHt(UnreadCountDao.this.database, acquire, false);
                try {
                    int columnIndexOrThrow = YeCHt_2.YeCHt(query, "id");
                    int columnIndexOrThrow2 = YeCHt_2.YeCHt(query, "unreadCount_messageCount");
                    int columnIndexOrThrow3 = YeCHt_2.YeCHt(query, "unreadCount_pdfCount");
                    GetPalUnreadCountResponseCache result = null;
                    // Only the first row is used. An empty table gives null.
                    if (query.moveToFirst()) {
                        // The nested object is null only when both count columns are null. If just
                        // one is null, a PalUnreadCountCache is still built, with getInt reading
                        // that column.
                        result = new GetPalUnreadCountResponseCache(query.getInt(columnIndexOrThrow), (query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3)) ? null : new PalUnreadCountCache(query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3)));
                    }
                    return result;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public final void insertNotificationSettings(GetPalUnreadCountResponseCache... responseCache) {
        this.database.YeCHt();
        this.database.JJQbJ();
        try {
            this.insertionAdapter.JVmFz(responseCache);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }
}
