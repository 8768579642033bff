package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import app.cache5.BelriVioFile;

/** FUNC381_BelriVioFile のキャッシュDAO */
public final class BelriVioCacheDao extends BelriVioCacheBase {
    /**
     * Image rows are keyed by groupName, hashedRelationId and fileId together.
     */
    public final RoomDatabase database;

    public final BelriVioInsertAdapter insertAdapter;
    public final BelriVioDeleteAdapter deleteAdapter;

    public BelriVioCacheDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new BelriVioInsertAdapter(database);
        this.deleteAdapter = new BelriVioDeleteAdapter(database);
        new AtomicBoolean(false);
    }

    /**
     * Returns the first row matching all three keys, or null when none matches. Columns are found
     * by name, because the query selects *.
     */
    @Override
    public final BelriVioFile getBelriVio(final String groupName, final String hashedRelationId, final String fileId) {
        final UPnQd.SP673_2 query = UPnQd.SP673_2.ZiS88(
                "SELECT * FROM FUNC381_BelriVioFile WHERE groupName = ? AND hashedRelationId = ? AND fileId = ?",
                3);
        // Indexes 1 to 3 follow the placeholder order in the SELECT and must stay in step with it.
        if (groupName == null) {
            query.hBDYE(1);
        } else {
            query.FuRDY(1, groupName);
        }
        if (hashedRelationId == null) {
            query.hBDYE(2);
        } else {
            query.FuRDY(2, hashedRelationId);
        }
        if (fileId == null) {
            query.hBDYE(3);
        } else {
            query.FuRDY(3, fileId);
        }
        this.database.YeCHt();
        final Cursor cursor = yLJjs.JJQbJ_2.YeCHt(this.database, query, false);
        try {
            final int groupNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "groupName");
            final int hashedRelationIdIndex = yLJjs.YeCHt_2.YeCHt(cursor, "hashedRelationId");
            final int fileIdIndex = yLJjs.YeCHt_2.YeCHt(cursor, "fileId");
            final int fileExtensionIndex = yLJjs.YeCHt_2.YeCHt(cursor, "fileExtension");
            final int imageContentIndex = yLJjs.YeCHt_2.YeCHt(cursor, "imageContent");
            String imageContent = null;
            BelriVioFile belriVioFile;
            if (cursor.moveToFirst()) {
                final String storedGroupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
                final String storedHashedRelationId = cursor.isNull(hashedRelationIdIndex) ? null : cursor.getString(hashedRelationIdIndex);
                final String storedFileId = cursor.isNull(fileIdIndex) ? null : cursor.getString(fileIdIndex);
                final String fileExtension = cursor.isNull(fileExtensionIndex) ? null : cursor.getString(fileExtensionIndex);
                // imageContent is read with getString, matching the String that the insert adapter
                // binds.
                if (!cursor.isNull(imageContentIndex)) imageContent = cursor.getString(imageContentIndex);
                final BelriVioFile imageFile = new BelriVioFile(storedGroupName, storedHashedRelationId, storedFileId, fileExtension, imageContent);
                belriVioFile = imageFile;
            } else {
                belriVioFile = null;
            }
            return belriVioFile;
        } finally {
            cursor.close();
            query.JVmFz();
        }
    }

    //MyCarImageの個別情報登録
    @Override
    public final void insertBelriVio(final BelriVioFile... myCarList) {
        this.database.YeCHt();
        this.database.JJQbJ();
        try {
            this.insertAdapter.JVmFz(myCarList);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }

    /**
     * Deletes only the row for one fileId. Other images under the same group and relation stay.
     */
    @Override
    public final void deleteByGroupRelationAndFile(final String groupName, final String hashedRelationId, final String fileId) {
        database.YeCHt();
        final D46BW.ZiS88_2 sqliteStatement = deleteAdapter.DNRdD();
        if (groupName == null) {
            sqliteStatement.hBDYE(1);
        } else {
            sqliteStatement.FuRDY(1, groupName);
        }
        if (hashedRelationId == null) {
            sqliteStatement.hBDYE(2);
        } else {
            sqliteStatement.FuRDY(2, hashedRelationId);
        }
        if (fileId == null) {
            sqliteStatement.hBDYE(3);
        } else {
            sqliteStatement.FuRDY(3, fileId);
        }

        this.database.JJQbJ();
        try {
            sqliteStatement.US7sg();
            this.database.jikn8();
        } finally {
            // fpufA receives the statement after GQYmJ, whether or not US7sg threw.
            this.database.GQYmJ();
            this.deleteAdapter.fpufA(sqliteStatement);
        }
    }
}
