/*
 * Reads and writes the rows of the CONF015_UrlCache table as UrlCache objects through Room's
 * low-level cursor and statement API. insert hands its arguments to a UrlCacheInsertionAdapter
 * inside one transaction. getFirst and getAll run SELECT * queries and rebuild each row by hand
 * from 65 columns: an int id followed by twelve groups of nullable text columns, each group
 * becoming one embedded object or null. All three operations share one RoomDatabase and check that
 * no suspending transaction is open first, and both readers release their cursor and pooled query
 * in a finally block. The column-to-group layout here must stay in step with the adapter's SQL and
 * bind indices.
 */
package app.cache2;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache3.ContractCache;
import app.cache3.DealerMessageUrls;
import app.cache3.ExperienceSiteCache;
import app.cache3.FunctionProposalUrl;
import app.cache3.GateUrls;
import app.cache3.InquiryAppCache;
import app.cache3.InquiryCache;
import app.cache3.MaintenanceNoteUrls;
import app.cache3.NewOneIdAuthUrls;
import app.cache3.NoticeCache;
import app.cache3.RulesCache;
import app.cache3.UrlCache;
import app.cache3.UserProfileUrls;

/**
 * Supplies the three overridden operations of AbstractFontDao for UrlCache rows: a batched insert,
 * a lookup of the row whose id is 0, and a read of every row. Beyond its two final fields the
 * object keeps no state between calls, so one instance can serve any number of them.
 */
public final class UrlCacheDaoImpl extends AbstractFontDao {

    /**
     * The database every method runs against; the adapter below is built on the same instance, so
     * rows written by insert are the ones getFirst and getAll read.
     */
    public final RoomDatabase database;

    /**
     * Holds the INSERT OR REPLACE statement text and the per-object binding logic. insert
     * delegates each UrlCache to it rather than building SQL in this class.
     */
    public final UrlCacheInsertionAdapter insertionAdapter;

    /**
     * Writes every given UrlCache in a single transaction: either all of them are committed or, if
     * any bind or execute throws, none are. With an empty array the transaction opens and commits
     * with nothing written. Because the statement is INSERT OR REPLACE, an object that clashes
     * with an existing row on a unique key replaces that row instead of failing. Only an object
     * stored with id 0 can later be found by getFirst.
     */
    @Override
    public final void insert(final UrlCache... urls) {
        // Throws before any work is done if the caller is inside a suspending transaction, where
        // this blocking path must not run.
        this.database.assertNotSuspendingTransaction();
        // Opening the transaction before the adapter runs groups all rows into one commit. Without
        // it each insert would commit on its own, and a failure midway would leave only the
        // earlier rows written.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(urls);
            // Reached only after every row was inserted. An exception from the adapter skips this
            // call, so endTransaction rolls the whole batch back.
            this.database.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike, so the transaction is always ended and the
            // connection is not left inside it.
            this.database.endTransaction();
        }
    }

    /**
     * Wires the adapter to the same database that was passed in. Nothing is queried or opened at
     * construction time.
     */
    public UrlCacheDaoImpl(final RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new UrlCacheInsertionAdapter(roomDatabase);
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
    }

    /**
     * Returns the row with id 0 mapped to a UrlCache, or null if there is no such row. Only the
     * first row the cursor yields is read, so any further match would be ignored. A missing column
     * makes getColumnIndexOrThrow throw before any row is read, and the finally block still closes
     * the cursor and releases the query.
     */
    @Override
    public final UrlCache getFirst() {
        // The id is written into the SQL text rather than bound, so the query has zero arguments,
        // which is what the second parameter of acquire declares. The RoomSQLiteQuery comes from a
        // shared pool and must be released after use, as the finally block does.
        final RoomSQLiteQuery acquire =
                RoomSQLiteQuery.acquire("SELECT * FROM CONF015_UrlCache WHERE id = 0", 0);
        // Same guard as in insert, checked before the cursor is opened.
        this.database.assertNotSuspendingTransaction();
        // Runs the query on the calling thread and returns an open cursor. Everything after this
        // point is inside try, so the cursor is closed on every path, including a thrown lookup or
        // mapping error.
        final Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            // Columns are found by name, so the code does not depend on the order in which SELECT
            // * returns them. Each index is looked up once, before any row is read, and reused for
            // every read from the cursor. The variables columnIndex2 to columnIndex17 feed
            // ContractCache, sixteen columns in all.
            final int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "t21ContractUrl");
            final int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "t19ContractUrl");
            final int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "l21ContractUrl");
            final int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "l19ContractUrl");
            final int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "oemContractUrl");
            final int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "registerTConnectWebUrl");
            final int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "optionContract21Url");
            final int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "optionContract19Url");
            final int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "tOption21ContractUrl");
            final int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "lOption21ContractUrl");
            final int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "tOption19ContractUrl");
            final int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "lOption19ContractUrl");
            final int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "oOptionContractUrl");
            final int columnIndex15 =
                    CursorUtil.getColumnIndexOrThrow(query, "tSupportAddress21ContractUrl");
            final int columnIndex16 =
                    CursorUtil.getColumnIndexOrThrow(query, "lSupportAddress21ContractUrl");
            final int columnIndex17 =
                    CursorUtil.getColumnIndexOrThrow(query, "oSupportAddress21ContractUrl");
            // The variables columnIndex18 to columnIndex29, twelve columns, feed NoticeCache.
            final int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "noticeUrl");
            final int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "noticeSheetUrl");
            final int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "noticeSsoURL");
            final int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "toyotaNoticeUrl");
            final int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "toyotaNoticeSheetUrl");
            final int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "toyotaNoticeSsoUrl");
            final int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "lexusNoticeUrl");
            final int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "lexusNoticeSheetUrl");
            final int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query, "lexusNoticeSsoUrl");
            final int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query, "subaruNoticeURL");
            final int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query, "subaruNoticeSheetURL");
            final int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query, "subaruNoticeSsoURL");
            // columnIndex30 alone feeds InquiryCache, and columnIndex31 to columnIndex33 feed
            // InquiryAppCache.
            final int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query, "inquiryURL");
            final int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query, "inquiryAppURL");
            final int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query, "inquiryAppURLLexus");
            final int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query, "inquiryAppURLOem");
            // The variables columnIndex34 to columnIndex45, twelve columns, feed RulesCache.
            final int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query, "rulesGLinkUrl");
            final int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query, "rulesGLinkLiteUrl");
            final int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query, "rulesGSecurityUrl");
            final int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query, "rulesTConnectUrl");
            final int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query, "rulesZennoViaUrl");
            final int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query, "rulesRemoteStartUrl");
            final int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query, "rulesBriviMexUrl");
            final int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query, "privacyTconnectUrl");
            final int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query, "privacyGLinkUrl");
            final int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query, "rulesOemUrl");
            final int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query, "privacyOemUrl");
            final int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query, "rulesOemRemoteStartUrl");
            final int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query, "toyotaMaintenanceNoteUrl");
            final int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query, "toyotaPurchaseSupportUrl");
            final int columnIndex48 = CursorUtil.getColumnIndexOrThrow(query, "lexusPurchaseServiceUrl");
            final int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query, "functionProposalUrl");
            final int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query, "toyotaGateUrl");
            final int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query, "lexusGateUrl");
            final int columnIndex52 = CursorUtil.getColumnIndexOrThrow(query, "toyotaDealerMessageUrl");
            final int columnIndex53 = CursorUtil.getColumnIndexOrThrow(query, "lexusDealerMessageUrl");
            final int columnIndex54 = CursorUtil.getColumnIndexOrThrow(query, "toyotaDomainUrl");
            final int columnIndex55 = CursorUtil.getColumnIndexOrThrow(query, "toyotaContractPath");
            final int columnIndex56 = CursorUtil.getColumnIndexOrThrow(query, "toyotaNoticePath");
            final int columnIndex57 = CursorUtil.getColumnIndexOrThrow(query, "toyotaRegistDealerPath");
            final int columnIndex58 = CursorUtil.getColumnIndexOrThrow(query, "experienceSite");
            final int columnIndex59 = CursorUtil.getColumnIndexOrThrow(query, "lexusChargeStation");
            final int columnIndex60 =
                    CursorUtil.getColumnIndexOrThrow(query, "driveRecorderCautionToyota");
            final int columnIndex61 =
                    CursorUtil.getColumnIndexOrThrow(query, "driveRecorderCautionLexus");
            final int columnIndex62 =
                    CursorUtil.getColumnIndexOrThrow(query, "driveRecorderSettingToyota");
            final int columnIndex63 =
                    CursorUtil.getColumnIndexOrThrow(query, "driveRecorderSettingLexus");
            final int columnIndex64 =
                    CursorUtil.getColumnIndexOrThrow(query, "softwareVersionCheckToyota");
            final int columnIndex65 = CursorUtil.getColumnIndexOrThrow(query, "softwareVersionCheckLexus");
            // Stays null unless the cursor has a row; that null is what getFirst returns for an
            // empty result.
            UrlCache urlCache;
            // moveToFirst is false when no row has id 0, which sends control to the else branch
            // and a null result.
            if (query.moveToFirst()) {
                // The id is read as an int with no null check, unlike every other column in the
                // row.
                final int int1 = query.getInt(columnIndex);
                // An embedded group is left null when all of its columns are NULL.
                ContractCache contractCache;
                // Example: in a row where only columnIndex5 holds text, this test fails, so a
                // ContractCache is built whose fourth argument is that text and whose other
                // fifteen arguments are null. Only when all sixteen columns are NULL is contract
                // null, so an object stored with every field null reads back as null rather than
                // as an empty ContractCache.
                if (query.isNull(columnIndex2) && query.isNull(columnIndex3)
                        && query.isNull(columnIndex4) && query.isNull(columnIndex5)
                        && query.isNull(columnIndex6) && query.isNull(columnIndex7)
                        && query.isNull(columnIndex8) && query.isNull(columnIndex9)
                        && query.isNull(columnIndex10) && query.isNull(columnIndex11)
                        && query.isNull(columnIndex12) && query.isNull(columnIndex13)
                        && query.isNull(columnIndex14) && query.isNull(columnIndex15)
                        && query.isNull(columnIndex16) && query.isNull(columnIndex17)) {
                    contractCache = null;
                } else {
                    // Each argument has its own null check, so a NULL column becomes a Java null
                    // instead of going through getString. Arguments are passed in column order,
                    // columnIndex2 first; reordering the constructor's parameters would silently
                    // move URLs into the wrong fields.
                    contractCache = new ContractCache(query.isNull(columnIndex2) ? null
                            : query.getString(columnIndex2),
                            query.isNull(columnIndex3) ? null : query.getString(columnIndex3),
                            query.isNull(columnIndex4) ? null : query.getString(columnIndex4),
                            query.isNull(columnIndex5) ? null : query.getString(columnIndex5),
                            query.isNull(columnIndex6) ? null : query.getString(columnIndex6),
                            query.isNull(columnIndex7) ? null : query.getString(columnIndex7),
                            query.isNull(columnIndex8) ? null : query.getString(columnIndex8),
                            query.isNull(columnIndex9) ? null : query.getString(columnIndex9),
                            query.isNull(columnIndex10) ? null : query.getString(columnIndex10),
                            query.isNull(columnIndex11) ? null : query.getString(columnIndex11),
                            query.isNull(columnIndex12) ? null : query.getString(columnIndex12),
                            query.isNull(columnIndex13) ? null : query.getString(columnIndex13),
                            query.isNull(columnIndex14) ? null : query.getString(columnIndex14),
                            query.isNull(columnIndex15) ? null : query.getString(columnIndex15),
                            query.isNull(columnIndex16) ? null : query.getString(columnIndex16),
                            query.isNull(columnIndex17) ? null : query.getString(columnIndex17));
                }
                NoticeCache notice;
                // Twelve columns under the same all-NULL rule. A NoticeCache is returned as soon
                // as any one of them holds text, with nulls for the rest.
                if (query.isNull(columnIndex18) && query.isNull(columnIndex19)
                        && query.isNull(columnIndex20) && query.isNull(columnIndex21)
                        && query.isNull(columnIndex22) && query.isNull(columnIndex23)
                        && query.isNull(columnIndex24) && query.isNull(columnIndex25)
                        && query.isNull(columnIndex26) && query.isNull(columnIndex27)
                        && query.isNull(columnIndex28) && query.isNull(columnIndex29)) {
                    notice = null;
                } else {
                    notice = new NoticeCache(query.isNull(columnIndex18) ? null
                            : query.getString(columnIndex18),
                            query.isNull(columnIndex19) ? null : query.getString(columnIndex19),
                            query.isNull(columnIndex20) ? null : query.getString(columnIndex20),
                            query.isNull(columnIndex21) ? null : query.getString(columnIndex21),
                            query.isNull(columnIndex22) ? null : query.getString(columnIndex22),
                            query.isNull(columnIndex23) ? null : query.getString(columnIndex23),
                            query.isNull(columnIndex24) ? null : query.getString(columnIndex24),
                            query.isNull(columnIndex25) ? null : query.getString(columnIndex25),
                            query.isNull(columnIndex26) ? null : query.getString(columnIndex26),
                            query.isNull(columnIndex27) ? null : query.getString(columnIndex27),
                            query.isNull(columnIndex28) ? null : query.getString(columnIndex28),
                            query.isNull(columnIndex29) ? null : query.getString(columnIndex29));
                }
                // InquiryCache has a single column, so the test is flipped: the object is built
                // only when columnIndex30 is non-NULL. An InquiryCache stored with a null URL
                // therefore reads back as no InquiryCache at all.
                InquiryCache inquiryCache;
                if (!query.isNull(columnIndex30)) {
                    inquiryCache = new InquiryCache(
                            query.isNull(columnIndex30) ? null : query.getString(columnIndex30));
                } else {
                    inquiryCache = null;
                }
                InquiryAppCache inquiryAppCache;
                // Three columns; at least one must hold text for an InquiryAppCache to exist.
                // Example: only columnIndex33 set gives an object whose first two arguments are
                // null.
                if (query.isNull(columnIndex31) && query.isNull(columnIndex32)
                        && query.isNull(columnIndex33)) {
                    inquiryAppCache = null;
                } else {
                    inquiryAppCache = new InquiryAppCache(query.isNull(columnIndex31) ? null
                            : query.getString(columnIndex31),
                            query.isNull(columnIndex32) ? null : query.getString(columnIndex32),
                            query.isNull(columnIndex33) ? null : query.getString(columnIndex33));
                }
                RulesCache rulesCache;
                // Twelve columns under the all-NULL rule. A row with only columnIndex45 set yields
                // a RulesCache whose last argument holds that text and whose other eleven are
                // null.
                if (query.isNull(columnIndex34) && query.isNull(columnIndex35)
                        && query.isNull(columnIndex36) && query.isNull(columnIndex37)
                        && query.isNull(columnIndex38) && query.isNull(columnIndex39)
                        && query.isNull(columnIndex40) && query.isNull(columnIndex41)
                        && query.isNull(columnIndex42) && query.isNull(columnIndex43)
                        && query.isNull(columnIndex44) && query.isNull(columnIndex45)) {
                    rulesCache = null;
                } else {
                    rulesCache = new RulesCache(query.isNull(columnIndex34) ? null
                            : query.getString(columnIndex34),
                            query.isNull(columnIndex35) ? null : query.getString(columnIndex35),
                            query.isNull(columnIndex36) ? null : query.getString(columnIndex36),
                            query.isNull(columnIndex37) ? null : query.getString(columnIndex37),
                            query.isNull(columnIndex38) ? null : query.getString(columnIndex38),
                            query.isNull(columnIndex39) ? null : query.getString(columnIndex39),
                            query.isNull(columnIndex40) ? null : query.getString(columnIndex40),
                            query.isNull(columnIndex41) ? null : query.getString(columnIndex41),
                            query.isNull(columnIndex42) ? null : query.getString(columnIndex42),
                            query.isNull(columnIndex43) ? null : query.getString(columnIndex43),
                            query.isNull(columnIndex44) ? null : query.getString(columnIndex44),
                            query.isNull(columnIndex45) ? null : query.getString(columnIndex45));
                }
                MaintenanceNoteUrls maintenanceNote2;
                // Columns 46 to 48 make up MaintenanceNoteUrls.
                if (query.isNull(columnIndex46) && query.isNull(columnIndex47)
                        && query.isNull(columnIndex48)) {
                    maintenanceNote2 = null;
                } else {
                    // Arguments follow the column order 46, 47, 48, which are the same indices the
                    // adapter writes the three maintenance fields to.
                    maintenanceNote2 = new MaintenanceNoteUrls(query.isNull(columnIndex46) ? null
                            : query.getString(columnIndex46),
                            query.isNull(columnIndex47) ? null : query.getString(columnIndex47),
                            query.isNull(columnIndex48) ? null : query.getString(columnIndex48));
                }
                FunctionProposalUrl functionProposal2;
                // Same single-column rule as InquiryCache: a null FunctionProposalUrl and one with a
                // null URL both come back as null.
                if (!query.isNull(columnIndex49)) {
                    functionProposal2 = new FunctionProposalUrl(
                            query.isNull(columnIndex49) ? null : query.getString(columnIndex49));
                } else {
                    functionProposal2 = null;
                }
                GateUrls gate2;
                // Columns 50 and 51 make up GateUrls. Either one being non-NULL is enough.
                if (query.isNull(columnIndex50) && query.isNull(columnIndex51)) {
                    gate2 = null;
                } else {
                    // The first argument comes from columnIndex50 and the second from
                    // columnIndex51, the same two positions the adapter fills from
                    // mainBrandGateUrl and luxuryBrandGateUrl.
                    gate2 = new GateUrls(query.isNull(columnIndex50) ? null
                            : query.getString(columnIndex50),
                            query.isNull(columnIndex51) ? null : query.getString(columnIndex51));
                }
                DealerMessageUrls dealerMessage2;
                // Columns 52 and 53 make up DealerMessageUrls.
                if (query.isNull(columnIndex52) && query.isNull(columnIndex53)) {
                    dealerMessage2 = null;
                } else {
                    // A row with only columnIndex53 set still yields a DealerMessageUrls, whose
                    // first argument is null.
                    dealerMessage2 = new DealerMessageUrls(
                            query.isNull(columnIndex52) ? null : query.getString(columnIndex52),
                            query.isNull(columnIndex53) ? null : query.getString(columnIndex53));
                }
                NewOneIdAuthUrls newOneIdAuth2;
                // Columns 54 to 57 make up NewOneIdAuthUrls.
                if (query.isNull(columnIndex54) && query.isNull(columnIndex55)
                        && query.isNull(columnIndex56) && query.isNull(columnIndex57)) {
                    newOneIdAuth2 = null;
                } else {
                    // Built when any of the four columns holds text. Each column is passed in
                    // order, columnIndex54 first.
                    newOneIdAuth2 = new NewOneIdAuthUrls(query.isNull(columnIndex54) ? null
                            : query.getString(columnIndex54),
                            query.isNull(columnIndex55) ? null : query.getString(columnIndex55),
                            query.isNull(columnIndex56) ? null : query.getString(columnIndex56),
                            query.isNull(columnIndex57) ? null : query.getString(columnIndex57));
                }
                ExperienceSiteCache experienceChargeSite;
                // Columns 58 and 59 make up ExperienceSiteCache.
                if (query.isNull(columnIndex58) && query.isNull(columnIndex59)) {
                    experienceChargeSite = null;
                } else {
                    // If either column is non-NULL the object is built, with null for the one that
                    // is missing.
                    experienceChargeSite =
                            new ExperienceSiteCache(query.isNull(columnIndex58) ? null : query.getString(columnIndex58),
                                    query.isNull(columnIndex59) ? null : query.getString(columnIndex59));
                }
                UserProfileUrls userProfile2;
                // Columns 60 to 65, six in all, make up UserProfileUrls.
                if (query.isNull(columnIndex60) && query.isNull(columnIndex61)
                        && query.isNull(columnIndex62) && query.isNull(columnIndex63)
                        && query.isNull(columnIndex64) && query.isNull(columnIndex65)) {
                    userProfile2 = null;
                } else {
                    // Six arguments in column order. When all six columns are NULL the whole
                    // UserProfileUrls is absent rather than empty.
                    userProfile2 = new UserProfileUrls(query.isNull(columnIndex60) ? null
                            : query.getString(columnIndex60),
                            query.isNull(columnIndex61) ? null : query.getString(columnIndex61),
                            query.isNull(columnIndex62) ? null : query.getString(columnIndex62),
                            query.isNull(columnIndex63) ? null : query.getString(columnIndex63),
                            query.isNull(columnIndex64) ? null : query.getString(columnIndex64),
                            query.isNull(columnIndex65) ? null : query.getString(columnIndex65));
                }
                // The id and the twelve group objects are passed in the fixed order of their
                // column ranges, contract first and user profile last. Any group may be null, so
                // callers of getFirst must handle each null part as well as a null result.
                urlCache = new UrlCache(int1, contractCache, notice, inquiryCache, inquiryAppCache,
                        rulesCache, maintenanceNote2, functionProposal2, gate2, dealerMessage2,
                        newOneIdAuth2, experienceChargeSite, userProfile2);
            } else {
                // Reached when no row had id 0.
                urlCache = null;
            }
            // Returned from inside try. The finally block still runs before the caller gets the
            // object, and the object holds plain strings, so it stays usable after the cursor is
            // closed.
            return urlCache;
        } finally {
            // Both cleanups are in finally, so the cursor is closed and acquire.release() runs even
            // when mapping a row throws. The cursor is closed first.
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns every row in the table as a UrlCache, in whatever order the database yields them,
     * since the query has no ORDER BY. Each row is mapped by the same rules as getFirst, written
     * out again rather than shared, so a change to one method's mapping must be made in the other
     * too. An empty table yields an empty list, never null.
     */
    @Override
    public final List<UrlCache> getAll() {
        // No WHERE clause and no bind arguments, hence the 0. Unlike getFirst, rows with any id
        // are returned.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM CONF015_UrlCache", 0);
        this.database.assertNotSuspendingTransaction();
        // The cursor is opened before try but closed in finally, as in getFirst.
        final Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            // Column lookups match getFirst one for one. A renamed or dropped column throws
            // IllegalArgumentException here, before any row is mapped, and the finally block still
            // cleans up.
            final int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "t21ContractUrl");
            final int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "t19ContractUrl");
            final int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "l21ContractUrl");
            final int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "l19ContractUrl");
            final int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "oemContractUrl");
            final int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "registerTConnectWebUrl");
            final int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "optionContract21Url");
            final int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "optionContract19Url");
            final int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "tOption21ContractUrl");
            final int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "lOption21ContractUrl");
            final int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "tOption19ContractUrl");
            final int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "lOption19ContractUrl");
            final int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "oOptionContractUrl");
            final int columnIndex15 =
                    CursorUtil.getColumnIndexOrThrow(query, "tSupportAddress21ContractUrl");
            final int columnIndex16 =
                    CursorUtil.getColumnIndexOrThrow(query, "lSupportAddress21ContractUrl");
            final int columnIndex17 =
                    CursorUtil.getColumnIndexOrThrow(query, "oSupportAddress21ContractUrl");
            final int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "noticeUrl");
            final int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "noticeSheetUrl");
            final int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "noticeSsoURL");
            final int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "toyotaNoticeUrl");
            final int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "toyotaNoticeSheetUrl");
            final int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "toyotaNoticeSsoUrl");
            final int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "lexusNoticeUrl");
            final int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "lexusNoticeSheetUrl");
            final int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query, "lexusNoticeSsoUrl");
            final int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query, "subaruNoticeURL");
            final int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query, "subaruNoticeSheetURL");
            final int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query, "subaruNoticeSsoURL");
            final int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query, "inquiryURL");
            final int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query, "inquiryAppURL");
            final int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query, "inquiryAppURLLexus");
            final int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query, "inquiryAppURLOem");
            final int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query, "rulesGLinkUrl");
            final int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query, "rulesGLinkLiteUrl");
            final int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query, "rulesGSecurityUrl");
            final int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query, "rulesTConnectUrl");
            final int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query, "rulesZennoViaUrl");
            final int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query, "rulesRemoteStartUrl");
            final int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query, "rulesBriviMexUrl");
            final int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query, "privacyTconnectUrl");
            final int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query, "privacyGLinkUrl");
            final int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query, "rulesOemUrl");
            final int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query, "privacyOemUrl");
            final int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query, "rulesOemRemoteStartUrl");
            final int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query, "toyotaMaintenanceNoteUrl");
            final int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query, "toyotaPurchaseSupportUrl");
            final int columnIndex48 = CursorUtil.getColumnIndexOrThrow(query, "lexusPurchaseServiceUrl");
            final int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query, "functionProposalUrl");
            final int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query, "toyotaGateUrl");
            final int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query, "lexusGateUrl");
            final int columnIndex52 = CursorUtil.getColumnIndexOrThrow(query, "toyotaDealerMessageUrl");
            final int columnIndex53 = CursorUtil.getColumnIndexOrThrow(query, "lexusDealerMessageUrl");
            final int columnIndex54 = CursorUtil.getColumnIndexOrThrow(query, "toyotaDomainUrl");
            final int columnIndex55 = CursorUtil.getColumnIndexOrThrow(query, "toyotaContractPath");
            final int columnIndex56 = CursorUtil.getColumnIndexOrThrow(query, "toyotaNoticePath");
            final int columnIndex57 = CursorUtil.getColumnIndexOrThrow(query, "toyotaRegistDealerPath");
            final int columnIndex58 = CursorUtil.getColumnIndexOrThrow(query, "experienceSite");
            final int columnIndex59 = CursorUtil.getColumnIndexOrThrow(query, "lexusChargeStation");
            final int columnIndex60 =
                    CursorUtil.getColumnIndexOrThrow(query, "driveRecorderCautionToyota");
            final int columnIndex61 =
                    CursorUtil.getColumnIndexOrThrow(query, "driveRecorderCautionLexus");
            final int columnIndex62 =
                    CursorUtil.getColumnIndexOrThrow(query, "driveRecorderSettingToyota");
            final int columnIndex63 =
                    CursorUtil.getColumnIndexOrThrow(query, "driveRecorderSettingLexus");
            final int columnIndex64 =
                    CursorUtil.getColumnIndexOrThrow(query, "softwareVersionCheckToyota");
            final int columnIndex65 = CursorUtil.getColumnIndexOrThrow(query, "softwareVersionCheckLexus");
            // Sized from the row count so the list does not grow while rows are added. For an
            // empty table the capacity is 0 and the loop body never runs.
            final ArrayList<UrlCache> list = new ArrayList<UrlCache>(query.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits each row once,
            // starting with the first, and stops when it returns false.
            while (query.moveToNext()) {
                // Per-row mapping starts here. Every local below is created anew for each row, so
                // no group object is shared between two list entries.
                final int int1 = query.getInt(columnIndex);
                ContractCache contractCache;
                // Same sixteen-column all-NULL test as in getFirst: ContractCache is null only if
                // every contract column is NULL.
                if (query.isNull(columnIndex2) && query.isNull(columnIndex3)
                        && query.isNull(columnIndex4) && query.isNull(columnIndex5)
                        && query.isNull(columnIndex6) && query.isNull(columnIndex7)
                        && query.isNull(columnIndex8) && query.isNull(columnIndex9)
                        && query.isNull(columnIndex10) && query.isNull(columnIndex11)
                        && query.isNull(columnIndex12) && query.isNull(columnIndex13)
                        && query.isNull(columnIndex14) && query.isNull(columnIndex15)
                        && query.isNull(columnIndex16) && query.isNull(columnIndex17)) {
                    contractCache = null;
                } else {
                    contractCache = new ContractCache(query.isNull(columnIndex2) ? null
                            : query.getString(columnIndex2),
                            query.isNull(columnIndex3) ? null : query.getString(columnIndex3),
                            query.isNull(columnIndex4) ? null : query.getString(columnIndex4),
                            query.isNull(columnIndex5) ? null : query.getString(columnIndex5),
                            query.isNull(columnIndex6) ? null : query.getString(columnIndex6),
                            query.isNull(columnIndex7) ? null : query.getString(columnIndex7),
                            query.isNull(columnIndex8) ? null : query.getString(columnIndex8),
                            query.isNull(columnIndex9) ? null : query.getString(columnIndex9),
                            query.isNull(columnIndex10) ? null : query.getString(columnIndex10),
                            query.isNull(columnIndex11) ? null : query.getString(columnIndex11),
                            query.isNull(columnIndex12) ? null : query.getString(columnIndex12),
                            query.isNull(columnIndex13) ? null : query.getString(columnIndex13),
                            query.isNull(columnIndex14) ? null : query.getString(columnIndex14),
                            query.isNull(columnIndex15) ? null : query.getString(columnIndex15),
                            query.isNull(columnIndex16) ? null : query.getString(columnIndex16),
                            query.isNull(columnIndex17) ? null : query.getString(columnIndex17));
                }
                // Twelve notice columns, columnIndex18 to columnIndex29; one non-NULL column is
                // enough to build the object.
                NoticeCache notice;
                if (query.isNull(columnIndex18) && query.isNull(columnIndex19)
                        && query.isNull(columnIndex20) && query.isNull(columnIndex21)
                        && query.isNull(columnIndex22) && query.isNull(columnIndex23)
                        && query.isNull(columnIndex24) && query.isNull(columnIndex25)
                        && query.isNull(columnIndex26) && query.isNull(columnIndex27)
                        && query.isNull(columnIndex28) && query.isNull(columnIndex29)) {
                    notice = null;
                } else {
                    notice = new NoticeCache(query.isNull(columnIndex18) ? null
                            : query.getString(columnIndex18),
                            query.isNull(columnIndex19) ? null : query.getString(columnIndex19),
                            query.isNull(columnIndex20) ? null : query.getString(columnIndex20),
                            query.isNull(columnIndex21) ? null : query.getString(columnIndex21),
                            query.isNull(columnIndex22) ? null : query.getString(columnIndex22),
                            query.isNull(columnIndex23) ? null : query.getString(columnIndex23),
                            query.isNull(columnIndex24) ? null : query.getString(columnIndex24),
                            query.isNull(columnIndex25) ? null : query.getString(columnIndex25),
                            query.isNull(columnIndex26) ? null : query.getString(columnIndex26),
                            query.isNull(columnIndex27) ? null : query.getString(columnIndex27),
                            query.isNull(columnIndex28) ? null : query.getString(columnIndex28),
                            query.isNull(columnIndex29) ? null : query.getString(columnIndex29));
                }
                InquiryCache inquiryCache;
                // Single-column group. It is built only when the inquiry column holds text, so a
                // stored null URL reads back as no InquiryCache.
                if (!query.isNull(columnIndex30)) {
                    inquiryCache = new InquiryCache(
                            query.isNull(columnIndex30) ? null : query.getString(columnIndex30));
                } else {
                    inquiryCache = null;
                }
                InquiryAppCache inquiryAppCache;
                if (query.isNull(columnIndex31) && query.isNull(columnIndex32)
                        && query.isNull(columnIndex33)) {
                    inquiryAppCache = null;
                } else {
                    inquiryAppCache = new InquiryAppCache(query.isNull(columnIndex31) ? null
                            : query.getString(columnIndex31),
                            query.isNull(columnIndex32) ? null : query.getString(columnIndex32),
                            query.isNull(columnIndex33) ? null : query.getString(columnIndex33));
                }
                // Same twelve-column rules group as in getFirst, under the same all-NULL test.
                RulesCache rulesCache;
                if (query.isNull(columnIndex34) && query.isNull(columnIndex35)
                        && query.isNull(columnIndex36) && query.isNull(columnIndex37)
                        && query.isNull(columnIndex38) && query.isNull(columnIndex39)
                        && query.isNull(columnIndex40) && query.isNull(columnIndex41)
                        && query.isNull(columnIndex42) && query.isNull(columnIndex43)
                        && query.isNull(columnIndex44) && query.isNull(columnIndex45)) {
                    rulesCache = null;
                } else {
                    rulesCache = new RulesCache(query.isNull(columnIndex34) ? null
                            : query.getString(columnIndex34),
                            query.isNull(columnIndex35) ? null : query.getString(columnIndex35),
                            query.isNull(columnIndex36) ? null : query.getString(columnIndex36),
                            query.isNull(columnIndex37) ? null : query.getString(columnIndex37),
                            query.isNull(columnIndex38) ? null : query.getString(columnIndex38),
                            query.isNull(columnIndex39) ? null : query.getString(columnIndex39),
                            query.isNull(columnIndex40) ? null : query.getString(columnIndex40),
                            query.isNull(columnIndex41) ? null : query.getString(columnIndex41),
                            query.isNull(columnIndex42) ? null : query.getString(columnIndex42),
                            query.isNull(columnIndex43) ? null : query.getString(columnIndex43),
                            query.isNull(columnIndex44) ? null : query.getString(columnIndex44),
                            query.isNull(columnIndex45) ? null : query.getString(columnIndex45));
                }
                MaintenanceNoteUrls maintenanceNote2;
                if (query.isNull(columnIndex46) && query.isNull(columnIndex47)
                        && query.isNull(columnIndex48)) {
                    maintenanceNote2 = null;
                } else {
                    maintenanceNote2 = new MaintenanceNoteUrls(query.isNull(columnIndex46) ? null
                            : query.getString(columnIndex46),
                            query.isNull(columnIndex47) ? null : query.getString(columnIndex47),
                            query.isNull(columnIndex48) ? null : query.getString(columnIndex48));
                }
                FunctionProposalUrl functionProposal2;
                // As with InquiryCache, a NULL in this one column means the row has no
                // FunctionProposalUrl object.
                if (!query.isNull(columnIndex49)) {
                    functionProposal2 = new FunctionProposalUrl(
                            query.isNull(columnIndex49) ? null : query.getString(columnIndex49));
                } else {
                    functionProposal2 = null;
                }
                // Two columns; either holding text produces a GateUrls, with null in the slot of
                // the missing one.
                GateUrls gate2;
                if (query.isNull(columnIndex50) && query.isNull(columnIndex51)) {
                    gate2 = null;
                } else {
                    gate2 = new GateUrls(query.isNull(columnIndex50) ? null
                            : query.getString(columnIndex50),
                            query.isNull(columnIndex51) ? null : query.getString(columnIndex51));
                }
                DealerMessageUrls dealerMessage2;
                if (query.isNull(columnIndex52) && query.isNull(columnIndex53)) {
                    dealerMessage2 = null;
                } else {
                    dealerMessage2 = new DealerMessageUrls(
                            query.isNull(columnIndex52) ? null : query.getString(columnIndex52),
                            query.isNull(columnIndex53) ? null : query.getString(columnIndex53));
                }
                NewOneIdAuthUrls newOneIdAuth2;
                if (query.isNull(columnIndex54) && query.isNull(columnIndex55)
                        && query.isNull(columnIndex56) && query.isNull(columnIndex57)) {
                    newOneIdAuth2 = null;
                } else {
                    newOneIdAuth2 = new NewOneIdAuthUrls(query.isNull(columnIndex54) ? null
                            : query.getString(columnIndex54),
                            query.isNull(columnIndex55) ? null : query.getString(columnIndex55),
                            query.isNull(columnIndex56) ? null : query.getString(columnIndex56),
                            query.isNull(columnIndex57) ? null : query.getString(columnIndex57));
                }
                ExperienceSiteCache experienceChargeSite;
                if (query.isNull(columnIndex58) && query.isNull(columnIndex59)) {
                    experienceChargeSite = null;
                } else {
                    experienceChargeSite =
                            new ExperienceSiteCache(query.isNull(columnIndex58) ? null : query.getString(columnIndex58),
                                    query.isNull(columnIndex59) ? null : query.getString(columnIndex59));
                }
                UserProfileUrls userProfile2;
                // All six user-profile columns NULL gives this row a null UserProfileUrls.
                if (query.isNull(columnIndex60) && query.isNull(columnIndex61)
                        && query.isNull(columnIndex62) && query.isNull(columnIndex63)
                        && query.isNull(columnIndex64) && query.isNull(columnIndex65)) {
                    userProfile2 = null;
                } else {
                    userProfile2 = new UserProfileUrls(query.isNull(columnIndex60) ? null
                            : query.getString(columnIndex60),
                            query.isNull(columnIndex61) ? null : query.getString(columnIndex61),
                            query.isNull(columnIndex62) ? null : query.getString(columnIndex62),
                            query.isNull(columnIndex63) ? null : query.getString(columnIndex63),
                            query.isNull(columnIndex64) ? null : query.getString(columnIndex64),
                            query.isNull(columnIndex65) ? null : query.getString(columnIndex65));
                }
                // Each row becomes a new UrlCache appended in cursor order. A list position
                // reflects only the order the query returned, not the id.
                list.add(new UrlCache(int1, contractCache, notice, inquiryCache, inquiryAppCache,
                        rulesCache, maintenanceNote2, functionProposal2, gate2, dealerMessage2,
                        newOneIdAuth2, experienceChargeSite, userProfile2));
            }
            // Returned before finally runs. The list holds plain objects, so it stays valid after
            // the cursor is closed.
            return list;
        } finally {
            // The cursor is closed first and then the pooled query released, as in getFirst. Both
            // run even if mapping a row throws.
            query.close();
            acquire.release();
        }
    }

}
