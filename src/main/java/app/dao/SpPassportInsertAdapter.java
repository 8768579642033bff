/*
 * Writes a SpPassportInfo row into FUNC029_SpPassportInfo through Room's EntityInsertionAdapter.
 * OR ABORT makes a constraint conflict fail the insert.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.SpPassportInfo;

public final class SpPassportInsertAdapter extends EntityInsertionAdapter<SpPassportInfo> {
    public SpPassportInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        return "INSERT OR ABORT INTO `FUNC029_SpPassportInfo` (`id`,`spPassport`,`spPassportExpiresIn`) VALUES (?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, SpPassportInfo value) {
        // id and spPassportExpiresIn are primitives bound with bindLong. getAuthUser reads back
        // only the row with id 0, so an entity saved with another id is written but not returned
        // there.
        statement.bindLong(1, value.id);
        if (value.spPassport == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.spPassport);
        }
        statement.bindLong(3, value.spPassportExpiresIn);
    }
}
