/*
 * Reads and writes rows of the CONF009_HelpUrlCache table through Room, turning each row into a
 * HelpUrlConfigCache that holds an int id and three nullable HelpUrlCache groups. Writes go
 * through insert, which runs HelpUrlInsertAdapter's INSERT OR REPLACE inside one transaction.
 * Reads go through getAll, which returns one object per row, and getOne, which returns the row
 * whose id is 0 or null. Both readers repeat the same column lookup and group-building logic. A
 * renamed or reordered column therefore has to be changed in getAll, getOne and the adapter
 * together.
 */
package app.cache2;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import app.cache3.HelpUrlCache;
import app.cache3.HelpUrlConfigCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for the CONF009_HelpUrlCache table. Each row is an int id plus three groups of 22 nullable
 * text columns, 1 + 3 × 22 = 67 columns in all. Every group uses the same 22 suffixes in the same
 * order (helpTop through jalriTixHelp), and only the prefix differs. The reader here, the binder
 * in HelpUrlInsertAdapter and the column list in its createQuery must all agree on that order and
 * count.
 */
public final class HelpUrlDao extends AbstractRecordDao {
    /**
     * The database that every query and transaction in this DAO runs on. The constructor hands the
     * same instance to the insert adapter, so reads and writes share it.
     */
    public final RoomDatabase database;
    /**
     * Binds and executes the INSERT OR REPLACE statement. insert calls it only between
     * beginTransaction and setTransactionSuccessful, so its writes are always part of a
     * transaction opened here.
     */
    public final HelpUrlInsertAdapter insertAdapter;

    /**
     * Writes all the given entities in one transaction. Either every row from the call is stored,
     * or, if the adapter throws, none of them are committed. Because the statement is INSERT OR
     * REPLACE, an entity whose key matches an existing row replaces that row. For example,
     * inserting an entity with id 0 twice leaves one row with id 0 that holds the second entity's
     * values. An empty argument list opens and commits a transaction that writes nothing.
     */
    @Override
    public final void insert(HelpUrlConfigCache... helpUrlCacheEntityArr) {
        // The order of the four database calls matters. assertNotSuspendingTransaction and beginTransaction run before the try, so if
        // either throws, neither setTransactionSuccessful nor endTransaction runs.
        RoomDatabase roomDatabase = this.database;
        // Room's guard against running this blocking call from inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The adapter binds and executes its statement once for each array element, in array
            // order. If one element throws, setTransactionSuccessful is skipped, and
            // endTransaction rolls back any rows this call had already written.
            this.insertAdapter.insert(helpUrlCacheEntityArr);
            // Marks the transaction as ready to commit. endTransaction in the finally block
            // commits only if this line was reached, and rolls back otherwise.
            roomDatabase.setTransactionSuccessful();
        } finally {
            // Runs on both the success and the failure path, so every beginTransaction is matched by exactly
            // one endTransaction whatever insert does.
            roomDatabase.endTransaction();
        }
    }

    /**
     * Builds the DAO around one database. The insert adapter is created here once and is then
     * reused by every insert call on this DAO.
     */
    public HelpUrlDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new HelpUrlInsertAdapter(roomDatabase);
        new AtomicBoolean(false);
    }

    /**
     * Reads every row of the table into a new list, in the order SQLite returns rows for a SELECT
     * without ORDER BY. An empty table gives an empty list, not null. Columns are found by name
     * once, before the loop. The reader therefore does not depend on the table's physical column
     * order. It depends only on the names listed below and on the order in which HelpUrlCache
     * takes its arguments.
     */
    @Override
    public final List<HelpUrlConfigCache> getAll() {
        // The SQL has no placeholders, so the argument count is 0. The query object comes from
        // Room's pool and goes back to it through release in the finally block.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM CONF009_HelpUrlCache", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // The false argument tells Room not to copy the cursor before returning it, so rows are
        // read straight from the database cursor.
        Cursor query = DBUtil.query(roomDatabase, acquire, false);
        ArrayList<HelpUrlConfigCache> arrayList;
        try {
            // Room's CursorUtil.getColumnIndex returns -1 for a name the cursor lacks, where
            // getColumnIndexOrThrow would throw. The variable suffixes 2 to 67 line up with the
            // insert adapter's bind positions for the same columns. For example, columnIndex8 and
            // bind position 8 both refer to the first group's SelterelHelp column.
            int columnIndex = CursorUtil.getColumnIndex(query, "id");
            // First group, variable suffixes 2 to 23, in the suffix order helpTop through
            // jalriTixHelp. The strings must match the column names in createQuery exactly.
            int columnIndex2 = CursorUtil.getColumnIndex(query, "toyota_helpTop");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "toyota_noticeHelp");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "toyota_profileHelp");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "toyota_securityHelp");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "toyota_securityPositionHelp");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "toyota_galnedexHelp");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "toyota_SelterelHelp");
            int columnIndex9 = CursorUtil.getColumnIndex(query, "toyota_SelterelTimerHelp");
            int columnIndex10 = CursorUtil.getColumnIndex(query, "toyota_healthCheckHelp");
            int columnIndex11 = CursorUtil.getColumnIndex(query, "toyota_airconHelp");
            // The five aircon columns sit together at suffixes 11 to 16 in this group, and they
            // keep the same relative places in the other two groups.
            int columnIndex12 = CursorUtil.getColumnIndex(query, "toyota_airconConventionalHelp");
            int columnIndex13 = CursorUtil.getColumnIndex(query, "toyota_airconConventionalIntegrateHelp");
            int columnIndex14 = CursorUtil.getColumnIndex(query, "toyota_airconEConnectHelp");
            int columnIndex15 = CursorUtil.getColumnIndex(query, "toyota_airconEConnectIntegrateHelp");
            int columnIndex16 = CursorUtil.getColumnIndex(query, "toyota_aircon18PHVHelp");
            int columnIndex17 = CursorUtil.getColumnIndex(query, "toyota_batteryHelp");
            int columnIndex18 = CursorUtil.getColumnIndex(query, "toyota_authorityGrantHelp");
            int columnIndex19 = CursorUtil.getColumnIndex(query, "toyota_authorityReceiptHelp");
            int columnIndex20 = CursorUtil.getColumnIndex(query, "toyota_remomentenHelp");
            int columnIndex21 = CursorUtil.getColumnIndex(query, "toyota_appSettingHelp");
            int columnIndex22 = CursorUtil.getColumnIndex(query, "toyota_driveDiagnoseHelp");
            int columnIndex23 = CursorUtil.getColumnIndex(query, "toyota_jalriTixHelp");
            // Second group: the same 22 suffixes under the second prefix, with variable suffixes
            // 24 to 45.
            int columnIndex24 = CursorUtil.getColumnIndex(query, "lexus_helpTop");
            int columnIndex25 = CursorUtil.getColumnIndex(query, "lexus_noticeHelp");
            int columnIndex26 = CursorUtil.getColumnIndex(query, "lexus_profileHelp");
            int columnIndex27 = CursorUtil.getColumnIndex(query, "lexus_securityHelp");
            int columnIndex28 = CursorUtil.getColumnIndex(query, "lexus_securityPositionHelp");
            int columnIndex29 = CursorUtil.getColumnIndex(query, "lexus_galnedexHelp");
            int columnIndex30 = CursorUtil.getColumnIndex(query, "lexus_SelterelHelp");
            int columnIndex31 = CursorUtil.getColumnIndex(query, "lexus_SelterelTimerHelp");
            int columnIndex32 = CursorUtil.getColumnIndex(query, "lexus_healthCheckHelp");
            int columnIndex33 = CursorUtil.getColumnIndex(query, "lexus_airconHelp");
            int columnIndex34 = CursorUtil.getColumnIndex(query, "lexus_airconConventionalHelp");
            int columnIndex35 = CursorUtil.getColumnIndex(query, "lexus_airconConventionalIntegrateHelp");
            int columnIndex36 = CursorUtil.getColumnIndex(query, "lexus_airconEConnectHelp");
            int columnIndex37 = CursorUtil.getColumnIndex(query, "lexus_airconEConnectIntegrateHelp");
            int columnIndex38 = CursorUtil.getColumnIndex(query, "lexus_aircon18PHVHelp");
            int columnIndex39 = CursorUtil.getColumnIndex(query, "lexus_batteryHelp");
            int columnIndex40 = CursorUtil.getColumnIndex(query, "lexus_authorityGrantHelp");
            int columnIndex41 = CursorUtil.getColumnIndex(query, "lexus_authorityReceiptHelp");
            int columnIndex42 = CursorUtil.getColumnIndex(query, "lexus_remomentenHelp");
            int columnIndex43 = CursorUtil.getColumnIndex(query, "lexus_appSettingHelp");
            int columnIndex44 = CursorUtil.getColumnIndex(query, "lexus_driveDiagnoseHelp");
            int columnIndex45 = CursorUtil.getColumnIndex(query, "lexus_jalriTixHelp");
            // Third group, variable suffixes 46 to 67. columnIndex67 corresponds to the last
            // column in createQuery's list.
            int columnIndex46 = CursorUtil.getColumnIndex(query, "oem_helpTop");
            int columnIndex47 = CursorUtil.getColumnIndex(query, "oem_noticeHelp");
            int columnIndex48 = CursorUtil.getColumnIndex(query, "oem_profileHelp");
            int columnIndex49 = CursorUtil.getColumnIndex(query, "oem_securityHelp");
            int columnIndex50 = CursorUtil.getColumnIndex(query, "oem_securityPositionHelp");
            int columnIndex51 = CursorUtil.getColumnIndex(query, "oem_galnedexHelp");
            int columnIndex52 = CursorUtil.getColumnIndex(query, "oem_SelterelHelp");
            int columnIndex53 = CursorUtil.getColumnIndex(query, "oem_SelterelTimerHelp");
            int columnIndex54 = CursorUtil.getColumnIndex(query, "oem_healthCheckHelp");
            int columnIndex55 = CursorUtil.getColumnIndex(query, "oem_airconHelp");
            int columnIndex56 = CursorUtil.getColumnIndex(query, "oem_airconConventionalHelp");
            int columnIndex57 = CursorUtil.getColumnIndex(query, "oem_airconConventionalIntegrateHelp");
            int columnIndex58 = CursorUtil.getColumnIndex(query, "oem_airconEConnectHelp");
            int columnIndex59 = CursorUtil.getColumnIndex(query, "oem_airconEConnectIntegrateHelp");
            int columnIndex60 = CursorUtil.getColumnIndex(query, "oem_aircon18PHVHelp");
            int columnIndex61 = CursorUtil.getColumnIndex(query, "oem_batteryHelp");
            int columnIndex62 = CursorUtil.getColumnIndex(query, "oem_authorityGrantHelp");
            int columnIndex63 = CursorUtil.getColumnIndex(query, "oem_authorityReceiptHelp");
            int columnIndex64 = CursorUtil.getColumnIndex(query, "oem_remomentenHelp");
            int columnIndex65 = CursorUtil.getColumnIndex(query, "oem_appSettingHelp");
            int columnIndex66 = CursorUtil.getColumnIndex(query, "oem_driveDiagnoseHelp");
            int columnIndex67 = CursorUtil.getColumnIndex(query, "oem_jalriTixHelp");
            // Sizes the list to the cursor's row count up front, so adding rows does not have to
            // grow its backing array. A count of zero still gives a list, which getAll returns
            // empty.
            arrayList = new ArrayList<>(query.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one.
            // The loop ends when no row is left. A result with no rows skips the body entirely.
            while (query.moveToNext()) {
                // Reads the id as an int. The insert adapter writes it back with bindLong at
                // position 1.
                int i = query.getInt(columnIndex);
                // A brand's help URLs stay null when all of its columns are null.
                HelpUrlCache toyotaHelpUrl = null;
                // The OR chain stops at the first non-null column. For example, if only the first
                // group's noticeHelp (columnIndex3) holds text, the test passes at its second
                // term, and the group is built with that one string and 21 nulls. The insert
                // adapter binds 22 nulls both for a null group and for a group whose fields are
                // all null. Both cases therefore read back here as a null group.
                if (!query.isNull(columnIndex2) || !query.isNull(columnIndex3) || !query.isNull(columnIndex4) || !query.isNull(columnIndex5) || !query.isNull(columnIndex6) || !query.isNull(columnIndex7) || !query.isNull(columnIndex8) || !query.isNull(columnIndex9) || !query.isNull(columnIndex10) || !query.isNull(columnIndex11) || !query.isNull(columnIndex12) || !query.isNull(columnIndex13) || !query.isNull(columnIndex14) || !query.isNull(columnIndex15) || !query.isNull(columnIndex16) || !query.isNull(columnIndex17) || !query.isNull(columnIndex18) || !query.isNull(columnIndex19) || !query.isNull(columnIndex20) || !query.isNull(columnIndex21) || !query.isNull(columnIndex22) || !query.isNull(columnIndex23)) {
                    // Each argument is null when its column is SQL NULL, otherwise that column's
                    // string. The arguments follow the column suffix order helpTop, noticeHelp,
                    // and so on through jalriTixHelp. A reordered or inserted field here must
                    // match the order HelpUrlCache takes them in.
                    toyotaHelpUrl = new HelpUrlCache(query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : query.getString(columnIndex12), query.isNull(columnIndex13) ? null : query.getString(columnIndex13), query.isNull(columnIndex14) ? null : query.getString(columnIndex14), query.isNull(columnIndex15) ? null : query.getString(columnIndex15), query.isNull(columnIndex16) ? null : query.getString(columnIndex16), query.isNull(columnIndex17) ? null : query.getString(columnIndex17), query.isNull(columnIndex18) ? null : query.getString(columnIndex18), query.isNull(columnIndex19) ? null : query.getString(columnIndex19), query.isNull(columnIndex20) ? null : query.getString(columnIndex20), query.isNull(columnIndex21) ? null : query.getString(columnIndex21), query.isNull(columnIndex22) ? null : query.getString(columnIndex22), query.isNull(columnIndex23) ? null : query.getString(columnIndex23));
                }
                // Second group, built by the same all-null rule from columnIndex24 through
                // columnIndex45.
                HelpUrlCache lexusHelpUrl = null;
                // True when any of the 22 second-group columns is non-null. The range tested here
                // must stay exactly the range passed to the constructor below, or a group with
                // data could be dropped.
                if (!query.isNull(columnIndex24) || !query.isNull(columnIndex25) || !query.isNull(columnIndex26) || !query.isNull(columnIndex27) || !query.isNull(columnIndex28) || !query.isNull(columnIndex29) || !query.isNull(columnIndex30) || !query.isNull(columnIndex31) || !query.isNull(columnIndex32) || !query.isNull(columnIndex33) || !query.isNull(columnIndex34) || !query.isNull(columnIndex35) || !query.isNull(columnIndex36) || !query.isNull(columnIndex37) || !query.isNull(columnIndex38) || !query.isNull(columnIndex39) || !query.isNull(columnIndex40) || !query.isNull(columnIndex41) || !query.isNull(columnIndex42) || !query.isNull(columnIndex43) || !query.isNull(columnIndex44) || !query.isNull(columnIndex45)) {
                    // Arguments follow the same suffix order as the first group, read from
                    // columnIndex24 up to columnIndex45.
                    lexusHelpUrl = new HelpUrlCache(query.isNull(columnIndex24) ? null : query.getString(columnIndex24), query.isNull(columnIndex25) ? null : query.getString(columnIndex25), query.isNull(columnIndex26) ? null : query.getString(columnIndex26), query.isNull(columnIndex27) ? null : query.getString(columnIndex27), query.isNull(columnIndex28) ? null : query.getString(columnIndex28), query.isNull(columnIndex29) ? null : query.getString(columnIndex29), query.isNull(columnIndex30) ? null : query.getString(columnIndex30), query.isNull(columnIndex31) ? null : query.getString(columnIndex31), query.isNull(columnIndex32) ? null : query.getString(columnIndex32), query.isNull(columnIndex33) ? null : query.getString(columnIndex33), query.isNull(columnIndex34) ? null : query.getString(columnIndex34), query.isNull(columnIndex35) ? null : query.getString(columnIndex35), query.isNull(columnIndex36) ? null : query.getString(columnIndex36), query.isNull(columnIndex37) ? null : query.getString(columnIndex37), query.isNull(columnIndex38) ? null : query.getString(columnIndex38), query.isNull(columnIndex39) ? null : query.getString(columnIndex39), query.isNull(columnIndex40) ? null : query.getString(columnIndex40), query.isNull(columnIndex41) ? null : query.getString(columnIndex41), query.isNull(columnIndex42) ? null : query.getString(columnIndex42), query.isNull(columnIndex43) ? null : query.getString(columnIndex43), query.isNull(columnIndex44) ? null : query.getString(columnIndex44), query.isNull(columnIndex45) ? null : query.getString(columnIndex45));
                }
                // Third group, built by the same rule from columnIndex46 through columnIndex67.
                HelpUrlCache oemHelpUrl = null;
                // True when any third-group column is non-null. This range ends at columnIndex67,
                // the last column this reader looks up.
                if (!query.isNull(columnIndex46) || !query.isNull(columnIndex47) || !query.isNull(columnIndex48) || !query.isNull(columnIndex49) || !query.isNull(columnIndex50) || !query.isNull(columnIndex51) || !query.isNull(columnIndex52) || !query.isNull(columnIndex53) || !query.isNull(columnIndex54) || !query.isNull(columnIndex55) || !query.isNull(columnIndex56) || !query.isNull(columnIndex57) || !query.isNull(columnIndex58) || !query.isNull(columnIndex59) || !query.isNull(columnIndex60) || !query.isNull(columnIndex61) || !query.isNull(columnIndex62) || !query.isNull(columnIndex63) || !query.isNull(columnIndex64) || !query.isNull(columnIndex65) || !query.isNull(columnIndex66) || !query.isNull(columnIndex67)) {
                    // Arguments run from columnIndex46 to columnIndex67 in the shared suffix
                    // order.
                    oemHelpUrl = new HelpUrlCache(query.isNull(columnIndex46) ? null : query.getString(columnIndex46), query.isNull(columnIndex47) ? null : query.getString(columnIndex47), query.isNull(columnIndex48) ? null : query.getString(columnIndex48), query.isNull(columnIndex49) ? null : query.getString(columnIndex49), query.isNull(columnIndex50) ? null : query.getString(columnIndex50), query.isNull(columnIndex51) ? null : query.getString(columnIndex51), query.isNull(columnIndex52) ? null : query.getString(columnIndex52), query.isNull(columnIndex53) ? null : query.getString(columnIndex53), query.isNull(columnIndex54) ? null : query.getString(columnIndex54), query.isNull(columnIndex55) ? null : query.getString(columnIndex55), query.isNull(columnIndex56) ? null : query.getString(columnIndex56), query.isNull(columnIndex57) ? null : query.getString(columnIndex57), query.isNull(columnIndex58) ? null : query.getString(columnIndex58), query.isNull(columnIndex59) ? null : query.getString(columnIndex59), query.isNull(columnIndex60) ? null : query.getString(columnIndex60), query.isNull(columnIndex61) ? null : query.getString(columnIndex61), query.isNull(columnIndex62) ? null : query.getString(columnIndex62), query.isNull(columnIndex63) ? null : query.getString(columnIndex63), query.isNull(columnIndex64) ? null : query.getString(columnIndex64), query.isNull(columnIndex65) ? null : query.getString(columnIndex65), query.isNull(columnIndex66) ? null : query.getString(columnIndex66), query.isNull(columnIndex67) ? null : query.getString(columnIndex67));
                }
                // One result per row, in cursor order. Any of the three groups may be null. The id
                // is a primitive int, so it is never null.
                arrayList.add(new HelpUrlConfigCache(i, toyotaHelpUrl, lexusHelpUrl, oemHelpUrl));
            }
        } finally {
            // Closing the cursor and releasing the pooled query happen even when a getString call
            // or a constructor throws, so neither is left open when mapping fails.
            query.close();
            // After release, Room's pool may hand the query object to another caller, so this
            // method must not use it again.
            acquire.release();
        }
        // Reached only when the loop finishes. An exception during mapping propagates instead, and
        // no partial list is returned.
        return arrayList;
    }

    /**
     * Reads only the row whose id is 0 and maps it exactly as getAll maps a row. It returns null
     * when no such row exists, so a caller that has never inserted an entity with id 0 gets null
     * rather than an exception. Rows stored under any other id are ignored here.
     */
    @Override
    public final HelpUrlConfigCache getOne() {
        // The id is written into the SQL text, so there are no placeholders and the argument count
        // is 0. Reading a different id would need a different query string.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM CONF009_HelpUrlCache WHERE id = 0", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // Same cursor setup as getAll, including the uncopied cursor.
        Cursor query = DBUtil.query(roomDatabase, acquire, false);
        HelpUrlConfigCache helpUrlCacheEntity;
        try {
            // This column lookup repeats getAll's list name for name. A column renamed in one
            // method but not the other would make the two readers disagree.
            int columnIndex = CursorUtil.getColumnIndex(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "toyota_helpTop");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "toyota_noticeHelp");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "toyota_profileHelp");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "toyota_securityHelp");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "toyota_securityPositionHelp");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "toyota_galnedexHelp");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "toyota_SelterelHelp");
            int columnIndex9 = CursorUtil.getColumnIndex(query, "toyota_SelterelTimerHelp");
            int columnIndex10 = CursorUtil.getColumnIndex(query, "toyota_healthCheckHelp");
            int columnIndex11 = CursorUtil.getColumnIndex(query, "toyota_airconHelp");
            int columnIndex12 = CursorUtil.getColumnIndex(query, "toyota_airconConventionalHelp");
            int columnIndex13 = CursorUtil.getColumnIndex(query, "toyota_airconConventionalIntegrateHelp");
            int columnIndex14 = CursorUtil.getColumnIndex(query, "toyota_airconEConnectHelp");
            int columnIndex15 = CursorUtil.getColumnIndex(query, "toyota_airconEConnectIntegrateHelp");
            int columnIndex16 = CursorUtil.getColumnIndex(query, "toyota_aircon18PHVHelp");
            int columnIndex17 = CursorUtil.getColumnIndex(query, "toyota_batteryHelp");
            int columnIndex18 = CursorUtil.getColumnIndex(query, "toyota_authorityGrantHelp");
            int columnIndex19 = CursorUtil.getColumnIndex(query, "toyota_authorityReceiptHelp");
            int columnIndex20 = CursorUtil.getColumnIndex(query, "toyota_remomentenHelp");
            int columnIndex21 = CursorUtil.getColumnIndex(query, "toyota_appSettingHelp");
            int columnIndex22 = CursorUtil.getColumnIndex(query, "toyota_driveDiagnoseHelp");
            int columnIndex23 = CursorUtil.getColumnIndex(query, "toyota_jalriTixHelp");
            int columnIndex24 = CursorUtil.getColumnIndex(query, "lexus_helpTop");
            int columnIndex25 = CursorUtil.getColumnIndex(query, "lexus_noticeHelp");
            int columnIndex26 = CursorUtil.getColumnIndex(query, "lexus_profileHelp");
            int columnIndex27 = CursorUtil.getColumnIndex(query, "lexus_securityHelp");
            int columnIndex28 = CursorUtil.getColumnIndex(query, "lexus_securityPositionHelp");
            int columnIndex29 = CursorUtil.getColumnIndex(query, "lexus_galnedexHelp");
            int columnIndex30 = CursorUtil.getColumnIndex(query, "lexus_SelterelHelp");
            int columnIndex31 = CursorUtil.getColumnIndex(query, "lexus_SelterelTimerHelp");
            int columnIndex32 = CursorUtil.getColumnIndex(query, "lexus_healthCheckHelp");
            int columnIndex33 = CursorUtil.getColumnIndex(query, "lexus_airconHelp");
            int columnIndex34 = CursorUtil.getColumnIndex(query, "lexus_airconConventionalHelp");
            int columnIndex35 = CursorUtil.getColumnIndex(query, "lexus_airconConventionalIntegrateHelp");
            int columnIndex36 = CursorUtil.getColumnIndex(query, "lexus_airconEConnectHelp");
            int columnIndex37 = CursorUtil.getColumnIndex(query, "lexus_airconEConnectIntegrateHelp");
            int columnIndex38 = CursorUtil.getColumnIndex(query, "lexus_aircon18PHVHelp");
            int columnIndex39 = CursorUtil.getColumnIndex(query, "lexus_batteryHelp");
            int columnIndex40 = CursorUtil.getColumnIndex(query, "lexus_authorityGrantHelp");
            int columnIndex41 = CursorUtil.getColumnIndex(query, "lexus_authorityReceiptHelp");
            int columnIndex42 = CursorUtil.getColumnIndex(query, "lexus_remomentenHelp");
            int columnIndex43 = CursorUtil.getColumnIndex(query, "lexus_appSettingHelp");
            int columnIndex44 = CursorUtil.getColumnIndex(query, "lexus_driveDiagnoseHelp");
            int columnIndex45 = CursorUtil.getColumnIndex(query, "lexus_jalriTixHelp");
            int columnIndex46 = CursorUtil.getColumnIndex(query, "oem_helpTop");
            int columnIndex47 = CursorUtil.getColumnIndex(query, "oem_noticeHelp");
            int columnIndex48 = CursorUtil.getColumnIndex(query, "oem_profileHelp");
            int columnIndex49 = CursorUtil.getColumnIndex(query, "oem_securityHelp");
            int columnIndex50 = CursorUtil.getColumnIndex(query, "oem_securityPositionHelp");
            int columnIndex51 = CursorUtil.getColumnIndex(query, "oem_galnedexHelp");
            int columnIndex52 = CursorUtil.getColumnIndex(query, "oem_SelterelHelp");
            int columnIndex53 = CursorUtil.getColumnIndex(query, "oem_SelterelTimerHelp");
            int columnIndex54 = CursorUtil.getColumnIndex(query, "oem_healthCheckHelp");
            int columnIndex55 = CursorUtil.getColumnIndex(query, "oem_airconHelp");
            int columnIndex56 = CursorUtil.getColumnIndex(query, "oem_airconConventionalHelp");
            int columnIndex57 = CursorUtil.getColumnIndex(query, "oem_airconConventionalIntegrateHelp");
            int columnIndex58 = CursorUtil.getColumnIndex(query, "oem_airconEConnectHelp");
            int columnIndex59 = CursorUtil.getColumnIndex(query, "oem_airconEConnectIntegrateHelp");
            int columnIndex60 = CursorUtil.getColumnIndex(query, "oem_aircon18PHVHelp");
            int columnIndex61 = CursorUtil.getColumnIndex(query, "oem_batteryHelp");
            int columnIndex62 = CursorUtil.getColumnIndex(query, "oem_authorityGrantHelp");
            int columnIndex63 = CursorUtil.getColumnIndex(query, "oem_authorityReceiptHelp");
            int columnIndex64 = CursorUtil.getColumnIndex(query, "oem_remomentenHelp");
            int columnIndex65 = CursorUtil.getColumnIndex(query, "oem_appSettingHelp");
            int columnIndex66 = CursorUtil.getColumnIndex(query, "oem_driveDiagnoseHelp");
            int columnIndex67 = CursorUtil.getColumnIndex(query, "oem_jalriTixHelp");
            // Stays null when the query finds no row, and that null is what getOne then returns.
            helpUrlCacheEntity = null;
            // moveToFirst returns false for an empty result. At most one row is mapped, because
            // the cursor is never advanced past the first.
            if (query.moveToFirst()) {
                // The id read here is 0 whenever a row was found, since the WHERE clause only
                // matches id 0.
                int i = query.getInt(columnIndex);
                HelpUrlCache toyotaHelpUrl = null;
                // Same all-null rule as in getAll: the first group is built only if at least one
                // of columnIndex2 to columnIndex23 is non-null.
                if (!query.isNull(columnIndex2) || !query.isNull(columnIndex3) || !query.isNull(columnIndex4) || !query.isNull(columnIndex5) || !query.isNull(columnIndex6) || !query.isNull(columnIndex7) || !query.isNull(columnIndex8) || !query.isNull(columnIndex9) || !query.isNull(columnIndex10) || !query.isNull(columnIndex11) || !query.isNull(columnIndex12) || !query.isNull(columnIndex13) || !query.isNull(columnIndex14) || !query.isNull(columnIndex15) || !query.isNull(columnIndex16) || !query.isNull(columnIndex17) || !query.isNull(columnIndex18) || !query.isNull(columnIndex19) || !query.isNull(columnIndex20) || !query.isNull(columnIndex21) || !query.isNull(columnIndex22) || !query.isNull(columnIndex23)) {
                    toyotaHelpUrl = new HelpUrlCache(query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.isNull(columnIndex8) ? null : query.getString(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : query.getString(columnIndex12), query.isNull(columnIndex13) ? null : query.getString(columnIndex13), query.isNull(columnIndex14) ? null : query.getString(columnIndex14), query.isNull(columnIndex15) ? null : query.getString(columnIndex15), query.isNull(columnIndex16) ? null : query.getString(columnIndex16), query.isNull(columnIndex17) ? null : query.getString(columnIndex17), query.isNull(columnIndex18) ? null : query.getString(columnIndex18), query.isNull(columnIndex19) ? null : query.getString(columnIndex19), query.isNull(columnIndex20) ? null : query.getString(columnIndex20), query.isNull(columnIndex21) ? null : query.getString(columnIndex21), query.isNull(columnIndex22) ? null : query.getString(columnIndex22), query.isNull(columnIndex23) ? null : query.getString(columnIndex23));
                }
                // Second group, read from columnIndex24 to columnIndex45 under the same rule.
                HelpUrlCache lexusHelpUrl = null;
                if (!query.isNull(columnIndex24) || !query.isNull(columnIndex25) || !query.isNull(columnIndex26) || !query.isNull(columnIndex27) || !query.isNull(columnIndex28) || !query.isNull(columnIndex29) || !query.isNull(columnIndex30) || !query.isNull(columnIndex31) || !query.isNull(columnIndex32) || !query.isNull(columnIndex33) || !query.isNull(columnIndex34) || !query.isNull(columnIndex35) || !query.isNull(columnIndex36) || !query.isNull(columnIndex37) || !query.isNull(columnIndex38) || !query.isNull(columnIndex39) || !query.isNull(columnIndex40) || !query.isNull(columnIndex41) || !query.isNull(columnIndex42) || !query.isNull(columnIndex43) || !query.isNull(columnIndex44) || !query.isNull(columnIndex45)) {
                    lexusHelpUrl = new HelpUrlCache(query.isNull(columnIndex24) ? null : query.getString(columnIndex24), query.isNull(columnIndex25) ? null : query.getString(columnIndex25), query.isNull(columnIndex26) ? null : query.getString(columnIndex26), query.isNull(columnIndex27) ? null : query.getString(columnIndex27), query.isNull(columnIndex28) ? null : query.getString(columnIndex28), query.isNull(columnIndex29) ? null : query.getString(columnIndex29), query.isNull(columnIndex30) ? null : query.getString(columnIndex30), query.isNull(columnIndex31) ? null : query.getString(columnIndex31), query.isNull(columnIndex32) ? null : query.getString(columnIndex32), query.isNull(columnIndex33) ? null : query.getString(columnIndex33), query.isNull(columnIndex34) ? null : query.getString(columnIndex34), query.isNull(columnIndex35) ? null : query.getString(columnIndex35), query.isNull(columnIndex36) ? null : query.getString(columnIndex36), query.isNull(columnIndex37) ? null : query.getString(columnIndex37), query.isNull(columnIndex38) ? null : query.getString(columnIndex38), query.isNull(columnIndex39) ? null : query.getString(columnIndex39), query.isNull(columnIndex40) ? null : query.getString(columnIndex40), query.isNull(columnIndex41) ? null : query.getString(columnIndex41), query.isNull(columnIndex42) ? null : query.getString(columnIndex42), query.isNull(columnIndex43) ? null : query.getString(columnIndex43), query.isNull(columnIndex44) ? null : query.getString(columnIndex44), query.isNull(columnIndex45) ? null : query.getString(columnIndex45));
                }
                // Third group, read from columnIndex46 to columnIndex67 under the same rule.
                HelpUrlCache oemHelpUrl = null;
                if (!query.isNull(columnIndex46) || !query.isNull(columnIndex47) || !query.isNull(columnIndex48) || !query.isNull(columnIndex49) || !query.isNull(columnIndex50) || !query.isNull(columnIndex51) || !query.isNull(columnIndex52) || !query.isNull(columnIndex53) || !query.isNull(columnIndex54) || !query.isNull(columnIndex55) || !query.isNull(columnIndex56) || !query.isNull(columnIndex57) || !query.isNull(columnIndex58) || !query.isNull(columnIndex59) || !query.isNull(columnIndex60) || !query.isNull(columnIndex61) || !query.isNull(columnIndex62) || !query.isNull(columnIndex63) || !query.isNull(columnIndex64) || !query.isNull(columnIndex65) || !query.isNull(columnIndex66) || !query.isNull(columnIndex67)) {
                    oemHelpUrl = new HelpUrlCache(query.isNull(columnIndex46) ? null : query.getString(columnIndex46), query.isNull(columnIndex47) ? null : query.getString(columnIndex47), query.isNull(columnIndex48) ? null : query.getString(columnIndex48), query.isNull(columnIndex49) ? null : query.getString(columnIndex49), query.isNull(columnIndex50) ? null : query.getString(columnIndex50), query.isNull(columnIndex51) ? null : query.getString(columnIndex51), query.isNull(columnIndex52) ? null : query.getString(columnIndex52), query.isNull(columnIndex53) ? null : query.getString(columnIndex53), query.isNull(columnIndex54) ? null : query.getString(columnIndex54), query.isNull(columnIndex55) ? null : query.getString(columnIndex55), query.isNull(columnIndex56) ? null : query.getString(columnIndex56), query.isNull(columnIndex57) ? null : query.getString(columnIndex57), query.isNull(columnIndex58) ? null : query.getString(columnIndex58), query.isNull(columnIndex59) ? null : query.getString(columnIndex59), query.isNull(columnIndex60) ? null : query.getString(columnIndex60), query.isNull(columnIndex61) ? null : query.getString(columnIndex61), query.isNull(columnIndex62) ? null : query.getString(columnIndex62), query.isNull(columnIndex63) ? null : query.getString(columnIndex63), query.isNull(columnIndex64) ? null : query.getString(columnIndex64), query.isNull(columnIndex65) ? null : query.getString(columnIndex65), query.isNull(columnIndex66) ? null : query.getString(columnIndex66), query.isNull(columnIndex67) ? null : query.getString(columnIndex67));
                }
                // Any of the three groups may be null here, exactly as in getAll's rows.
                helpUrlCacheEntity = new HelpUrlConfigCache(i, toyotaHelpUrl, lexusHelpUrl, oemHelpUrl);
            }
        } finally {
            // Same cleanup as getAll. It runs on success, on an empty result, and when mapping
            // throws.
            query.close();
            acquire.release();
        }
        // Null when the table has no row with id 0.
        return helpUrlCacheEntity;
    }
}
