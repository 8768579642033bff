/*
 * Reads and writes the configuration table CONF010_CommonCache on a Room database, turning each
 * flat 90-column row into a CommonCache with eight nested group objects and back again. Writes go
 * through insert, which runs the shared CommonCacheInsertAdapter inside one transaction. Reads go
 * through getAll for all rows or getCurrent for the row whose id is 0. Both readers look up every
 * column index by name, step through the cursor, and build each group object only when at least
 * one of its columns is non-null. Every acquired query and cursor is released in a finally block,
 * so a failed read leaves nothing open.
 */
package app.cache2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache3.CommonCache;
import app.cache3.DigitalKeyCache;
import app.cache3.DriveRecorderCache;
import app.cache3.MoviLinkCache;
import app.cache3.OptionAgreementsAirconCache;
import app.cache3.OptionAgreementsCache;
import app.cache3.OptionAgreementsNaviCache;
import app.cache3.OptionAgreementsOPSCache;
import app.cache3.PushDisplaySecondsCache;

/**
 * Room data access object for one configuration table. It keeps only the database and one
 * insertion adapter, both fixed in the constructor. Each read builds, uses and closes its own
 * query and cursor, so calls share no mutable state through this object.
 */
public final class CommonCacheDao extends ConfigDao {
    /**
     * Used by all three methods: insert runs its transaction on it, and both readers pass it to
     * DBUtil.query. Each method first calls assertNotSuspendingTransaction on it, so a call from
     * inside a suspending Room transaction is rejected before any statement runs.
     */
    public final RoomDatabase database;

    /**
     * Created over the same database in the constructor, so the rows it writes land on the
     * connection that insert has put in a transaction. It owns the column order on the write side;
     * the readers in this class look columns up by name and do not depend on that order.
     */
    public final CommonCacheInsertAdapter insertionAdapter;

    /**
     * Writes all given caches inside one transaction through the adapter's INSERT OR REPLACE
     * statement, one execution per element in argument order. A cache that collides with an
     * existing row on the table's key replaces that row instead of raising a constraint error. An
     * empty argument list still begins and commits a transaction that writes nothing.
     */
    @Override
    public final void insert(final CommonCache... caches) {
        // Checked before beginTransaction, so a rejected call throws without opening a transaction
        // that would then need ending.
        this.database.assertNotSuspendingTransaction();
        // Each element written below joins this single transaction, so the batch is kept or
        // dropped as a whole.
        database.beginTransaction();
        try {
            // The adapter compiles its SQL from createQuery, then binds and executes each cache in
            // turn. Any exception from binding or executing leaves this line early and skips the
            // success mark.
            insertionAdapter.insert(caches);
            // Reached only after every element has been written. If the adapter throws partway,
            // this mark is skipped and endTransaction rolls back. For example, with three caches
            // where the second fails, the first one's row is undone too and none is kept.
            database.setTransactionSuccessful();
        } finally {
            // Commits when the transaction was marked successful and rolls back otherwise. It sits
            // in finally so it also runs on failure, which keeps the begin and end calls paired on
            // this thread.
            database.endTransaction();
        }
    }

    /**
     * Binds this DAO to one database for its whole lifetime. The adapter is made here from that
     * same database, so insert can use it without a null check.
     */
    public CommonCacheDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new CommonCacheInsertAdapter(__db);
        new AtomicBoolean(false);
    }

    /**
     * Returns all rows of the table, each decoded into a CommonCache, in whatever order SQLite
     * yields them, since the query has no ORDER BY. An empty table gives an empty list, never
     * null. For each row, the five scalar columns are read directly, and each of the eight nested
     * groups is either built from its columns or left null when all of them are NULL.
     */
    @Override
    public final List<CommonCache> getAll() {
        // The SQL has no placeholders, so zero arguments are declared. The query object comes from
        // Room's shared pool and goes back through release in the finally block.
        RoomSQLiteQuery RoomSqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM CONF010_CommonCache", 0);
        // A read issued from inside a suspending Room transaction throws here, before the cursor
        // exists.
        database.assertNotSuspendingTransaction();
        // Passing false tells DBUtil.query not to copy the result into memory first. The cursor
        // therefore reads from the database and must be closed, which the finally block does.
        Cursor Cursor = DBUtil.query(database, RoomSqlQuery, false);
        try {
            // All 90 indexes are looked up once, by name, before the loop, so decoding does not
            // depend on the table's physical column order. If the table lacks any listed column,
            // getColumnIndexOrThrow throws IllegalArgumentException, and the finally block still
            // closes the cursor and releases the query.
            int i = CursorUtil.getColumnIndexOrThrow(Cursor, "id");
            // wait_ms is the only scalar column read as a long; id and the three count columns
            // around it are read as int.
            final int idx2 = CursorUtil.getColumnIndexOrThrow(Cursor, "wait_ms");
            // Read as a plain int with no unit conversion; any scaling implied by the column name
            // happens outside this method.
            final int idx3 = CursorUtil.getColumnIndexOrThrow(Cursor, "backgroundAbandonedTime_minute");
            final int idx4 = CursorUtil.getColumnIndexOrThrow(Cursor, "corporationLimitFirstReadsNumber");
            final int idx5 = CursorUtil.getColumnIndexOrThrow(Cursor, "corporationLimitAdditionalReadsNumber");
            // These five columns form the digital-key group: one visibility flag and four strings.
            // The loop turns them into one DigitalKeyCache, or into null.
            final int idx6 = CursorUtil.getColumnIndexOrThrow(Cursor, "digitalKeyButtonVisible");
            final int idx7 = CursorUtil.getColumnIndexOrThrow(Cursor, "digitalKeyStartScheme");
            final int idx8 = CursorUtil.getColumnIndexOrThrow(Cursor, "digitalKeyIOsStore");
            final int idx9 = CursorUtil.getColumnIndexOrThrow(Cursor, "digitalKeyAndroidStore");
            final int idx10 = CursorUtil.getColumnIndexOrThrow(Cursor, "digitalKeyWebSite");
            // These four columns form the drive-recorder group, decoded into a DriveRecorderCache.
            // Unlike the digital-key group, it has no web site column.
            final int idx11 = CursorUtil.getColumnIndexOrThrow(Cursor, "driveRecordButtonVisible");
            final int idx12 = CursorUtil.getColumnIndexOrThrow(Cursor, "driveRecordStartScheme");
            final int idx13 = CursorUtil.getColumnIndexOrThrow(Cursor, "driveRecordIOsStore");
            final int idx14 = CursorUtil.getColumnIndexOrThrow(Cursor, "driveRecordAndroidStore");
            // These four columns form the movi-link group, decoded the same way as the
            // drive-recorder group, into a MoviLinkCache.
            final int idx15 = CursorUtil.getColumnIndexOrThrow(Cursor, "moviLinkButtonVisible");
            final int idx16 = CursorUtil.getColumnIndexOrThrow(Cursor, "moviLinkStartScheme");
            final int idx17 = CursorUtil.getColumnIndexOrThrow(Cursor, "moviLinkIOsStore");
            final int idx18 = CursorUtil.getColumnIndexOrThrow(Cursor, "moviLinkAndroidStore");
            // security, transition and nonTransition together make up one PushDisplaySecondsCache;
            // all three are numeric and are read as long.
            final int idx19 = CursorUtil.getColumnIndexOrThrow(Cursor, "security");
            final int idx20 = CursorUtil.getColumnIndexOrThrow(Cursor, "transition");
            final int idx21 = CursorUtil.getColumnIndexOrThrow(Cursor, "nonTransition");
            // The 39 columns from opsDetailLink through chargeStationUnit3 feed one
            // OptionAgreementsCache. They come in blocks per option (ops, ops2, navi, aircon,
            // search, wifi and charge station), and each block has a price, three unit strings and
            // one or more links.
            final int idx22 = CursorUtil.getColumnIndexOrThrow(Cursor, "opsDetailLink");
            final int idx23 = CursorUtil.getColumnIndexOrThrow(Cursor, "opsPrice");
            final int idx24 = CursorUtil.getColumnIndexOrThrow(Cursor, "opsUnit1");
            final int idx25 = CursorUtil.getColumnIndexOrThrow(Cursor, "opsUnit2");
            final int idx26 = CursorUtil.getColumnIndexOrThrow(Cursor, "opsUnit3");
            final int idx27 = CursorUtil.getColumnIndexOrThrow(Cursor, "ops2Price");
            final int idx28 = CursorUtil.getColumnIndexOrThrow(Cursor, "ops2Unit1");
            final int idx29 = CursorUtil.getColumnIndexOrThrow(Cursor, "ops2Unit2");
            final int idx30 = CursorUtil.getColumnIndexOrThrow(Cursor, "ops2Unit3");
            final int idx31 = CursorUtil.getColumnIndexOrThrow(Cursor, "ops2DetailLink");
            final int idx32 = CursorUtil.getColumnIndexOrThrow(Cursor, "naviDetailLink");
            final int idx33 = CursorUtil.getColumnIndexOrThrow(Cursor, "naviPrice");
            final int idx34 = CursorUtil.getColumnIndexOrThrow(Cursor, "naviUnit1");
            final int idx35 = CursorUtil.getColumnIndexOrThrow(Cursor, "naviUnit2");
            final int idx36 = CursorUtil.getColumnIndexOrThrow(Cursor, "naviUnit3");
            final int idx37 = CursorUtil.getColumnIndexOrThrow(Cursor, "airconDetailLink");
            final int idx38 = CursorUtil.getColumnIndexOrThrow(Cursor, "airconDetailLinkToyota");
            final int idx39 = CursorUtil.getColumnIndexOrThrow(Cursor, "airconDetailLinkLexus");
            final int idx40 = CursorUtil.getColumnIndexOrThrow(Cursor, "airconPrice");
            final int idx41 = CursorUtil.getColumnIndexOrThrow(Cursor, "airconUnit1");
            final int idx42 = CursorUtil.getColumnIndexOrThrow(Cursor, "airconUnit2");
            final int idx43 = CursorUtil.getColumnIndexOrThrow(Cursor, "airconUnit3");
            final int idx44 = CursorUtil.getColumnIndexOrThrow(Cursor, "searchDetailLink");
            final int idx45 = CursorUtil.getColumnIndexOrThrow(Cursor, "searchPrice");
            final int idx46 = CursorUtil.getColumnIndexOrThrow(Cursor, "searchUnit1");
            final int idx47 = CursorUtil.getColumnIndexOrThrow(Cursor, "searchUnit2");
            final int idx48 = CursorUtil.getColumnIndexOrThrow(Cursor, "searchUnit3");
            final int idx49 = CursorUtil.getColumnIndexOrThrow(Cursor, "wifiDetailLinkToyota");
            final int idx50 = CursorUtil.getColumnIndexOrThrow(Cursor, "wifiDetailLinkLexus");
            final int idx51 = CursorUtil.getColumnIndexOrThrow(Cursor, "wifiDetailLinkSubaru");
            final int idx52 = CursorUtil.getColumnIndexOrThrow(Cursor, "wifiPrice");
            final int idx53 = CursorUtil.getColumnIndexOrThrow(Cursor, "wifiUnit1");
            final int idx54 = CursorUtil.getColumnIndexOrThrow(Cursor, "wifiUnit2");
            final int idx55 = CursorUtil.getColumnIndexOrThrow(Cursor, "wifiUnit3");
            final int idx56 = CursorUtil.getColumnIndexOrThrow(Cursor, "chargeStationDetailLink");
            final int idx57 = CursorUtil.getColumnIndexOrThrow(Cursor, "chargeStationPrice");
            final int idx58 = CursorUtil.getColumnIndexOrThrow(Cursor, "chargeStationUnit1");
            final int idx59 = CursorUtil.getColumnIndexOrThrow(Cursor, "chargeStationUnit2");
            final int idx60 = CursorUtil.getColumnIndexOrThrow(Cursor, "chargeStationUnit3");
            // The ten optionAgreementsOPS_ columns build an OptionAgreementsOPSCache. The Navi and
            // Aircon lists below use the same ten suffixes, each with its own prefix.
            final int idx61 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_title");
            final int idx62 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_introduction");
            final int idx63 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_overview");
            final int idx64 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_description");
            final int idx65 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_unitprice");
            final int idx66 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_optName");
            final int idx67 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_detailsLink");
            final int idx68 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_detailsLinkNote");
            final int idx69 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_entryNote");
            final int idx70 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_note");
            // Navi prefix with the same ten suffixes as the OPS list, decoded into an
            // OptionAgreementsNaviCache.
            final int idx71 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_title");
            final int idx72 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_introduction");
            final int idx73 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_overview");
            final int idx74 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_description");
            final int idx75 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_unitprice");
            final int idx76 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_optName");
            final int idx77 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_detailsLink");
            final int idx78 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_detailsLinkNote");
            final int idx79 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_entryNote");
            final int idx80 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_note");
            // Aircon prefix with the same ten suffixes again. This is the last group, and it ends
            // the 90 lookups.
            final int idx81 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_title");
            final int idx82 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_introduction");
            final int idx83 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_overview");
            final int idx84 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_description");
            final int idx85 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_unitprice");
            final int idx86 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_optName");
            final int idx87 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_detailsLink");
            final int idx88 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_detailsLinkNote");
            final int idx89 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_entryNote");
            final int idx90 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_note");
            // Sized to the cursor's row count, so the list never needs to grow. With zero rows the
            // loop below never runs, and this empty list is what the method returns.
            final List<CommonCache> tmpCompatQuery = new ArrayList<CommonCache>(Cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one. It
            // returns false after the last row, which ends the loop.
            while (Cursor.moveToNext()) {
                final int tmpId;
                // The scalar columns are read without isNull checks and passed straight to
                // primitive parameters of the CommonCache constructor.
                tmpId = Cursor.getInt(i);
                final long tmpWaitMs;
                tmpWaitMs = Cursor.getLong(idx2);
                final int tmpBackgroundAbandonedTimeMinute;
                tmpBackgroundAbandonedTimeMinute = Cursor.getInt(idx3);
                final int tmpCorporationLimitFirstReadsNumber;
                tmpCorporationLimitFirstReadsNumber = Cursor.getInt(idx4);
                final int tmpCorporationLimitAdditionalReadsNumber;
                tmpCorporationLimitAdditionalReadsNumber = Cursor.getInt(idx5);
                final DigitalKeyCache tmpDigitalKey;
                // The digital-key object is null only when all five of its columns are NULL; any
                // single non-null column, even just the web site string, makes the object exist.
                // For example, a row with the flag and both schemes NULL but the web site set
                // gives a DigitalKeyCache, not null.
                if (Cursor.isNull(idx6) && Cursor.isNull(idx7) && Cursor.isNull(idx8) && Cursor.isNull(idx9) && Cursor.isNull(idx10)) {
                    tmpDigitalKey = null;
                } else {
                    final boolean tmpDigitalKeyButtonVisible;
                    // The flag is stored as an integer: any non-zero value reads as true, so 1 and
                    // 2 both mean visible, and only 0 means hidden. The insert adapter writes
                    // exactly 1 or 0.
                    tmpDigitalKeyButtonVisible = Cursor.getInt(idx6) != 0;
                    final String tmpDigitalKeyStartScheme;
                    // Each string is checked on its own, so a built DigitalKeyCache can mix null
                    // and set fields. For example, flag 0 with only digitalKeyAndroidStore set
                    // yields false, null, null, that store string, null.
                    if (Cursor.isNull(idx7)) {
                        tmpDigitalKeyStartScheme = null;
                    } else {
                        tmpDigitalKeyStartScheme = Cursor.getString(idx7);
                    }
                    final String tmpDigitalKeyIOsStore;
                    if (Cursor.isNull(idx8)) {
                        tmpDigitalKeyIOsStore = null;
                    } else {
                        tmpDigitalKeyIOsStore = Cursor.getString(idx8);
                    }
                    final String tmpDigitalKeyAndroidStore;
                    if (Cursor.isNull(idx9)) {
                        tmpDigitalKeyAndroidStore = null;
                    } else {
                        tmpDigitalKeyAndroidStore = Cursor.getString(idx9);
                    }
                    final String tmpDigitalKeyWebSite;
                    if (Cursor.isNull(idx10)) {
                        tmpDigitalKeyWebSite = null;
                    } else {
                        tmpDigitalKeyWebSite = Cursor.getString(idx10);
                    }
                    // Arguments are positional, in the constructor's order: flag, start scheme,
                    // the two store strings, then web site. Swapping two of the String arguments
                    // would still compile and would silently exchange fields.
                    tmpDigitalKey = new DigitalKeyCache(tmpDigitalKeyButtonVisible, tmpDigitalKeyStartScheme, tmpDigitalKeyIOsStore, tmpDigitalKeyAndroidStore, tmpDigitalKeyWebSite);
                }
                final DriveRecorderCache tmpDriveRecorder;
                // The same all-NULL rule applies over the four drive-recorder columns; a row with
                // only driveRecordIOsStore set still yields an object.
                if (Cursor.isNull(idx11) && Cursor.isNull(idx12) && Cursor.isNull(idx13) && Cursor.isNull(idx14)) {
                    tmpDriveRecorder = null;
                } else {
                    final boolean tmpDriveRecordButtonVisible;
                    // Non-zero means visible, exactly as for the digital-key flag.
                    tmpDriveRecordButtonVisible = Cursor.getInt(idx11) != 0;
                    final String tmpDriveRecordStartScheme;
                    if (Cursor.isNull(idx12)) {
                        tmpDriveRecordStartScheme = null;
                    } else {
                        tmpDriveRecordStartScheme = Cursor.getString(idx12);
                    }
                    final String tmpDriveRecordIOsStore;
                    if (Cursor.isNull(idx13)) {
                        tmpDriveRecordIOsStore = null;
                    } else {
                        tmpDriveRecordIOsStore = Cursor.getString(idx13);
                    }
                    final String tmpDriveRecordAndroidStore;
                    if (Cursor.isNull(idx14)) {
                        tmpDriveRecordAndroidStore = null;
                    } else {
                        tmpDriveRecordAndroidStore = Cursor.getString(idx14);
                    }
                    // A fresh object is built for each row, and no instance is shared between rows
                    // or between calls, so callers may keep the returned objects.
                    tmpDriveRecorder = new DriveRecorderCache(tmpDriveRecordButtonVisible, tmpDriveRecordStartScheme, tmpDriveRecordIOsStore, tmpDriveRecordAndroidStore);
                }
                final MoviLinkCache tmpMoviLink;
                // The four movi-link columns follow the same rule: the object is null only when
                // every one of them is NULL.
                if (Cursor.isNull(idx15) && Cursor.isNull(idx16) && Cursor.isNull(idx17) && Cursor.isNull(idx18)) {
                    tmpMoviLink = null;
                } else {
                    final boolean tmpMoviLinkButtonVisible;
                    tmpMoviLinkButtonVisible = Cursor.getInt(idx15) != 0;
                    final String tmpMoviLinkStartScheme;
                    if (Cursor.isNull(idx16)) {
                        tmpMoviLinkStartScheme = null;
                    } else {
                        tmpMoviLinkStartScheme = Cursor.getString(idx16);
                    }
                    final String tmpMoviLinkIOsStore;
                    if (Cursor.isNull(idx17)) {
                        tmpMoviLinkIOsStore = null;
                    } else {
                        tmpMoviLinkIOsStore = Cursor.getString(idx17);
                    }
                    final String tmpMoviLinkAndroidStore;
                    if (Cursor.isNull(idx18)) {
                        tmpMoviLinkAndroidStore = null;
                    } else {
                        tmpMoviLinkAndroidStore = Cursor.getString(idx18);
                    }
                    // Four arguments: the flag, then three strings. This group has no web site
                    // field, unlike the digital-key group.
                    tmpMoviLink = new MoviLinkCache(tmpMoviLinkButtonVisible, tmpMoviLinkStartScheme, tmpMoviLinkIOsStore, tmpMoviLinkAndroidStore);
                }
                final PushDisplaySecondsCache tmpPushDisplaySeconds;
                // The push display object is null only when security, transition and nonTransition
                // are all NULL.
                if (Cursor.isNull(idx19) && Cursor.isNull(idx20) && Cursor.isNull(idx21)) {
                    tmpPushDisplaySeconds = null;
                } else {
                    final long tmpSecurity;
                    // The three values are read as longs with no per-column NULL check. When the
                    // insert adapter writes a present PushDisplaySecondsCache, it binds all three
                    // from long fields, so such rows never hold a partial set.
                    tmpSecurity = Cursor.getLong(idx19);
                    final long tmpTransition;
                    tmpTransition = Cursor.getLong(idx20);
                    final long tmpNonTransition;
                    tmpNonTransition = Cursor.getLong(idx21);
                    // Arguments go in the order security, transition, nonTransition, matching the
                    // column lookups above.
                    tmpPushDisplaySeconds = new PushDisplaySecondsCache(tmpSecurity, tmpTransition, tmpNonTransition);
                }
                final OptionAgreementsCache tmpOptionAgreements;
                // This group spans 39 columns, from opsDetailLink to chargeStationUnit3, and is
                // null only when every one of them is NULL. Every field of OptionAgreementsCache
                // is nullable, so an instance whose fields are all null is stored as 39 NULLs and
                // comes back from here as null, not as an empty object.
                if (Cursor.isNull(idx22) && Cursor.isNull(idx23) && Cursor.isNull(idx24) && Cursor.isNull(idx25) && Cursor.isNull(idx26) && Cursor.isNull(idx27) && Cursor.isNull(idx28) && Cursor.isNull(idx29) && Cursor.isNull(idx30) && Cursor.isNull(idx31) && Cursor.isNull(idx32) && Cursor.isNull(idx33) && Cursor.isNull(idx34) && Cursor.isNull(idx35) && Cursor.isNull(idx36) && Cursor.isNull(idx37) && Cursor.isNull(idx38) && Cursor.isNull(idx39) && Cursor.isNull(idx40) && Cursor.isNull(idx41) && Cursor.isNull(idx42) && Cursor.isNull(idx43) && Cursor.isNull(idx44) && Cursor.isNull(idx45) && Cursor.isNull(idx46) && Cursor.isNull(idx47) && Cursor.isNull(idx48) && Cursor.isNull(idx49) && Cursor.isNull(idx50) && Cursor.isNull(idx51) && Cursor.isNull(idx52) && Cursor.isNull(idx53) && Cursor.isNull(idx54) && Cursor.isNull(idx55) && Cursor.isNull(idx56) && Cursor.isNull(idx57) && Cursor.isNull(idx58) && Cursor.isNull(idx59) && Cursor.isNull(idx60)) {
                    tmpOptionAgreements = null;
                } else {
                    final String tmpOpsDetailLink;
                    // Inside this group every value is nullable: links and units are Strings, and
                    // prices are Integers. A NULL column becomes a Java null rather than 0 or an
                    // empty string.
                    if (Cursor.isNull(idx22)) {
                        tmpOpsDetailLink = null;
                    } else {
                        tmpOpsDetailLink = Cursor.getString(idx22);
                    }
                    final Integer tmpOpsPrice;
                    if (Cursor.isNull(idx23)) {
                        tmpOpsPrice = null;
                    } else {
                        // Prices are read with getInt into an Integer. The insert adapter stores
                        // them by widening the same Integer fields to long, so values it wrote fit
                        // in an int and come back unchanged.
                        tmpOpsPrice = Cursor.getInt(idx23);
                    }
                    final String tmpOpsUnit1;
                    if (Cursor.isNull(idx24)) {
                        tmpOpsUnit1 = null;
                    } else {
                        tmpOpsUnit1 = Cursor.getString(idx24);
                    }
                    final String tmpOpsUnit2;
                    if (Cursor.isNull(idx25)) {
                        tmpOpsUnit2 = null;
                    } else {
                        tmpOpsUnit2 = Cursor.getString(idx25);
                    }
                    final String tmpOpsUnit3;
                    if (Cursor.isNull(idx26)) {
                        tmpOpsUnit3 = null;
                    } else {
                        tmpOpsUnit3 = Cursor.getString(idx26);
                    }
                    // The ops2 block reads its price, then three units, and only then its detail
                    // link, whereas the ops block above starts with its link. The constructor call
                    // keeps this same order.
                    final Integer tmpOps2Price;
                    if (Cursor.isNull(idx27)) {
                        tmpOps2Price = null;
                    } else {
                        tmpOps2Price = Cursor.getInt(idx27);
                    }
                    final String tmpOps2Unit1;
                    if (Cursor.isNull(idx28)) {
                        tmpOps2Unit1 = null;
                    } else {
                        tmpOps2Unit1 = Cursor.getString(idx28);
                    }
                    final String tmpOps2Unit2;
                    if (Cursor.isNull(idx29)) {
                        tmpOps2Unit2 = null;
                    } else {
                        tmpOps2Unit2 = Cursor.getString(idx29);
                    }
                    final String tmpOps2Unit3;
                    if (Cursor.isNull(idx30)) {
                        tmpOps2Unit3 = null;
                    } else {
                        tmpOps2Unit3 = Cursor.getString(idx30);
                    }
                    final String tmpOps2DetailLink;
                    if (Cursor.isNull(idx31)) {
                        tmpOps2DetailLink = null;
                    } else {
                        tmpOps2DetailLink = Cursor.getString(idx31);
                    }
                    // The navi block returns to the ops pattern: link, price, three units.
                    final String tmpNaviDetailLink;
                    if (Cursor.isNull(idx32)) {
                        tmpNaviDetailLink = null;
                    } else {
                        tmpNaviDetailLink = Cursor.getString(idx32);
                    }
                    final Integer tmpNaviPrice;
                    if (Cursor.isNull(idx33)) {
                        tmpNaviPrice = null;
                    } else {
                        tmpNaviPrice = Cursor.getInt(idx33);
                    }
                    final String tmpNaviUnit1;
                    if (Cursor.isNull(idx34)) {
                        tmpNaviUnit1 = null;
                    } else {
                        tmpNaviUnit1 = Cursor.getString(idx34);
                    }
                    final String tmpNaviUnit2;
                    if (Cursor.isNull(idx35)) {
                        tmpNaviUnit2 = null;
                    } else {
                        tmpNaviUnit2 = Cursor.getString(idx35);
                    }
                    final String tmpNaviUnit3;
                    if (Cursor.isNull(idx36)) {
                        tmpNaviUnit3 = null;
                    } else {
                        tmpNaviUnit3 = Cursor.getString(idx36);
                    }
                    final String tmpAirconDetailLink;
                    if (Cursor.isNull(idx37)) {
                        tmpAirconDetailLink = null;
                    } else {
                        tmpAirconDetailLink = Cursor.getString(idx37);
                    }
                    // Two extra aircon link columns sit between airconDetailLink and airconPrice,
                    // and they are passed to the constructor in that same position.
                    final String tmpAirconDetailLinkMainBrand;
                    if (Cursor.isNull(idx38)) {
                        tmpAirconDetailLinkMainBrand = null;
                    } else {
                        tmpAirconDetailLinkMainBrand = Cursor.getString(idx38);
                    }
                    final String tmpAirconDetailLinkLuxuryBrand;
                    if (Cursor.isNull(idx39)) {
                        tmpAirconDetailLinkLuxuryBrand = null;
                    } else {
                        tmpAirconDetailLinkLuxuryBrand = Cursor.getString(idx39);
                    }
                    final Integer tmpAirconPrice;
                    if (Cursor.isNull(idx40)) {
                        tmpAirconPrice = null;
                    } else {
                        tmpAirconPrice = Cursor.getInt(idx40);
                    }
                    final String tmpAirconUnit1;
                    if (Cursor.isNull(idx41)) {
                        tmpAirconUnit1 = null;
                    } else {
                        tmpAirconUnit1 = Cursor.getString(idx41);
                    }
                    final String tmpAirconUnit2;
                    if (Cursor.isNull(idx42)) {
                        tmpAirconUnit2 = null;
                    } else {
                        tmpAirconUnit2 = Cursor.getString(idx42);
                    }
                    final String tmpAirconUnit3;
                    if (Cursor.isNull(idx43)) {
                        tmpAirconUnit3 = null;
                    } else {
                        tmpAirconUnit3 = Cursor.getString(idx43);
                    }
                    // The search block again follows the pattern link, price, three units.
                    final String tmpSearchDetailLink;
                    if (Cursor.isNull(idx44)) {
                        tmpSearchDetailLink = null;
                    } else {
                        tmpSearchDetailLink = Cursor.getString(idx44);
                    }
                    final Integer tmpSearchPrice;
                    if (Cursor.isNull(idx45)) {
                        tmpSearchPrice = null;
                    } else {
                        tmpSearchPrice = Cursor.getInt(idx45);
                    }
                    final String tmpSearchUnit1;
                    if (Cursor.isNull(idx46)) {
                        tmpSearchUnit1 = null;
                    } else {
                        tmpSearchUnit1 = Cursor.getString(idx46);
                    }
                    final String tmpSearchUnit2;
                    if (Cursor.isNull(idx47)) {
                        tmpSearchUnit2 = null;
                    } else {
                        tmpSearchUnit2 = Cursor.getString(idx47);
                    }
                    final String tmpSearchUnit3;
                    if (Cursor.isNull(idx48)) {
                        tmpSearchUnit3 = null;
                    } else {
                        tmpSearchUnit3 = Cursor.getString(idx48);
                    }
                    // The wifi block has no single detail link. It starts with three variant link
                    // columns, followed by its price and three units.
                    final String tmpWifiDetailLinkMainBrand;
                    if (Cursor.isNull(idx49)) {
                        tmpWifiDetailLinkMainBrand = null;
                    } else {
                        tmpWifiDetailLinkMainBrand = Cursor.getString(idx49);
                    }
                    final String tmpWifiDetailLinkLuxuryBrand;
                    if (Cursor.isNull(idx50)) {
                        tmpWifiDetailLinkLuxuryBrand = null;
                    } else {
                        tmpWifiDetailLinkLuxuryBrand = Cursor.getString(idx50);
                    }
                    final String tmpWifiDetailLinkPartnerBrand;
                    if (Cursor.isNull(idx51)) {
                        tmpWifiDetailLinkPartnerBrand = null;
                    } else {
                        tmpWifiDetailLinkPartnerBrand = Cursor.getString(idx51);
                    }
                    final Integer tmpWifiPrice;
                    if (Cursor.isNull(idx52)) {
                        tmpWifiPrice = null;
                    } else {
                        tmpWifiPrice = Cursor.getInt(idx52);
                    }
                    final String tmpWifiUnit1;
                    if (Cursor.isNull(idx53)) {
                        tmpWifiUnit1 = null;
                    } else {
                        tmpWifiUnit1 = Cursor.getString(idx53);
                    }
                    final String tmpWifiUnit2;
                    if (Cursor.isNull(idx54)) {
                        tmpWifiUnit2 = null;
                    } else {
                        tmpWifiUnit2 = Cursor.getString(idx54);
                    }
                    final String tmpWifiUnit3;
                    if (Cursor.isNull(idx55)) {
                        tmpWifiUnit3 = null;
                    } else {
                        tmpWifiUnit3 = Cursor.getString(idx55);
                    }
                    // The charge-station block ends the group with link, price and three units,
                    // matching the last five constructor arguments.
                    final String tmpChargeStationDetailLink;
                    if (Cursor.isNull(idx56)) {
                        tmpChargeStationDetailLink = null;
                    } else {
                        tmpChargeStationDetailLink = Cursor.getString(idx56);
                    }
                    final Integer tmpChargeStationPrice;
                    if (Cursor.isNull(idx57)) {
                        tmpChargeStationPrice = null;
                    } else {
                        tmpChargeStationPrice = Cursor.getInt(idx57);
                    }
                    final String tmpChargeStationUnit1;
                    if (Cursor.isNull(idx58)) {
                        tmpChargeStationUnit1 = null;
                    } else {
                        tmpChargeStationUnit1 = Cursor.getString(idx58);
                    }
                    final String tmpChargeStationUnit2;
                    if (Cursor.isNull(idx59)) {
                        tmpChargeStationUnit2 = null;
                    } else {
                        tmpChargeStationUnit2 = Cursor.getString(idx59);
                    }
                    final String tmpChargeStationUnit3;
                    if (Cursor.isNull(idx60)) {
                        tmpChargeStationUnit3 = null;
                    } else {
                        tmpChargeStationUnit3 = Cursor.getString(idx60);
                    }
                    // 39 positional arguments in column order. Adding, removing or reordering a
                    // field of OptionAgreementsCache means changing this call, the matching index
                    // lookups, the 39-column test above, and both the bind positions and the
                    // column list in CommonCacheInsertAdapter. getCurrent repeats this code and
                    // needs the same edit.
                    tmpOptionAgreements = new OptionAgreementsCache(tmpOpsDetailLink, tmpOpsPrice, tmpOpsUnit1, tmpOpsUnit2, tmpOpsUnit3, tmpOps2Price, tmpOps2Unit1, tmpOps2Unit2, tmpOps2Unit3, tmpOps2DetailLink, tmpNaviDetailLink, tmpNaviPrice, tmpNaviUnit1, tmpNaviUnit2, tmpNaviUnit3, tmpAirconDetailLink, tmpAirconDetailLinkMainBrand, tmpAirconDetailLinkLuxuryBrand, tmpAirconPrice, tmpAirconUnit1, tmpAirconUnit2, tmpAirconUnit3, tmpSearchDetailLink, tmpSearchPrice, tmpSearchUnit1, tmpSearchUnit2, tmpSearchUnit3, tmpWifiDetailLinkMainBrand, tmpWifiDetailLinkLuxuryBrand, tmpWifiDetailLinkPartnerBrand, tmpWifiPrice, tmpWifiUnit1, tmpWifiUnit2, tmpWifiUnit3, tmpChargeStationDetailLink, tmpChargeStationPrice, tmpChargeStationUnit1, tmpChargeStationUnit2, tmpChargeStationUnit3);
                }
                final OptionAgreementsOPSCache tmpOptionAgreementsOps;
                // The OPS agreement object is null only when all ten optionAgreementsOPS_ columns
                // are NULL.
                if (Cursor.isNull(idx61) && Cursor.isNull(idx62) && Cursor.isNull(idx63) && Cursor.isNull(idx64) && Cursor.isNull(idx65) && Cursor.isNull(idx66) && Cursor.isNull(idx67) && Cursor.isNull(idx68) && Cursor.isNull(idx69) && Cursor.isNull(idx70)) {
                    tmpOptionAgreementsOps = null;
                } else {
                    final String tmpTitle;
                    // Title, introduction, overview and description are nullable strings; the unit
                    // price that follows them is not nullable.
                    if (Cursor.isNull(idx61)) {
                        tmpTitle = null;
                    } else {
                        tmpTitle = Cursor.getString(idx61);
                    }
                    final String tmpIntroduction;
                    if (Cursor.isNull(idx62)) {
                        tmpIntroduction = null;
                    } else {
                        tmpIntroduction = Cursor.getString(idx62);
                    }
                    final String tmpOverview;
                    if (Cursor.isNull(idx63)) {
                        tmpOverview = null;
                    } else {
                        tmpOverview = Cursor.getString(idx63);
                    }
                    final String tmpDescription;
                    if (Cursor.isNull(idx64)) {
                        tmpDescription = null;
                    } else {
                        tmpDescription = Cursor.getString(idx64);
                    }
                    final long tmpUnitPrice;
                    // The unit price is a primitive long read without a NULL check, although its
                    // column takes part in the all-NULL test. The insert adapter always binds it
                    // with bindLong for a present object, so an OPS object written by that adapter
                    // never reads back as null.
                    tmpUnitPrice = Cursor.getLong(idx65);
                    final String tmpOptName;
                    if (Cursor.isNull(idx66)) {
                        tmpOptName = null;
                    } else {
                        tmpOptName = Cursor.getString(idx66);
                    }
                    final String tmpDetailsLink;
                    if (Cursor.isNull(idx67)) {
                        tmpDetailsLink = null;
                    } else {
                        tmpDetailsLink = Cursor.getString(idx67);
                    }
                    final String tmpDetailsLinkNote;
                    if (Cursor.isNull(idx68)) {
                        tmpDetailsLinkNote = null;
                    } else {
                        tmpDetailsLinkNote = Cursor.getString(idx68);
                    }
                    final String tmpEntryNote;
                    if (Cursor.isNull(idx69)) {
                        tmpEntryNote = null;
                    } else {
                        tmpEntryNote = Cursor.getString(idx69);
                    }
                    final String tmpNote;
                    if (Cursor.isNull(idx70)) {
                        tmpNote = null;
                    } else {
                        tmpNote = Cursor.getString(idx70);
                    }
                    // Argument order is title, introduction, overview, description, unit price,
                    // option name, details link, its note, entry note and note, matching the
                    // column suffixes.
                    tmpOptionAgreementsOps = new OptionAgreementsOPSCache(tmpTitle, tmpIntroduction, tmpOverview, tmpDescription, tmpUnitPrice, tmpOptName, tmpDetailsLink, tmpDetailsLinkNote, tmpEntryNote, tmpNote);
                }
                final OptionAgreementsNaviCache tmpOptionAgreementsNavi;
                // Same ten-column layout as OPS, read from the optionAgreementsNavi_ columns into
                // an OptionAgreementsNaviCache.
                if (Cursor.isNull(idx71) && Cursor.isNull(idx72) && Cursor.isNull(idx73) && Cursor.isNull(idx74) && Cursor.isNull(idx75) && Cursor.isNull(idx76) && Cursor.isNull(idx77) && Cursor.isNull(idx78) && Cursor.isNull(idx79) && Cursor.isNull(idx80)) {
                    tmpOptionAgreementsNavi = null;
                } else {
                    final String tmpTitle_1;
                    if (Cursor.isNull(idx71)) {
                        tmpTitle_1 = null;
                    } else {
                        tmpTitle_1 = Cursor.getString(idx71);
                    }
                    final String tmpIntroduction_1;
                    if (Cursor.isNull(idx72)) {
                        tmpIntroduction_1 = null;
                    } else {
                        tmpIntroduction_1 = Cursor.getString(idx72);
                    }
                    final String tmpOverview_1;
                    if (Cursor.isNull(idx73)) {
                        tmpOverview_1 = null;
                    } else {
                        tmpOverview_1 = Cursor.getString(idx73);
                    }
                    final String tmpDescription_1;
                    if (Cursor.isNull(idx74)) {
                        tmpDescription_1 = null;
                    } else {
                        tmpDescription_1 = Cursor.getString(idx74);
                    }
                    final long tmpUnitPrice_1;
                    // Read as a long like the OPS unit price. On the write side, this value comes
                    // from a Navi field spelled unitprice in lower case.
                    tmpUnitPrice_1 = Cursor.getLong(idx75);
                    final String tmpOptName_1;
                    if (Cursor.isNull(idx76)) {
                        tmpOptName_1 = null;
                    } else {
                        tmpOptName_1 = Cursor.getString(idx76);
                    }
                    final String tmpDetailsLink_1;
                    if (Cursor.isNull(idx77)) {
                        tmpDetailsLink_1 = null;
                    } else {
                        tmpDetailsLink_1 = Cursor.getString(idx77);
                    }
                    final String tmpDetailsLinkNote_1;
                    if (Cursor.isNull(idx78)) {
                        tmpDetailsLinkNote_1 = null;
                    } else {
                        tmpDetailsLinkNote_1 = Cursor.getString(idx78);
                    }
                    final String tmpEntryNote_1;
                    if (Cursor.isNull(idx79)) {
                        tmpEntryNote_1 = null;
                    } else {
                        tmpEntryNote_1 = Cursor.getString(idx79);
                    }
                    final String tmpNote_1;
                    if (Cursor.isNull(idx80)) {
                        tmpNote_1 = null;
                    } else {
                        tmpNote_1 = Cursor.getString(idx80);
                    }
                    tmpOptionAgreementsNavi = new OptionAgreementsNaviCache(tmpTitle_1, tmpIntroduction_1, tmpOverview_1, tmpDescription_1, tmpUnitPrice_1, tmpOptName_1, tmpDetailsLink_1, tmpDetailsLinkNote_1, tmpEntryNote_1, tmpNote_1);
                }
                final OptionAgreementsAirconCache tmpOptionAgreementsAircon;
                // The aircon agreement group is the last of the eight; it is null only when its
                // ten columns are all NULL.
                if (Cursor.isNull(idx81) && Cursor.isNull(idx82) && Cursor.isNull(idx83) && Cursor.isNull(idx84) && Cursor.isNull(idx85) && Cursor.isNull(idx86) && Cursor.isNull(idx87) && Cursor.isNull(idx88) && Cursor.isNull(idx89) && Cursor.isNull(idx90)) {
                    tmpOptionAgreementsAircon = null;
                } else {
                    final String tmpTitle_2;
                    if (Cursor.isNull(idx81)) {
                        tmpTitle_2 = null;
                    } else {
                        tmpTitle_2 = Cursor.getString(idx81);
                    }
                    final String tmpIntroduction_2;
                    if (Cursor.isNull(idx82)) {
                        tmpIntroduction_2 = null;
                    } else {
                        tmpIntroduction_2 = Cursor.getString(idx82);
                    }
                    final String tmpOverview_2;
                    if (Cursor.isNull(idx83)) {
                        tmpOverview_2 = null;
                    } else {
                        tmpOverview_2 = Cursor.getString(idx83);
                    }
                    final String tmpDescription_2;
                    if (Cursor.isNull(idx84)) {
                        tmpDescription_2 = null;
                    } else {
                        tmpDescription_2 = Cursor.getString(idx84);
                    }
                    final long tmpUnitPrice_2;
                    // Another primitive long, so a present aircon object read from a row the
                    // adapter wrote is never null.
                    tmpUnitPrice_2 = Cursor.getLong(idx85);
                    final String tmpOptName_2;
                    if (Cursor.isNull(idx86)) {
                        tmpOptName_2 = null;
                    } else {
                        tmpOptName_2 = Cursor.getString(idx86);
                    }
                    final String tmpDetailsLink_2;
                    if (Cursor.isNull(idx87)) {
                        tmpDetailsLink_2 = null;
                    } else {
                        tmpDetailsLink_2 = Cursor.getString(idx87);
                    }
                    final String tmpDetailsLinkNote_2;
                    if (Cursor.isNull(idx88)) {
                        tmpDetailsLinkNote_2 = null;
                    } else {
                        tmpDetailsLinkNote_2 = Cursor.getString(idx88);
                    }
                    final String tmpEntryNote_2;
                    if (Cursor.isNull(idx89)) {
                        tmpEntryNote_2 = null;
                    } else {
                        tmpEntryNote_2 = Cursor.getString(idx89);
                    }
                    final String tmpNote_2;
                    if (Cursor.isNull(idx90)) {
                        tmpNote_2 = null;
                    } else {
                        tmpNote_2 = Cursor.getString(idx90);
                    }
                    tmpOptionAgreementsAircon = new OptionAgreementsAirconCache(tmpTitle_2, tmpIntroduction_2, tmpOverview_2, tmpDescription_2, tmpUnitPrice_2, tmpOptName_2, tmpDetailsLink_2, tmpDetailsLinkNote_2, tmpEntryNote_2, tmpNote_2);
                }
                // Each of the eight nested values may be null independently of the others; they
                // are passed in the same order in which they were decoded.
                tmpCompatQuery.add(new CommonCache(tmpId, tmpWaitMs, tmpBackgroundAbandonedTimeMinute, tmpCorporationLimitFirstReadsNumber, tmpCorporationLimitAdditionalReadsNumber, tmpDigitalKey, tmpDriveRecorder, tmpMoviLink, tmpPushDisplaySeconds, tmpOptionAgreements, tmpOptionAgreementsOps, tmpOptionAgreementsNavi, tmpOptionAgreementsAircon));
            }
            // Returned after the finally block has closed the cursor. The list holds plain
            // objects, not cursor-backed ones, so it stays usable after the close.
            return tmpCompatQuery;
        } finally {
            // The cursor is closed first, then the pooled query is released. Both run even when
            // decoding throws, so a failed read leaves neither open.
            Cursor.close();
            RoomSqlQuery.release();
        }
    }

    /**
     * Returns the cache stored under id 0, or null when that row is absent. Decoding repeats the
     * getAll row logic line for line but reads at most one row, so any change to the columns or
     * nested groups has to be made in both methods.
     */
    @Override
    public final CommonCache getCurrent() {
        // The id is written into the SQL text, not bound, so the query takes zero arguments, and
        // this method only ever looks up id 0.
        RoomSQLiteQuery RoomSqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM CONF010_CommonCache WHERE id = 0", 0);
        // Same guard as in getAll, placed before the cursor is opened.
        database.assertNotSuspendingTransaction();
        // No copy into memory is requested; the cursor is closed in the finally block below.
        Cursor Cursor = DBUtil.query(database, RoomSqlQuery, false);
        try {
            // This index list is identical to the one in getAll. Keep the two in step, since each
            // method looks up its own indexes.
            int i = CursorUtil.getColumnIndexOrThrow(Cursor, "id");
            final int idx2 = CursorUtil.getColumnIndexOrThrow(Cursor, "wait_ms");
            final int idx3 = CursorUtil.getColumnIndexOrThrow(Cursor, "backgroundAbandonedTime_minute");
            final int idx4 = CursorUtil.getColumnIndexOrThrow(Cursor, "corporationLimitFirstReadsNumber");
            final int idx5 = CursorUtil.getColumnIndexOrThrow(Cursor, "corporationLimitAdditionalReadsNumber");
            final int idx6 = CursorUtil.getColumnIndexOrThrow(Cursor, "digitalKeyButtonVisible");
            final int idx7 = CursorUtil.getColumnIndexOrThrow(Cursor, "digitalKeyStartScheme");
            final int idx8 = CursorUtil.getColumnIndexOrThrow(Cursor, "digitalKeyIOsStore");
            final int idx9 = CursorUtil.getColumnIndexOrThrow(Cursor, "digitalKeyAndroidStore");
            final int idx10 = CursorUtil.getColumnIndexOrThrow(Cursor, "digitalKeyWebSite");
            final int idx11 = CursorUtil.getColumnIndexOrThrow(Cursor, "driveRecordButtonVisible");
            final int idx12 = CursorUtil.getColumnIndexOrThrow(Cursor, "driveRecordStartScheme");
            final int idx13 = CursorUtil.getColumnIndexOrThrow(Cursor, "driveRecordIOsStore");
            final int idx14 = CursorUtil.getColumnIndexOrThrow(Cursor, "driveRecordAndroidStore");
            final int idx15 = CursorUtil.getColumnIndexOrThrow(Cursor, "moviLinkButtonVisible");
            final int idx16 = CursorUtil.getColumnIndexOrThrow(Cursor, "moviLinkStartScheme");
            final int idx17 = CursorUtil.getColumnIndexOrThrow(Cursor, "moviLinkIOsStore");
            final int idx18 = CursorUtil.getColumnIndexOrThrow(Cursor, "moviLinkAndroidStore");
            final int idx19 = CursorUtil.getColumnIndexOrThrow(Cursor, "security");
            final int idx20 = CursorUtil.getColumnIndexOrThrow(Cursor, "transition");
            final int idx21 = CursorUtil.getColumnIndexOrThrow(Cursor, "nonTransition");
            final int idx22 = CursorUtil.getColumnIndexOrThrow(Cursor, "opsDetailLink");
            final int idx23 = CursorUtil.getColumnIndexOrThrow(Cursor, "opsPrice");
            final int idx24 = CursorUtil.getColumnIndexOrThrow(Cursor, "opsUnit1");
            final int idx25 = CursorUtil.getColumnIndexOrThrow(Cursor, "opsUnit2");
            final int idx26 = CursorUtil.getColumnIndexOrThrow(Cursor, "opsUnit3");
            final int idx27 = CursorUtil.getColumnIndexOrThrow(Cursor, "ops2Price");
            final int idx28 = CursorUtil.getColumnIndexOrThrow(Cursor, "ops2Unit1");
            final int idx29 = CursorUtil.getColumnIndexOrThrow(Cursor, "ops2Unit2");
            final int idx30 = CursorUtil.getColumnIndexOrThrow(Cursor, "ops2Unit3");
            final int idx31 = CursorUtil.getColumnIndexOrThrow(Cursor, "ops2DetailLink");
            final int idx32 = CursorUtil.getColumnIndexOrThrow(Cursor, "naviDetailLink");
            final int idx33 = CursorUtil.getColumnIndexOrThrow(Cursor, "naviPrice");
            final int idx34 = CursorUtil.getColumnIndexOrThrow(Cursor, "naviUnit1");
            final int idx35 = CursorUtil.getColumnIndexOrThrow(Cursor, "naviUnit2");
            final int idx36 = CursorUtil.getColumnIndexOrThrow(Cursor, "naviUnit3");
            final int idx37 = CursorUtil.getColumnIndexOrThrow(Cursor, "airconDetailLink");
            final int idx38 = CursorUtil.getColumnIndexOrThrow(Cursor, "airconDetailLinkToyota");
            final int idx39 = CursorUtil.getColumnIndexOrThrow(Cursor, "airconDetailLinkLexus");
            final int idx40 = CursorUtil.getColumnIndexOrThrow(Cursor, "airconPrice");
            final int idx41 = CursorUtil.getColumnIndexOrThrow(Cursor, "airconUnit1");
            final int idx42 = CursorUtil.getColumnIndexOrThrow(Cursor, "airconUnit2");
            final int idx43 = CursorUtil.getColumnIndexOrThrow(Cursor, "airconUnit3");
            final int idx44 = CursorUtil.getColumnIndexOrThrow(Cursor, "searchDetailLink");
            final int idx45 = CursorUtil.getColumnIndexOrThrow(Cursor, "searchPrice");
            final int idx46 = CursorUtil.getColumnIndexOrThrow(Cursor, "searchUnit1");
            final int idx47 = CursorUtil.getColumnIndexOrThrow(Cursor, "searchUnit2");
            final int idx48 = CursorUtil.getColumnIndexOrThrow(Cursor, "searchUnit3");
            final int idx49 = CursorUtil.getColumnIndexOrThrow(Cursor, "wifiDetailLinkToyota");
            final int idx50 = CursorUtil.getColumnIndexOrThrow(Cursor, "wifiDetailLinkLexus");
            final int idx51 = CursorUtil.getColumnIndexOrThrow(Cursor, "wifiDetailLinkSubaru");
            final int idx52 = CursorUtil.getColumnIndexOrThrow(Cursor, "wifiPrice");
            final int idx53 = CursorUtil.getColumnIndexOrThrow(Cursor, "wifiUnit1");
            final int idx54 = CursorUtil.getColumnIndexOrThrow(Cursor, "wifiUnit2");
            final int idx55 = CursorUtil.getColumnIndexOrThrow(Cursor, "wifiUnit3");
            final int idx56 = CursorUtil.getColumnIndexOrThrow(Cursor, "chargeStationDetailLink");
            final int idx57 = CursorUtil.getColumnIndexOrThrow(Cursor, "chargeStationPrice");
            final int idx58 = CursorUtil.getColumnIndexOrThrow(Cursor, "chargeStationUnit1");
            final int idx59 = CursorUtil.getColumnIndexOrThrow(Cursor, "chargeStationUnit2");
            final int idx60 = CursorUtil.getColumnIndexOrThrow(Cursor, "chargeStationUnit3");
            final int idx61 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_title");
            final int idx62 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_introduction");
            final int idx63 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_overview");
            final int idx64 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_description");
            final int idx65 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_unitprice");
            final int idx66 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_optName");
            final int idx67 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_detailsLink");
            final int idx68 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_detailsLinkNote");
            final int idx69 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_entryNote");
            final int idx70 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsOPS_note");
            final int idx71 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_title");
            final int idx72 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_introduction");
            final int idx73 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_overview");
            final int idx74 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_description");
            final int idx75 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_unitprice");
            final int idx76 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_optName");
            final int idx77 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_detailsLink");
            final int idx78 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_detailsLinkNote");
            final int idx79 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_entryNote");
            final int idx80 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsNavi_note");
            final int idx81 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_title");
            final int idx82 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_introduction");
            final int idx83 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_overview");
            final int idx84 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_description");
            final int idx85 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_unitprice");
            final int idx86 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_optName");
            final int idx87 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_detailsLink");
            final int idx88 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_detailsLinkNote");
            final int idx89 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_entryNote");
            final int idx90 = CursorUtil.getColumnIndexOrThrow(Cursor, "optionAgreementsAircon_note");
            // Stays null when the cursor is empty, which is how a missing row with id 0 reaches
            // the caller.
            CommonCache _result = null;
            // moveToFirst returns false on an empty result and skips all decoding. When it
            // succeeds, only this first row is converted, and any later rows are ignored.
            if (Cursor.moveToFirst()) {
                final CommonCache _currentItem;
                final int tmpId;
                // Scalars are copied into primitives as in getAll; because of the WHERE clause,
                // the id read here is 0.
                tmpId = Cursor.getInt(i);
                final long tmpWaitMs;
                tmpWaitMs = Cursor.getLong(idx2);
                final int tmpBackgroundAbandonedTimeMinute;
                tmpBackgroundAbandonedTimeMinute = Cursor.getInt(idx3);
                final int tmpCorporationLimitFirstReadsNumber;
                tmpCorporationLimitFirstReadsNumber = Cursor.getInt(idx4);
                final int tmpCorporationLimitAdditionalReadsNumber;
                tmpCorporationLimitAdditionalReadsNumber = Cursor.getInt(idx5);
                final DigitalKeyCache tmpDigitalKey;
                // Same five-column all-NULL test as in getAll. For example, a row whose five
                // digital-key columns are all NULL gives a null digitalKey, while a flag of 0 with
                // the four strings NULL gives a DigitalKeyCache holding false and four null
                // strings.
                if (Cursor.isNull(idx6) && Cursor.isNull(idx7) && Cursor.isNull(idx8) && Cursor.isNull(idx9) && Cursor.isNull(idx10)) {
                    tmpDigitalKey = null;
                } else {
                    final boolean tmpDigitalKeyButtonVisible;
                    tmpDigitalKeyButtonVisible = Cursor.getInt(idx6) != 0;
                    final String tmpDigitalKeyStartScheme;
                    if (Cursor.isNull(idx7)) {
                        tmpDigitalKeyStartScheme = null;
                    } else {
                        tmpDigitalKeyStartScheme = Cursor.getString(idx7);
                    }
                    final String tmpDigitalKeyIOsStore;
                    if (Cursor.isNull(idx8)) {
                        tmpDigitalKeyIOsStore = null;
                    } else {
                        tmpDigitalKeyIOsStore = Cursor.getString(idx8);
                    }
                    final String tmpDigitalKeyAndroidStore;
                    if (Cursor.isNull(idx9)) {
                        tmpDigitalKeyAndroidStore = null;
                    } else {
                        tmpDigitalKeyAndroidStore = Cursor.getString(idx9);
                    }
                    final String tmpDigitalKeyWebSite;
                    if (Cursor.isNull(idx10)) {
                        tmpDigitalKeyWebSite = null;
                    } else {
                        tmpDigitalKeyWebSite = Cursor.getString(idx10);
                    }
                    // The constructor argument order matches the one in getAll, so both methods
                    // produce equal objects from equal rows.
                    tmpDigitalKey = new DigitalKeyCache(tmpDigitalKeyButtonVisible, tmpDigitalKeyStartScheme, tmpDigitalKeyIOsStore, tmpDigitalKeyAndroidStore, tmpDigitalKeyWebSite);
                }
                final DriveRecorderCache tmpDriveRecorder;
                // Four-column test for the drive recorder, identical to the one in getAll.
                if (Cursor.isNull(idx11) && Cursor.isNull(idx12) && Cursor.isNull(idx13) && Cursor.isNull(idx14)) {
                    tmpDriveRecorder = null;
                } else {
                    final boolean tmpDriveRecordButtonVisible;
                    tmpDriveRecordButtonVisible = Cursor.getInt(idx11) != 0;
                    final String tmpDriveRecordStartScheme;
                    if (Cursor.isNull(idx12)) {
                        tmpDriveRecordStartScheme = null;
                    } else {
                        tmpDriveRecordStartScheme = Cursor.getString(idx12);
                    }
                    final String tmpDriveRecordIOsStore;
                    if (Cursor.isNull(idx13)) {
                        tmpDriveRecordIOsStore = null;
                    } else {
                        tmpDriveRecordIOsStore = Cursor.getString(idx13);
                    }
                    final String tmpDriveRecordAndroidStore;
                    if (Cursor.isNull(idx14)) {
                        tmpDriveRecordAndroidStore = null;
                    } else {
                        tmpDriveRecordAndroidStore = Cursor.getString(idx14);
                    }
                    tmpDriveRecorder = new DriveRecorderCache(tmpDriveRecordButtonVisible, tmpDriveRecordStartScheme, tmpDriveRecordIOsStore, tmpDriveRecordAndroidStore);
                }
                final MoviLinkCache tmpMoviLink;
                // Four-column test for the movi link, identical to the one in getAll.
                if (Cursor.isNull(idx15) && Cursor.isNull(idx16) && Cursor.isNull(idx17) && Cursor.isNull(idx18)) {
                    tmpMoviLink = null;
                } else {
                    final boolean tmpMoviLinkButtonVisible;
                    tmpMoviLinkButtonVisible = Cursor.getInt(idx15) != 0;
                    final String tmpMoviLinkStartScheme;
                    if (Cursor.isNull(idx16)) {
                        tmpMoviLinkStartScheme = null;
                    } else {
                        tmpMoviLinkStartScheme = Cursor.getString(idx16);
                    }
                    final String tmpMoviLinkIOsStore;
                    if (Cursor.isNull(idx17)) {
                        tmpMoviLinkIOsStore = null;
                    } else {
                        tmpMoviLinkIOsStore = Cursor.getString(idx17);
                    }
                    final String tmpMoviLinkAndroidStore;
                    if (Cursor.isNull(idx18)) {
                        tmpMoviLinkAndroidStore = null;
                    } else {
                        tmpMoviLinkAndroidStore = Cursor.getString(idx18);
                    }
                    tmpMoviLink = new MoviLinkCache(tmpMoviLinkButtonVisible, tmpMoviLinkStartScheme, tmpMoviLinkIOsStore, tmpMoviLinkAndroidStore);
                }
                final PushDisplaySecondsCache tmpPushDisplaySeconds;
                // Example: security 5 with transition and nonTransition NULL is not all-NULL, so a
                // PushDisplaySecondsCache is built, and the two NULL columns go through getLong
                // with no separate handling.
                if (Cursor.isNull(idx19) && Cursor.isNull(idx20) && Cursor.isNull(idx21)) {
                    tmpPushDisplaySeconds = null;
                } else {
                    final long tmpSecurity;
                    tmpSecurity = Cursor.getLong(idx19);
                    final long tmpTransition;
                    tmpTransition = Cursor.getLong(idx20);
                    final long tmpNonTransition;
                    tmpNonTransition = Cursor.getLong(idx21);
                    tmpPushDisplaySeconds = new PushDisplaySecondsCache(tmpSecurity, tmpTransition, tmpNonTransition);
                }
                final OptionAgreementsCache tmpOptionAgreements;
                // Example: if chargeStationPrice holds 300 and the other 38 columns are NULL, the
                // test fails on that last column, an OptionAgreementsCache is built, and every
                // field is null except chargeStationPrice, which is 300.
                if (Cursor.isNull(idx22) && Cursor.isNull(idx23) && Cursor.isNull(idx24) && Cursor.isNull(idx25) && Cursor.isNull(idx26) && Cursor.isNull(idx27) && Cursor.isNull(idx28) && Cursor.isNull(idx29) && Cursor.isNull(idx30) && Cursor.isNull(idx31) && Cursor.isNull(idx32) && Cursor.isNull(idx33) && Cursor.isNull(idx34) && Cursor.isNull(idx35) && Cursor.isNull(idx36) && Cursor.isNull(idx37) && Cursor.isNull(idx38) && Cursor.isNull(idx39) && Cursor.isNull(idx40) && Cursor.isNull(idx41) && Cursor.isNull(idx42) && Cursor.isNull(idx43) && Cursor.isNull(idx44) && Cursor.isNull(idx45) && Cursor.isNull(idx46) && Cursor.isNull(idx47) && Cursor.isNull(idx48) && Cursor.isNull(idx49) && Cursor.isNull(idx50) && Cursor.isNull(idx51) && Cursor.isNull(idx52) && Cursor.isNull(idx53) && Cursor.isNull(idx54) && Cursor.isNull(idx55) && Cursor.isNull(idx56) && Cursor.isNull(idx57) && Cursor.isNull(idx58) && Cursor.isNull(idx59) && Cursor.isNull(idx60)) {
                    tmpOptionAgreements = null;
                } else {
                    final String tmpOpsDetailLink;
                    if (Cursor.isNull(idx22)) {
                        tmpOpsDetailLink = null;
                    } else {
                        tmpOpsDetailLink = Cursor.getString(idx22);
                    }
                    final Integer tmpOpsPrice;
                    if (Cursor.isNull(idx23)) {
                        tmpOpsPrice = null;
                    } else {
                        // Boxing into Integer keeps NULL distinct from a stored 0: NULL gives null
                        // here, and 0 gives Integer 0.
                        tmpOpsPrice = Cursor.getInt(idx23);
                    }
                    final String tmpOpsUnit1;
                    if (Cursor.isNull(idx24)) {
                        tmpOpsUnit1 = null;
                    } else {
                        tmpOpsUnit1 = Cursor.getString(idx24);
                    }
                    final String tmpOpsUnit2;
                    if (Cursor.isNull(idx25)) {
                        tmpOpsUnit2 = null;
                    } else {
                        tmpOpsUnit2 = Cursor.getString(idx25);
                    }
                    final String tmpOpsUnit3;
                    if (Cursor.isNull(idx26)) {
                        tmpOpsUnit3 = null;
                    } else {
                        tmpOpsUnit3 = Cursor.getString(idx26);
                    }
                    final Integer tmpOps2Price;
                    if (Cursor.isNull(idx27)) {
                        tmpOps2Price = null;
                    } else {
                        tmpOps2Price = Cursor.getInt(idx27);
                    }
                    final String tmpOps2Unit1;
                    if (Cursor.isNull(idx28)) {
                        tmpOps2Unit1 = null;
                    } else {
                        tmpOps2Unit1 = Cursor.getString(idx28);
                    }
                    final String tmpOps2Unit2;
                    if (Cursor.isNull(idx29)) {
                        tmpOps2Unit2 = null;
                    } else {
                        tmpOps2Unit2 = Cursor.getString(idx29);
                    }
                    final String tmpOps2Unit3;
                    if (Cursor.isNull(idx30)) {
                        tmpOps2Unit3 = null;
                    } else {
                        tmpOps2Unit3 = Cursor.getString(idx30);
                    }
                    final String tmpOps2DetailLink;
                    if (Cursor.isNull(idx31)) {
                        tmpOps2DetailLink = null;
                    } else {
                        tmpOps2DetailLink = Cursor.getString(idx31);
                    }
                    final String tmpNaviDetailLink;
                    if (Cursor.isNull(idx32)) {
                        tmpNaviDetailLink = null;
                    } else {
                        tmpNaviDetailLink = Cursor.getString(idx32);
                    }
                    final Integer tmpNaviPrice;
                    if (Cursor.isNull(idx33)) {
                        tmpNaviPrice = null;
                    } else {
                        tmpNaviPrice = Cursor.getInt(idx33);
                    }
                    final String tmpNaviUnit1;
                    if (Cursor.isNull(idx34)) {
                        tmpNaviUnit1 = null;
                    } else {
                        tmpNaviUnit1 = Cursor.getString(idx34);
                    }
                    final String tmpNaviUnit2;
                    if (Cursor.isNull(idx35)) {
                        tmpNaviUnit2 = null;
                    } else {
                        tmpNaviUnit2 = Cursor.getString(idx35);
                    }
                    final String tmpNaviUnit3;
                    if (Cursor.isNull(idx36)) {
                        tmpNaviUnit3 = null;
                    } else {
                        tmpNaviUnit3 = Cursor.getString(idx36);
                    }
                    final String tmpAirconDetailLink;
                    if (Cursor.isNull(idx37)) {
                        tmpAirconDetailLink = null;
                    } else {
                        tmpAirconDetailLink = Cursor.getString(idx37);
                    }
                    final String tmpAirconDetailLinkMainBrand;
                    if (Cursor.isNull(idx38)) {
                        tmpAirconDetailLinkMainBrand = null;
                    } else {
                        tmpAirconDetailLinkMainBrand = Cursor.getString(idx38);
                    }
                    final String tmpAirconDetailLinkLuxuryBrand;
                    if (Cursor.isNull(idx39)) {
                        tmpAirconDetailLinkLuxuryBrand = null;
                    } else {
                        tmpAirconDetailLinkLuxuryBrand = Cursor.getString(idx39);
                    }
                    final Integer tmpAirconPrice;
                    if (Cursor.isNull(idx40)) {
                        tmpAirconPrice = null;
                    } else {
                        tmpAirconPrice = Cursor.getInt(idx40);
                    }
                    final String tmpAirconUnit1;
                    if (Cursor.isNull(idx41)) {
                        tmpAirconUnit1 = null;
                    } else {
                        tmpAirconUnit1 = Cursor.getString(idx41);
                    }
                    final String tmpAirconUnit2;
                    if (Cursor.isNull(idx42)) {
                        tmpAirconUnit2 = null;
                    } else {
                        tmpAirconUnit2 = Cursor.getString(idx42);
                    }
                    final String tmpAirconUnit3;
                    if (Cursor.isNull(idx43)) {
                        tmpAirconUnit3 = null;
                    } else {
                        tmpAirconUnit3 = Cursor.getString(idx43);
                    }
                    final String tmpSearchDetailLink;
                    if (Cursor.isNull(idx44)) {
                        tmpSearchDetailLink = null;
                    } else {
                        tmpSearchDetailLink = Cursor.getString(idx44);
                    }
                    final Integer tmpSearchPrice;
                    if (Cursor.isNull(idx45)) {
                        tmpSearchPrice = null;
                    } else {
                        tmpSearchPrice = Cursor.getInt(idx45);
                    }
                    final String tmpSearchUnit1;
                    if (Cursor.isNull(idx46)) {
                        tmpSearchUnit1 = null;
                    } else {
                        tmpSearchUnit1 = Cursor.getString(idx46);
                    }
                    final String tmpSearchUnit2;
                    if (Cursor.isNull(idx47)) {
                        tmpSearchUnit2 = null;
                    } else {
                        tmpSearchUnit2 = Cursor.getString(idx47);
                    }
                    final String tmpSearchUnit3;
                    if (Cursor.isNull(idx48)) {
                        tmpSearchUnit3 = null;
                    } else {
                        tmpSearchUnit3 = Cursor.getString(idx48);
                    }
                    final String tmpWifiDetailLinkMainBrand;
                    if (Cursor.isNull(idx49)) {
                        tmpWifiDetailLinkMainBrand = null;
                    } else {
                        tmpWifiDetailLinkMainBrand = Cursor.getString(idx49);
                    }
                    final String tmpWifiDetailLinkLuxuryBrand;
                    if (Cursor.isNull(idx50)) {
                        tmpWifiDetailLinkLuxuryBrand = null;
                    } else {
                        tmpWifiDetailLinkLuxuryBrand = Cursor.getString(idx50);
                    }
                    final String tmpWifiDetailLinkPartnerBrand;
                    if (Cursor.isNull(idx51)) {
                        tmpWifiDetailLinkPartnerBrand = null;
                    } else {
                        tmpWifiDetailLinkPartnerBrand = Cursor.getString(idx51);
                    }
                    final Integer tmpWifiPrice;
                    if (Cursor.isNull(idx52)) {
                        tmpWifiPrice = null;
                    } else {
                        tmpWifiPrice = Cursor.getInt(idx52);
                    }
                    final String tmpWifiUnit1;
                    if (Cursor.isNull(idx53)) {
                        tmpWifiUnit1 = null;
                    } else {
                        tmpWifiUnit1 = Cursor.getString(idx53);
                    }
                    final String tmpWifiUnit2;
                    if (Cursor.isNull(idx54)) {
                        tmpWifiUnit2 = null;
                    } else {
                        tmpWifiUnit2 = Cursor.getString(idx54);
                    }
                    final String tmpWifiUnit3;
                    if (Cursor.isNull(idx55)) {
                        tmpWifiUnit3 = null;
                    } else {
                        tmpWifiUnit3 = Cursor.getString(idx55);
                    }
                    final String tmpChargeStationDetailLink;
                    if (Cursor.isNull(idx56)) {
                        tmpChargeStationDetailLink = null;
                    } else {
                        tmpChargeStationDetailLink = Cursor.getString(idx56);
                    }
                    final Integer tmpChargeStationPrice;
                    if (Cursor.isNull(idx57)) {
                        tmpChargeStationPrice = null;
                    } else {
                        tmpChargeStationPrice = Cursor.getInt(idx57);
                    }
                    final String tmpChargeStationUnit1;
                    if (Cursor.isNull(idx58)) {
                        tmpChargeStationUnit1 = null;
                    } else {
                        tmpChargeStationUnit1 = Cursor.getString(idx58);
                    }
                    final String tmpChargeStationUnit2;
                    if (Cursor.isNull(idx59)) {
                        tmpChargeStationUnit2 = null;
                    } else {
                        tmpChargeStationUnit2 = Cursor.getString(idx59);
                    }
                    final String tmpChargeStationUnit3;
                    if (Cursor.isNull(idx60)) {
                        tmpChargeStationUnit3 = null;
                    } else {
                        tmpChargeStationUnit3 = Cursor.getString(idx60);
                    }
                    // Same 39-argument call as in getAll, in the same column order.
                    tmpOptionAgreements = new OptionAgreementsCache(tmpOpsDetailLink, tmpOpsPrice, tmpOpsUnit1, tmpOpsUnit2, tmpOpsUnit3, tmpOps2Price, tmpOps2Unit1, tmpOps2Unit2, tmpOps2Unit3, tmpOps2DetailLink, tmpNaviDetailLink, tmpNaviPrice, tmpNaviUnit1, tmpNaviUnit2, tmpNaviUnit3, tmpAirconDetailLink, tmpAirconDetailLinkMainBrand, tmpAirconDetailLinkLuxuryBrand, tmpAirconPrice, tmpAirconUnit1, tmpAirconUnit2, tmpAirconUnit3, tmpSearchDetailLink, tmpSearchPrice, tmpSearchUnit1, tmpSearchUnit2, tmpSearchUnit3, tmpWifiDetailLinkMainBrand, tmpWifiDetailLinkLuxuryBrand, tmpWifiDetailLinkPartnerBrand, tmpWifiPrice, tmpWifiUnit1, tmpWifiUnit2, tmpWifiUnit3, tmpChargeStationDetailLink, tmpChargeStationPrice, tmpChargeStationUnit1, tmpChargeStationUnit2, tmpChargeStationUnit3);
                }
                final OptionAgreementsOPSCache tmpOptionAgreementsOps;
                // OPS all-NULL test over ten columns, identical to the one in getAll.
                if (Cursor.isNull(idx61) && Cursor.isNull(idx62) && Cursor.isNull(idx63) && Cursor.isNull(idx64) && Cursor.isNull(idx65) && Cursor.isNull(idx66) && Cursor.isNull(idx67) && Cursor.isNull(idx68) && Cursor.isNull(idx69) && Cursor.isNull(idx70)) {
                    tmpOptionAgreementsOps = null;
                } else {
                    final String tmpTitle;
                    if (Cursor.isNull(idx61)) {
                        tmpTitle = null;
                    } else {
                        tmpTitle = Cursor.getString(idx61);
                    }
                    final String tmpIntroduction;
                    if (Cursor.isNull(idx62)) {
                        tmpIntroduction = null;
                    } else {
                        tmpIntroduction = Cursor.getString(idx62);
                    }
                    final String tmpOverview;
                    if (Cursor.isNull(idx63)) {
                        tmpOverview = null;
                    } else {
                        tmpOverview = Cursor.getString(idx63);
                    }
                    final String tmpDescription;
                    if (Cursor.isNull(idx64)) {
                        tmpDescription = null;
                    } else {
                        tmpDescription = Cursor.getString(idx64);
                    }
                    final long tmpUnitPrice;
                    tmpUnitPrice = Cursor.getLong(idx65);
                    final String tmpOptName;
                    if (Cursor.isNull(idx66)) {
                        tmpOptName = null;
                    } else {
                        tmpOptName = Cursor.getString(idx66);
                    }
                    final String tmpDetailsLink;
                    if (Cursor.isNull(idx67)) {
                        tmpDetailsLink = null;
                    } else {
                        tmpDetailsLink = Cursor.getString(idx67);
                    }
                    final String tmpDetailsLinkNote;
                    if (Cursor.isNull(idx68)) {
                        tmpDetailsLinkNote = null;
                    } else {
                        tmpDetailsLinkNote = Cursor.getString(idx68);
                    }
                    final String tmpEntryNote;
                    if (Cursor.isNull(idx69)) {
                        tmpEntryNote = null;
                    } else {
                        tmpEntryNote = Cursor.getString(idx69);
                    }
                    final String tmpNote;
                    if (Cursor.isNull(idx70)) {
                        tmpNote = null;
                    } else {
                        tmpNote = Cursor.getString(idx70);
                    }
                    tmpOptionAgreementsOps = new OptionAgreementsOPSCache(tmpTitle, tmpIntroduction, tmpOverview, tmpDescription, tmpUnitPrice, tmpOptName, tmpDetailsLink, tmpDetailsLinkNote, tmpEntryNote, tmpNote);
                }
                final OptionAgreementsNaviCache tmpOptionAgreementsNavi;
                // Navi all-NULL test over its ten columns.
                if (Cursor.isNull(idx71) && Cursor.isNull(idx72) && Cursor.isNull(idx73) && Cursor.isNull(idx74) && Cursor.isNull(idx75) && Cursor.isNull(idx76) && Cursor.isNull(idx77) && Cursor.isNull(idx78) && Cursor.isNull(idx79) && Cursor.isNull(idx80)) {
                    tmpOptionAgreementsNavi = null;
                } else {
                    final String tmpTitle_1;
                    if (Cursor.isNull(idx71)) {
                        tmpTitle_1 = null;
                    } else {
                        tmpTitle_1 = Cursor.getString(idx71);
                    }
                    final String tmpIntroduction_1;
                    if (Cursor.isNull(idx72)) {
                        tmpIntroduction_1 = null;
                    } else {
                        tmpIntroduction_1 = Cursor.getString(idx72);
                    }
                    final String tmpOverview_1;
                    if (Cursor.isNull(idx73)) {
                        tmpOverview_1 = null;
                    } else {
                        tmpOverview_1 = Cursor.getString(idx73);
                    }
                    final String tmpDescription_1;
                    if (Cursor.isNull(idx74)) {
                        tmpDescription_1 = null;
                    } else {
                        tmpDescription_1 = Cursor.getString(idx74);
                    }
                    final long tmpUnitPrice_1;
                    tmpUnitPrice_1 = Cursor.getLong(idx75);
                    final String tmpOptName_1;
                    if (Cursor.isNull(idx76)) {
                        tmpOptName_1 = null;
                    } else {
                        tmpOptName_1 = Cursor.getString(idx76);
                    }
                    final String tmpDetailsLink_1;
                    if (Cursor.isNull(idx77)) {
                        tmpDetailsLink_1 = null;
                    } else {
                        tmpDetailsLink_1 = Cursor.getString(idx77);
                    }
                    final String tmpDetailsLinkNote_1;
                    if (Cursor.isNull(idx78)) {
                        tmpDetailsLinkNote_1 = null;
                    } else {
                        tmpDetailsLinkNote_1 = Cursor.getString(idx78);
                    }
                    final String tmpEntryNote_1;
                    if (Cursor.isNull(idx79)) {
                        tmpEntryNote_1 = null;
                    } else {
                        tmpEntryNote_1 = Cursor.getString(idx79);
                    }
                    final String tmpNote_1;
                    if (Cursor.isNull(idx80)) {
                        tmpNote_1 = null;
                    } else {
                        tmpNote_1 = Cursor.getString(idx80);
                    }
                    tmpOptionAgreementsNavi = new OptionAgreementsNaviCache(tmpTitle_1, tmpIntroduction_1, tmpOverview_1, tmpDescription_1, tmpUnitPrice_1, tmpOptName_1, tmpDetailsLink_1, tmpDetailsLinkNote_1, tmpEntryNote_1, tmpNote_1);
                }
                final OptionAgreementsAirconCache tmpOptionAgreementsAircon;
                // Aircon all-NULL test over its ten columns; this is the last group before the
                // CommonCache is assembled.
                if (Cursor.isNull(idx81) && Cursor.isNull(idx82) && Cursor.isNull(idx83) && Cursor.isNull(idx84) && Cursor.isNull(idx85) && Cursor.isNull(idx86) && Cursor.isNull(idx87) && Cursor.isNull(idx88) && Cursor.isNull(idx89) && Cursor.isNull(idx90)) {
                    tmpOptionAgreementsAircon = null;
                } else {
                    final String tmpTitle_2;
                    if (Cursor.isNull(idx81)) {
                        tmpTitle_2 = null;
                    } else {
                        tmpTitle_2 = Cursor.getString(idx81);
                    }
                    final String tmpIntroduction_2;
                    if (Cursor.isNull(idx82)) {
                        tmpIntroduction_2 = null;
                    } else {
                        tmpIntroduction_2 = Cursor.getString(idx82);
                    }
                    final String tmpOverview_2;
                    if (Cursor.isNull(idx83)) {
                        tmpOverview_2 = null;
                    } else {
                        tmpOverview_2 = Cursor.getString(idx83);
                    }
                    final String tmpDescription_2;
                    if (Cursor.isNull(idx84)) {
                        tmpDescription_2 = null;
                    } else {
                        tmpDescription_2 = Cursor.getString(idx84);
                    }
                    final long tmpUnitPrice_2;
                    tmpUnitPrice_2 = Cursor.getLong(idx85);
                    final String tmpOptName_2;
                    if (Cursor.isNull(idx86)) {
                        tmpOptName_2 = null;
                    } else {
                        tmpOptName_2 = Cursor.getString(idx86);
                    }
                    final String tmpDetailsLink_2;
                    if (Cursor.isNull(idx87)) {
                        tmpDetailsLink_2 = null;
                    } else {
                        tmpDetailsLink_2 = Cursor.getString(idx87);
                    }
                    final String tmpDetailsLinkNote_2;
                    if (Cursor.isNull(idx88)) {
                        tmpDetailsLinkNote_2 = null;
                    } else {
                        tmpDetailsLinkNote_2 = Cursor.getString(idx88);
                    }
                    final String tmpEntryNote_2;
                    if (Cursor.isNull(idx89)) {
                        tmpEntryNote_2 = null;
                    } else {
                        tmpEntryNote_2 = Cursor.getString(idx89);
                    }
                    final String tmpNote_2;
                    if (Cursor.isNull(idx90)) {
                        tmpNote_2 = null;
                    } else {
                        tmpNote_2 = Cursor.getString(idx90);
                    }
                    tmpOptionAgreementsAircon = new OptionAgreementsAirconCache(tmpTitle_2, tmpIntroduction_2, tmpOverview_2, tmpDescription_2, tmpUnitPrice_2, tmpOptName_2, tmpDetailsLink_2, tmpDetailsLinkNote_2, tmpEntryNote_2, tmpNote_2);
                }
                // Built only inside the moveToFirst branch, from the single row the cursor is
                // positioned on.
                _currentItem = new CommonCache(tmpId, tmpWaitMs, tmpBackgroundAbandonedTimeMinute, tmpCorporationLimitFirstReadsNumber, tmpCorporationLimitAdditionalReadsNumber, tmpDigitalKey, tmpDriveRecorder, tmpMoviLink, tmpPushDisplaySeconds, tmpOptionAgreements, tmpOptionAgreementsOps, tmpOptionAgreementsNavi, tmpOptionAgreementsAircon);
                _result = _currentItem;
            }
            // null when no row had id 0, otherwise the decoded cache. It is returned after the
            // finally block has run.
            return _result;
        } finally {
            // Runs whether decoding succeeds or throws, so the cursor is closed and the pooled
            // query released on every path.
            Cursor.close();
            RoomSqlQuery.release();
        }
    }
}
