/*
 * Stores tutorial pictures keyed by number in a Room table, with each Bitmap kept as Base64 text.
 * Writes encode through the BitmapBase64Converter in the anonymous insert adapter, while getById
 * decodes the text with Base64 and BitmapFactory. replaceAll runs deleteAll and insertAll inside
 * one outer transaction so the table is cleared and refilled together, and getIds lists every
 * stored number.
 */
package app.cache2;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache3.TutorialPictureCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TutorialPictureDaoImpl extends IdListDao {
    /**
     * Used by the insert adapter's bind to turn each picture into the string stored in the picture
     * column.
     */
    public final BitmapBase64Converter bitmapConverter = new BitmapBase64Converter();

    public final RoomDatabase database;

    public final EntityInsertionAdapter<TutorialPictureCache> insertAdapter;

    public final TutorialPictureDeleteAdapter deleteAdapter;

    public TutorialPictureDaoImpl(final RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        this.insertAdapter = new EntityInsertionAdapter<TutorialPictureCache>(database) {
            @Override
            public final String createQuery() {
                // OR ABORT makes a duplicate key fail the insert instead of replacing the row; the
                // failure throws and rolls back the surrounding transaction.
                return "INSERT OR ABORT INTO `CONF006_TutorialPictureCache` (`number`,`picture`) VALUES (?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement,
                    TutorialPictureCache entity) {
                statement.bindLong(1, entity.getNumber());
                statement.bindString(2, bitmapConverter.bitmapToString(entity.getPicture()));
            }
        };
        this.deleteAdapter = new TutorialPictureDeleteAdapter(database);
    }

    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(stmt);
        }
    }

    @Override
    public final void replaceAll(List<TutorialPictureCache> pictures) {
        // The outer transaction takes in the nested ones opened by deleteAll and insertAll: if
        // insertAll throws, the delete is rolled back too and the old pictures remain.
        database.beginTransaction();
        try {
            deleteAll();
            insertAll(pictures);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void insertAll(List<TutorialPictureCache> pictures) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Inserts every picture in list order; one failure undoes the rest of the batch.
            this.insertAdapter.insert(pictures);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final TutorialPictureCache getById(int n) {
        // Binds n to the single placeholder; only the first matching row is used.
        RoomSQLiteQuery roomSql = RoomSQLiteQuery.acquire("SELECT * FROM CONF006_TutorialPictureCache WHERE number = ?", 1);
        roomSql.bindLong(1, n);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomSql, false);
        try {
            TutorialPictureCache tutorialPictureCache = null;
            int numberColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int pictureColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
            // No matching row leaves the result null.
            if (cursor.moveToFirst()) {
                int number = cursor.getInt(numberColumnIndex);
                String picture;
                if (cursor.isNull(pictureColumnIndex)) {
                    picture = null;
                } else {
                    picture = cursor.getString(pictureColumnIndex);
                }
                // The picture column holds the bitmap as Base64 text.
                byte[] bytes = Base64.decode(picture, Base64.DEFAULT);
                // BitmapFactory returns null for bytes it cannot decode, and the entity then
                // carries that null bitmap.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                tutorialPictureCache = new TutorialPictureCache(number, bitmap);
            }
            return tutorialPictureCache;
        } finally {
            cursor.close();
            roomSql.release();
        }
    }

    @Override
    public final List<Integer> getIds() {
        // Selects only number, so it sits at column 0 in the cursor read below.
        RoomSQLiteQuery roomSql = RoomSQLiteQuery.acquire("SELECT number FROM CONF006_TutorialPictureCache", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomSql, false);
        try {
            ArrayList<Integer> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Integer valueOf;
                // A null number is added as null, keeping one list entry per row.
                if (cursor.isNull(0)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(cursor.getInt(0));
                }
                result.add(valueOf);
            }
            return result;
        } finally {
            cursor.close();
            roomSql.release();
        }
    }
}
