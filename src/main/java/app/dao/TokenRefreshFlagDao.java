package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import UPnQd.SP673_2;
import app.data.TokenRefreshFlag;
import yLJjs.JJQbJ_2;
import yLJjs.YeCHt_2;

/**
 * Keeps the token-refresh flag in DATA272_NeedTokenRefreshFlag. Only the row with id 0 is ever
 * read back.
 */
public final class TokenRefreshFlagDao extends MemberDescriptorHandler {
    public final RoomDatabase database;
    public final TokenRefreshFlagInsertAdapter insertionAdapter;

    public TokenRefreshFlagDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new TokenRefreshFlagInsertAdapter(roomDatabase);
        new AtomicBoolean(false);
    }

    @Override
    public final void setVisibility(TokenRefreshFlag tokenRefreshFlag) {
        this.database.YeCHt();
        this.database.JJQbJ();
        try {
            // The row is written with whatever id the object carries, so a flag saved under any id
            // other than 0 is never seen by getVisibility.
            this.insertionAdapter.ZiS88(tokenRefreshFlag);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }

    @Override
    public final TokenRefreshFlag getVisibility() {
        SP673_2 query = SP673_2.ZiS88("SELECT * FROM DATA272_NeedTokenRefreshFlag WHERE id = 0", 0);
        this.database.YeCHt();
        TokenRefreshFlag tokenRefreshFlag = null;
        Cursor cursor = JJQbJ_2.YeCHt(this.database, query, false);
        try {
            int idIndex = YeCHt_2.YeCHt(cursor, "id");
            int flagIndex = YeCHt_2.YeCHt(cursor, "flag");
            // With no row, the method returns null, not a false flag.
            if (cursor.moveToFirst()) {
                // Both columns are read with getInt without a NULL check. Any nonzero flag means
                // true.
                tokenRefreshFlag = new TokenRefreshFlag(cursor.getInt(idIndex), cursor.getInt(flagIndex) != 0);
            }
            return tokenRefreshFlag;
        } finally {
            cursor.close();
            query.JVmFz();
        }
    }
}
