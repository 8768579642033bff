/*
 * Reads and writes push-notification records kept in four tables: DATA381_PushNotificationInfo,
 * DATA381_TscTspData, DATA381_LicenseBaseLicenseParameter and DATA381_LicenseBaseRecipientInfo.
 * Each single-statement write acquires a shared compiled statement, binds its arguments, runs it
 * in its own transaction and releases the statement in a finally block. Composite operations open
 * an outer transaction and call those methods or the superclass versions, so the nested
 * transactions commit or roll back together. Reads build a pooled Room query, map the first row or
 * every row from a cursor by column name, and close the cursor before returning.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Triple;
import kotlin.Pair;
import app.data.LicenseBaseParameter;
import app.data.LicenseBaseRecipientInfo;
import app.data.PushNotificationInfo;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA381_TscTspData;
import jp.co.melneren.mytoyotaplus.repository.remote.notification.PushNotificationLicenseBaseLicenseParameter;
import jp.co.melneren.mytoyotaplus.repository.remote.notification.PushNotificationTscTsp;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PushNotificationDaoImpl extends UserCountSummary {
    /**
     * Every statement and query below runs on this database. Nested beginTransaction calls on it
     * join one outer transaction, and that transaction rolls back if any level ends without
     * setTransactionSuccessful.
     */
    public final RoomDatabase database;
    /**
     * Each holder below reuses one compiled statement across calls. Every acquire in this class is
     * paired with a release in a finally block, so the statement goes back for the next call even
     * when execution throws.
     */
    public final PushNotificationInfoInsertAdapter insertPushNotificationInfoAdapter;
    public final UpdateTapFlagStatement updateTapFlagStatement;
    public final InsertTscTspDataStatement insertTscTspDataStatement;
    public final InsertLicenseParameterStatement insertLicenseParameterStatement;
    public final InsertRecipientInfoStatement insertRecipientInfoStatement;
    public final DeletePushNotificationInfoStatement deletePushNotificationInfoStatement;
    public final DeleteTscTspDataStatement deleteTscTspDataStatement;
    public final DeleteLicenseParameterStatement deleteLicenseParameterStatement;
    public final DeleteRecipientInfoStatement deleteRecipientInfoStatement;

    /**
     * Builds every holder against the same database instance, so the statements run inside
     * whatever transaction that database has open.
     */
    public PushNotificationDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertPushNotificationInfoAdapter = new PushNotificationInfoInsertAdapter(roomDatabase);
        this.updateTapFlagStatement = new UpdateTapFlagStatement(roomDatabase);
        this.insertTscTspDataStatement = new InsertTscTspDataStatement(roomDatabase);
        this.insertLicenseParameterStatement = new InsertLicenseParameterStatement(roomDatabase);
        this.insertRecipientInfoStatement = new InsertRecipientInfoStatement(roomDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deletePushNotificationInfoStatement = new DeletePushNotificationInfoStatement(roomDatabase);
        this.deleteTscTspDataStatement = new DeleteTscTspDataStatement(roomDatabase);
        this.deleteLicenseParameterStatement = new DeleteLicenseParameterStatement(roomDatabase);
        this.deleteRecipientInfoStatement = new DeleteRecipientInfoStatement(roomDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Inserts or replaces one PushNotificationInfo through the adapter inside a transaction.
     * Because the adapter uses INSERT OR REPLACE, an existing key is overwritten rather than
     * rejected.
     */
    @Override
    public final void verifyAccount(PushNotificationInfo pushNotificationInfo) {
        // Throws if a suspending transaction is open while this thread holds no transaction, which
        // keeps a blocking call from running outside it; the single-statement methods and queries
        // here call it before any work.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertPushNotificationInfoAdapter.insert(pushNotificationInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Marks the notification row with id i as tapped by setting tapFlag to 1 and tapDateTime to
     * str. For example, updateRecordState(7, t) touches only row 7 and changes nothing if no such
     * row exists.
     */
    @Override
    public final void updateRecordState(int i, String str) {
        this.database.assertNotSuspendingTransaction();
        // The bind positions follow the SQL placeholders: 1 is tapFlag, 2 is tapDateTime and 3 is
        // the id in the WHERE clause.
        SupportSQLiteStatement acquire = this.updateTapFlagStatement.acquire();
        acquire.bindLong(1, 1);
        acquire.bindString(2, str);
        acquire.bindLong(3, i);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateTapFlagStatement.release(acquire);
        }
    }

    /**
     * Inserts one DATA381_TscTspData row. i fills the first column and str through str6 fill
     * columns two to seven in the table's order, and each null argument is stored as SQL NULL.
     */
    @Override
    public final void insertTscTspParameter(int i, String str, String str2, String str3, String str4, String str5, String str6) {
        this.database.assertNotSuspendingTransaction();
        // The arguments are bound before beginTransaction. Each string needs a null check because
        // the platform's bindString rejects null, so bindNull is used instead.
        SupportSQLiteStatement acquire = this.insertTscTspDataStatement.acquire();
        acquire.bindLong(1, i);
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        if (str2 == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, str2);
        }
        if (str3 == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, str3);
        }
        if (str4 == null) {
            acquire.bindNull(5);
        } else {
            acquire.bindString(5, str4);
        }
        if (str5 == null) {
            acquire.bindNull(6);
        } else {
            acquire.bindString(6, str5);
        }
        if (str6 == null) {
            acquire.bindNull(7);
        } else {
            acquire.bindString(7, str6);
        }
        // Runs in its own transaction. When called inside an outer transaction this one nests, and
        // a failure here also rolls back the outer work.
        this.database.beginTransaction();
        try {
            acquire.executeInsert();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.insertTscTspDataStatement.release(acquire);
        }
    }

    /**
     * Inserts one DATA381_LicenseBaseLicenseParameter row with i in the first column and str to
     * str8 in columns two to nine by position. Null arguments are bound as SQL NULL, not as empty
     * strings.
     */
    @Override
    public final void insertLicenseParameter(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.insertLicenseParameterStatement.acquire();
        acquire.bindLong(1, i);
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        if (str2 == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, str2);
        }
        if (str3 == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, str3);
        }
        if (str4 == null) {
            acquire.bindNull(5);
        } else {
            acquire.bindString(5, str4);
        }
        if (str5 == null) {
            acquire.bindNull(6);
        } else {
            acquire.bindString(6, str5);
        }
        if (str6 == null) {
            acquire.bindNull(7);
        } else {
            acquire.bindString(7, str6);
        }
        if (str7 == null) {
            acquire.bindNull(8);
        } else {
            acquire.bindString(8, str7);
        }
        if (str8 == null) {
            acquire.bindNull(9);
        } else {
            acquire.bindString(9, str8);
        }
        this.database.beginTransaction();
        try {
            acquire.executeInsert();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.insertLicenseParameterStatement.release(acquire);
        }
    }

    /**
     * Adds one DATA381_LicenseBaseRecipientInfo row with parentId i, recipientId str and
     * recipientSubKey str2. loadRecipients(i) later returns every row added with the same i, and
     * any number of rows may share it.
     */
    @Override
    public final void insertRecipient(int i, String str, String str2) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.insertRecipientInfoStatement.acquire();
        acquire.bindLong(1, i);
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        if (str2 == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, str2);
        }
        this.database.beginTransaction();
        try {
            acquire.executeInsert();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.insertRecipientInfoStatement.release(acquire);
        }
    }

    /**
     * Deletes DATA381_PushNotificationInfo rows whose id is below i. With i = 5, every row with a
     * smaller id is removed and rows with ids 5 and up remain.
     */
    @Override
    public final void deleteRecipientRecords(int i) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deletePushNotificationInfoStatement.acquire();
        acquire.bindLong(1, i);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deletePushNotificationInfoStatement.release(acquire);
        }
    }

    /**
     * Deletes DATA381_TscTspData rows with id below i, leaving row i itself and any higher id.
     */
    @Override
    public final void deleteLicenseDetails(int i) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteTscTspDataStatement.acquire();
        acquire.bindLong(1, i);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteTscTspDataStatement.release(acquire);
        }
    }

    /**
     * Deletes DATA381_LicenseBaseLicenseParameter rows whose id is strictly below i.
     */
    @Override
    public final void deleteLicenseRecords(int i) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteLicenseParameterStatement.acquire();
        acquire.bindLong(1, i);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteLicenseParameterStatement.release(acquire);
        }
    }

    /**
     * Deletes DATA381_LicenseBaseRecipientInfo rows whose parentId, not their own id, is below i,
     * so recipients are cleared by the value they were inserted under.
     */
    @Override
    public final void deleteNotificationRecords(int i) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteRecipientInfoStatement.acquire();
        acquire.bindLong(1, i);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteRecipientInfoStatement.release(acquire);
        }
    }

    // Removes the rows below the given id from all four tables in one transaction.
    @Override
    public final void deleteAllRecords(int i) {
        // Each of the four calls opens a nested transaction inside this one. If any of them
        // throws, endTransaction runs without setTransactionSuccessful and all four deletes are
        // undone together.
        this.database.beginTransaction();
        try {
            deleteRecipientRecords(i);
            deleteLicenseDetails(i);
            deleteLicenseRecords(i);
            deleteNotificationRecords(i);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs the superclass implementation inside one transaction, so everything it does on this
     * database commits or rolls back as one unit. The returned Triple is whatever that
     * implementation built.
     */
    @Override
    public final Triple<PushNotificationInfo, LicenseBaseParameter, List<LicenseBaseRecipientInfo>> loadLicenseWithRecipients(int i) {
        this.database.beginTransaction();
        Triple<PushNotificationInfo, LicenseBaseParameter, List<LicenseBaseRecipientInfo>> bundle;
        try {
            bundle = super.loadLicenseWithRecipients(i);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return bundle;
    }

    /**
     * Uses the same single-transaction wrapping as loadLicenseWithRecipients and returns the
     * superclass's int result. An exception skips setTransactionSuccessful and undoes whatever it
     * changed in the database.
     */
    @Override
    public final int saveLicenseNotification(PushNotificationInfo pushNotificationInfo, PushNotificationLicenseBaseLicenseParameter parameter) {
        this.database.beginTransaction();
        int result;
        try {
            result = super.saveLicenseNotification(pushNotificationInfo, parameter);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    /**
     * Wraps the superclass call in one transaction, the same way saveLicenseNotification does.
     */
    @Override
    public final int saveTscTspNotification(PushNotificationInfo pushNotificationInfo, PushNotificationTscTsp tsp) {
        this.database.beginTransaction();
        int result;
        try {
            result = super.saveTscTspNotification(pushNotificationInfo, tsp);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    // Returns null when no notification row exists for the id.
    @Override
    public final Pair<PushNotificationInfo, DATA381_TscTspData> loadTscTspRecord(int i) {
        this.database.beginTransaction();
        Pair<PushNotificationInfo, DATA381_TscTspData> pair;
        try {
            PushNotificationInfo pushNotificationInfo = findAccountById(i);
            if (pushNotificationInfo == null) {
                pair = null;
            } else {
                // Queried only when the info row exists. The pair's second element is null if
                // DATA381_TscTspData has no row with this id.
                DATA381_TscTspData data = loadTscTspData(i);
                pair = new Pair<>(pushNotificationInfo, data);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return pair;
    }

    /**
     * Maps at most one DATA381_PushNotificationInfo row with id i to a PushNotificationInfo, or
     * returns null when none matches. Columns are found by name, so getColumnIndexOrThrow fails at
     * once if the schema lacks one.
     */
    @Override
    public final PushNotificationInfo findAccountById(int i) {
        RoomSQLiteQuery roomSqlQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM DATA381_PushNotificationInfo WHERE id = ?", 1);
        roomSqlQueryAcquire.bindLong(1, i);
        this.database.assertNotSuspendingTransaction();
        // Passing false leaves the cursor uncopied; it is read fully and closed within this
        // method.
        Cursor cursorQuery = DBUtil.query(this.database, roomSqlQueryAcquire, false);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "category");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "relationId");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "authorityType");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "tapFlag");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "tapDateTime");
            PushNotificationInfo pushNotificationInfo = null;
            if (cursorQuery.moveToFirst()) {
                // tapFlag is stored as an integer and read back as true for any nonzero value, and
                // nullable text columns become Java null.
                pushNotificationInfo = new PushNotificationInfo(cursorQuery.getInt(columnIndex), cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2), cursorQuery.isNull(columnIndex3) ? null : cursorQuery.getString(columnIndex3), cursorQuery.isNull(columnIndex4) ? null : cursorQuery.getString(columnIndex4), cursorQuery.getInt(columnIndex5) != 0, cursorQuery.isNull(columnIndex6) ? null : cursorQuery.getString(columnIndex6));
            }
            return pushNotificationInfo;
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws; the
            // query object must not be used after release.
            cursorQuery.close();
            roomSqlQueryAcquire.release();
        }
    }

    /**
     * Follows the same pattern as findAccountById for DATA381_TscTspData: it returns the row with
     * id i, or null when there is none, and every text column may be null.
     */
    @Override
    public final DATA381_TscTspData loadTscTspData(int i) {
        RoomSQLiteQuery roomSqlQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM DATA381_TscTspData WHERE id = ?", 1);
        roomSqlQueryAcquire.bindLong(1, i);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.database, roomSqlQueryAcquire, false);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "parameter");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "hashedInternalMemberId");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "hashedCardId");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "authorityType");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "brandType");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "vehicleName");
            DATA381_TscTspData data381_tscTspData = null;
            if (cursorQuery.moveToFirst()) {
                data381_tscTspData = new DATA381_TscTspData(cursorQuery.getInt(columnIndex), cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2), cursorQuery.isNull(columnIndex3) ? null : cursorQuery.getString(columnIndex3), cursorQuery.isNull(columnIndex4) ? null : cursorQuery.getString(columnIndex4), cursorQuery.isNull(columnIndex5) ? null : cursorQuery.getString(columnIndex5), cursorQuery.isNull(columnIndex6) ? null : cursorQuery.getString(columnIndex6), cursorQuery.isNull(columnIndex7) ? null : cursorQuery.getString(columnIndex7));
            }
            return data381_tscTspData;
        } finally {
            cursorQuery.close();
            roomSqlQueryAcquire.release();
        }
    }

    /**
     * Returns the DATA381_LicenseBaseLicenseParameter row with id i, mapping the id and eight
     * nullable text columns, or null when no row has that id.
     */
    @Override
    public final LicenseBaseParameter loadLicenseInfo(int i) {
        RoomSQLiteQuery roomSqlQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM DATA381_LicenseBaseLicenseParameter WHERE id = ?", 1);
        roomSqlQueryAcquire.bindLong(1, i);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.database, roomSqlQueryAcquire, false);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "notificationCode");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "notificationOpportunity");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "typeId");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "tokenType");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "licenseId");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "hashedRelationId");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "authCode");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "ownerId");
            LicenseBaseParameter licenseBaseParameter = null;
            if (cursorQuery.moveToFirst()) {
                licenseBaseParameter = new LicenseBaseParameter(cursorQuery.getInt(columnIndex), cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2), cursorQuery.isNull(columnIndex3) ? null : cursorQuery.getString(columnIndex3), cursorQuery.isNull(columnIndex4) ? null : cursorQuery.getString(columnIndex4), cursorQuery.isNull(columnIndex5) ? null : cursorQuery.getString(columnIndex5), cursorQuery.isNull(columnIndex6) ? null : cursorQuery.getString(columnIndex6), cursorQuery.isNull(columnIndex7) ? null : cursorQuery.getString(columnIndex7), cursorQuery.isNull(columnIndex8) ? null : cursorQuery.getString(columnIndex8), cursorQuery.isNull(columnIndex9) ? null : cursorQuery.getString(columnIndex9));
            }
            return licenseBaseParameter;
        } finally {
            cursorQuery.close();
            roomSqlQueryAcquire.release();
        }
    }

    /**
     * Collects every DATA381_LicenseBaseRecipientInfo row whose parentId is i. It returns an empty
     * list, never null, when there are none.
     */
    @Override
    public final List<LicenseBaseRecipientInfo> loadRecipients(int i) {
        RoomSQLiteQuery roomSqlQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM DATA381_LicenseBaseRecipientInfo WHERE parentId = ?", 1);
        roomSqlQueryAcquire.bindLong(1, i);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.database, roomSqlQueryAcquire, false);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "parentId");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "recipientId");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "recipientSubKey");
            // The list is presized to the cursor's row count. The cursor starts before the first
            // row, so the moveToNext loop visits each row exactly once.
            ArrayList<LicenseBaseRecipientInfo> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                int i2 = cursorQuery.getInt(columnIndex);
                int i3 = cursorQuery.getInt(columnIndex2);
                String string = cursorQuery.isNull(columnIndex3) ? null : cursorQuery.getString(columnIndex3);
                arrayList.add(new LicenseBaseRecipientInfo(i2, i3, string, cursorQuery.isNull(columnIndex4) ? null : cursorQuery.getString(columnIndex4)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomSqlQueryAcquire.release();
        }
    }

    /**
     * Returns the largest id in DATA381_PushNotificationInfo as it is, without adding one. If ids
     * 3 and 8 exist, it returns 8.
     */
    @Override
    public final int nextRecordId() {
        // This is the fallback if the cursor yields no row. An aggregate without GROUP BY normally
        // returns one row, which is NULL on an empty table.
        int i = 0;
        RoomSQLiteQuery roomSqlQueryAcquire = RoomSQLiteQuery.acquire("SELECT Max(id) FROM DATA381_PushNotificationInfo", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.database, roomSqlQueryAcquire, false);
        try {
            if (cursorQuery.moveToFirst()) {
                i = cursorQuery.getInt(0);
            }
            return i;
        } finally {
            cursorQuery.close();
            roomSqlQueryAcquire.release();
        }
    }
}
