/*
 * Turns a HelpUrlConfigCache into the 67 bind values of an INSERT OR REPLACE into
 * CONF009_HelpUrlCache, for Room's EntityInsertionAdapter; HelpUrlDao.insert calls it inside a
 * transaction. createQuery supplies the SQL. bind fills position 1 with the id and positions 2 to
 * 67 with the three groups of 22 strings, writing SQL NULL for a missing group or a missing
 * string. The column list in createQuery, the positions in bind and the names HelpUrlDao reads
 * back must stay in the same order.
 */
package app.cache2;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import app.cache3.HelpUrlCache;
import app.cache3.HelpUrlConfigCache;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's insertion helper. This subclass supplies the SQL through createQuery and the values
 * through bind, while Room prepares, executes and releases the statement.
 */
public final class HelpUrlInsertAdapter extends EntityInsertionAdapter {

    // Binds the entity's columns in the order of the INSERT statement.
    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        // An argument that is not a HelpUrlConfigCache fails here with ClassCastException, before
        // any position is bound.
        HelpUrlConfigCache helpUrlCacheEntity = (HelpUrlConfigCache) obj;
        // Position 1 is the id column. The int is widened to long because bindLong takes a 64-bit
        // value. Under INSERT OR REPLACE, this value can decide which existing row gets replaced.
        sqliteStatement.bindLong(1, helpUrlCacheEntity.id);
        // Within a group, a field at zero-based index k binds at base + k, where the base is 2, 24
        // or 46. For example, selterelHelp is index 6, so it binds at 8, 30 and 52. The field
        // order must follow the column order in createQuery.
        HelpUrlCache helpUrlCache = helpUrlCacheEntity.toyotaHelpUrl;
        // A null group takes the else branch, which binds NULL at all 22 of its positions. Every
        // position from 2 to 23 is set on both paths. This matters because Room runs one statement
        // for all entities in an insert call, and the statement keeps earlier bindings until they
        // are overwritten. An unset position would carry over the previous entity's value.
        if (helpUrlCache != null) {
            String str12 = helpUrlCache.helpTop;
            // Each field follows this pattern: a null field binds SQL NULL and a non-null one
            // binds its text, so bindString never receives null.
            if (str12 == null) {
                sqliteStatement.bindNull(2);
            } else {
                sqliteStatement.bindString(2, str12);
            }
            String str13 = helpUrlCache.noticeHelp;
            if (str13 == null) {
                sqliteStatement.bindNull(3);
            } else {
                sqliteStatement.bindString(3, str13);
            }
            String str14 = helpUrlCache.profileHelp;
            if (str14 == null) {
                sqliteStatement.bindNull(4);
            } else {
                sqliteStatement.bindString(4, str14);
            }
            String str15 = helpUrlCache.securityHelp;
            if (str15 == null) {
                sqliteStatement.bindNull(5);
            } else {
                sqliteStatement.bindString(5, str15);
            }
            String str16 = helpUrlCache.securityPositionHelp;
            if (str16 == null) {
                sqliteStatement.bindNull(6);
            } else {
                sqliteStatement.bindString(6, str16);
            }
            String str17 = helpUrlCache.galnedexHelp;
            if (str17 == null) {
                sqliteStatement.bindNull(7);
            } else {
                sqliteStatement.bindString(7, str17);
            }
            // The field is spelled selterelHelp, while createQuery's column is spelled with a
            // capital S. The position is what links them, not the name.
            String str18 = helpUrlCache.selterelHelp;
            if (str18 == null) {
                sqliteStatement.bindNull(8);
            } else {
                sqliteStatement.bindString(8, str18);
            }
            String str19 = helpUrlCache.selterelTimerHelp;
            if (str19 == null) {
                sqliteStatement.bindNull(9);
            } else {
                sqliteStatement.bindString(9, str19);
            }
            String str20 = helpUrlCache.healthCheckHelp;
            if (str20 == null) {
                sqliteStatement.bindNull(10);
            } else {
                sqliteStatement.bindString(10, str20);
            }
            // airconHelp is index 9 in the group: 2 + 9 = 11. It is the first of the five aircon
            // fields, which take positions 11 to 16.
            String str21 = helpUrlCache.airconHelp;
            if (str21 == null) {
                sqliteStatement.bindNull(11);
            } else {
                sqliteStatement.bindString(11, str21);
            }
            String str22 = helpUrlCache.airconConventionalHelp;
            if (str22 == null) {
                sqliteStatement.bindNull(12);
            } else {
                sqliteStatement.bindString(12, str22);
            }
            String str23 = helpUrlCache.airconConventionalIntegrateHelp;
            if (str23 == null) {
                sqliteStatement.bindNull(13);
            } else {
                sqliteStatement.bindString(13, str23);
            }
            String str24 = helpUrlCache.airconEConnectHelp;
            if (str24 == null) {
                sqliteStatement.bindNull(14);
            } else {
                sqliteStatement.bindString(14, str24);
            }
            String str25 = helpUrlCache.airconEConnectIntegrateHelp;
            if (str25 == null) {
                sqliteStatement.bindNull(15);
            } else {
                sqliteStatement.bindString(15, str25);
            }
            // aircon18PHVHelp is index 14: 2 + 14 = 16.
            String str26 = helpUrlCache.aircon18PHVHelp;
            if (str26 == null) {
                sqliteStatement.bindNull(16);
            } else {
                sqliteStatement.bindString(16, str26);
            }
            String str27 = helpUrlCache.batteryHelp;
            if (str27 == null) {
                sqliteStatement.bindNull(17);
            } else {
                sqliteStatement.bindString(17, str27);
            }
            String str28 = helpUrlCache.authorityGrantHelp;
            if (str28 == null) {
                sqliteStatement.bindNull(18);
            } else {
                sqliteStatement.bindString(18, str28);
            }
            String str29 = helpUrlCache.authorityReceiptHelp;
            if (str29 == null) {
                sqliteStatement.bindNull(19);
            } else {
                sqliteStatement.bindString(19, str29);
            }
            // remomentenHelp is index 18: 2 + 18 = 20.
            String str30 = helpUrlCache.remomentenHelp;
            if (str30 == null) {
                sqliteStatement.bindNull(20);
            } else {
                sqliteStatement.bindString(20, str30);
            }
            String str31 = helpUrlCache.appSettingHelp;
            if (str31 == null) {
                sqliteStatement.bindNull(21);
            } else {
                sqliteStatement.bindString(21, str31);
            }
            String str32 = helpUrlCache.driveDiagnoseHelp;
            if (str32 == null) {
                sqliteStatement.bindNull(22);
            } else {
                sqliteStatement.bindString(22, str32);
            }
            // Last field of the first group, index 21: 2 + 21 = 23. The second group starts at 24.
            String str33 = helpUrlCache.jalriTixHelp;
            if (str33 == null) {
                sqliteStatement.bindNull(23);
            } else {
                sqliteStatement.bindString(23, str33);
            }
        } else {
            // The positions passed in these five calls, 2 to 21 in runs of four, together with 22
            // and 23 below, cover the group's 22 slots once each.
            StatementBinder.bindNulls(sqliteStatement, 2, 3, 4, 5);
            StatementBinder.bindNulls(sqliteStatement, 6, 7, 8, 9);
            StatementBinder.bindNulls(sqliteStatement, 10, 11, 12, 13);
            StatementBinder.bindNulls(sqliteStatement, 14, 15, 16, 17);
            StatementBinder.bindNulls(sqliteStatement, 18, 19, 20, 21);
            // The two positions left over after five runs of four: 5 × 4 + 2 = 22.
            sqliteStatement.bindNull(22);
            sqliteStatement.bindNull(23);
        }
        // Second group: the same layout with base 24, so helpTop binds at 24 and jalriTixHelp at
        // 45.
        HelpUrlCache helpUrlCache3 = helpUrlCacheEntity.lexusHelpUrl;
        // Same null-group rule as the first group, applied to positions 24 to 45.
        if (helpUrlCache3 != null) {
            String str34 = helpUrlCache3.helpTop;
            if (str34 == null) {
                sqliteStatement.bindNull(24);
            } else {
                sqliteStatement.bindString(24, str34);
            }
            String str35 = helpUrlCache3.noticeHelp;
            if (str35 == null) {
                sqliteStatement.bindNull(25);
            } else {
                sqliteStatement.bindString(25, str35);
            }
            String str36 = helpUrlCache3.profileHelp;
            if (str36 == null) {
                sqliteStatement.bindNull(26);
            } else {
                sqliteStatement.bindString(26, str36);
            }
            String str37 = helpUrlCache3.securityHelp;
            if (str37 == null) {
                sqliteStatement.bindNull(27);
            } else {
                sqliteStatement.bindString(27, str37);
            }
            String str38 = helpUrlCache3.securityPositionHelp;
            if (str38 == null) {
                sqliteStatement.bindNull(28);
            } else {
                sqliteStatement.bindString(28, str38);
            }
            String str39 = helpUrlCache3.galnedexHelp;
            if (str39 == null) {
                sqliteStatement.bindNull(29);
            } else {
                sqliteStatement.bindString(29, str39);
            }
            // selterelHelp again, index 6: 24 + 6 = 30.
            String str40 = helpUrlCache3.selterelHelp;
            if (str40 == null) {
                sqliteStatement.bindNull(30);
            } else {
                sqliteStatement.bindString(30, str40);
            }
            String str41 = helpUrlCache3.selterelTimerHelp;
            if (str41 == null) {
                sqliteStatement.bindNull(31);
            } else {
                sqliteStatement.bindString(31, str41);
            }
            String str42 = helpUrlCache3.healthCheckHelp;
            if (str42 == null) {
                sqliteStatement.bindNull(32);
            } else {
                sqliteStatement.bindString(32, str42);
            }
            String str43 = helpUrlCache3.airconHelp;
            if (str43 == null) {
                sqliteStatement.bindNull(33);
            } else {
                sqliteStatement.bindString(33, str43);
            }
            String str44 = helpUrlCache3.airconConventionalHelp;
            if (str44 == null) {
                sqliteStatement.bindNull(34);
            } else {
                sqliteStatement.bindString(34, str44);
            }
            String str45 = helpUrlCache3.airconConventionalIntegrateHelp;
            if (str45 == null) {
                sqliteStatement.bindNull(35);
            } else {
                sqliteStatement.bindString(35, str45);
            }
            String str46 = helpUrlCache3.airconEConnectHelp;
            if (str46 == null) {
                sqliteStatement.bindNull(36);
            } else {
                sqliteStatement.bindString(36, str46);
            }
            String str47 = helpUrlCache3.airconEConnectIntegrateHelp;
            if (str47 == null) {
                sqliteStatement.bindNull(37);
            } else {
                sqliteStatement.bindString(37, str47);
            }
            // aircon18PHVHelp, index 14: 24 + 14 = 38.
            String str48 = helpUrlCache3.aircon18PHVHelp;
            if (str48 == null) {
                sqliteStatement.bindNull(38);
            } else {
                sqliteStatement.bindString(38, str48);
            }
            String str49 = helpUrlCache3.batteryHelp;
            if (str49 == null) {
                sqliteStatement.bindNull(39);
            } else {
                sqliteStatement.bindString(39, str49);
            }
            String str50 = helpUrlCache3.authorityGrantHelp;
            if (str50 == null) {
                sqliteStatement.bindNull(40);
            } else {
                sqliteStatement.bindString(40, str50);
            }
            String str51 = helpUrlCache3.authorityReceiptHelp;
            if (str51 == null) {
                sqliteStatement.bindNull(41);
            } else {
                sqliteStatement.bindString(41, str51);
            }
            String str52 = helpUrlCache3.remomentenHelp;
            if (str52 == null) {
                sqliteStatement.bindNull(42);
            } else {
                sqliteStatement.bindString(42, str52);
            }
            String str53 = helpUrlCache3.appSettingHelp;
            if (str53 == null) {
                sqliteStatement.bindNull(43);
            } else {
                sqliteStatement.bindString(43, str53);
            }
            String str54 = helpUrlCache3.driveDiagnoseHelp;
            if (str54 == null) {
                sqliteStatement.bindNull(44);
            } else {
                sqliteStatement.bindString(44, str54);
            }
            // Last field of the second group: 24 + 21 = 45.
            String str55 = helpUrlCache3.jalriTixHelp;
            if (str55 == null) {
                sqliteStatement.bindNull(45);
            } else {
                sqliteStatement.bindString(45, str55);
            }
        } else {
            // Null second group: positions 24 to 43 in runs of four, then 44 and 45 below.
            StatementBinder.bindNulls(sqliteStatement, 24, 25, 26, 27);
            StatementBinder.bindNulls(sqliteStatement, 28, 29, 30, 31);
            StatementBinder.bindNulls(sqliteStatement, 32, 33, 34, 35);
            StatementBinder.bindNulls(sqliteStatement, 36, 37, 38, 39);
            StatementBinder.bindNulls(sqliteStatement, 40, 41, 42, 43);
            sqliteStatement.bindNull(44);
            sqliteStatement.bindNull(45);
        }
        // Third group, base 46. Its last field lands on 67, the final placeholder in createQuery.
        HelpUrlCache helpUrlCache4 = helpUrlCacheEntity.oemHelpUrl;
        // For a non-null group, positions 46 to 66 are bound field by field. Position 67 is
        // settled by the jalriTixHelp check at the end of this branch.
        if (helpUrlCache4 != null) {
            String str56 = helpUrlCache4.helpTop;
            if (str56 == null) {
                sqliteStatement.bindNull(46);
            } else {
                sqliteStatement.bindString(46, str56);
            }
            String str57 = helpUrlCache4.noticeHelp;
            if (str57 == null) {
                sqliteStatement.bindNull(47);
            } else {
                sqliteStatement.bindString(47, str57);
            }
            String str58 = helpUrlCache4.profileHelp;
            if (str58 == null) {
                sqliteStatement.bindNull(48);
            } else {
                sqliteStatement.bindString(48, str58);
            }
            String str59 = helpUrlCache4.securityHelp;
            if (str59 == null) {
                sqliteStatement.bindNull(49);
            } else {
                sqliteStatement.bindString(49, str59);
            }
            String str60 = helpUrlCache4.securityPositionHelp;
            if (str60 == null) {
                sqliteStatement.bindNull(50);
            } else {
                sqliteStatement.bindString(50, str60);
            }
            String str61 = helpUrlCache4.galnedexHelp;
            if (str61 == null) {
                sqliteStatement.bindNull(51);
            } else {
                sqliteStatement.bindString(51, str61);
            }
            // selterelHelp, index 6: 46 + 6 = 52.
            String str62 = helpUrlCache4.selterelHelp;
            if (str62 == null) {
                sqliteStatement.bindNull(52);
            } else {
                sqliteStatement.bindString(52, str62);
            }
            String str63 = helpUrlCache4.selterelTimerHelp;
            if (str63 == null) {
                sqliteStatement.bindNull(53);
            } else {
                sqliteStatement.bindString(53, str63);
            }
            String str64 = helpUrlCache4.healthCheckHelp;
            if (str64 == null) {
                sqliteStatement.bindNull(54);
            } else {
                sqliteStatement.bindString(54, str64);
            }
            String str65 = helpUrlCache4.airconHelp;
            if (str65 == null) {
                sqliteStatement.bindNull(55);
            } else {
                sqliteStatement.bindString(55, str65);
            }
            String str66 = helpUrlCache4.airconConventionalHelp;
            if (str66 == null) {
                sqliteStatement.bindNull(56);
            } else {
                sqliteStatement.bindString(56, str66);
            }
            String str67 = helpUrlCache4.airconConventionalIntegrateHelp;
            if (str67 == null) {
                sqliteStatement.bindNull(57);
            } else {
                sqliteStatement.bindString(57, str67);
            }
            String str68 = helpUrlCache4.airconEConnectHelp;
            if (str68 == null) {
                sqliteStatement.bindNull(58);
            } else {
                sqliteStatement.bindString(58, str68);
            }
            String str69 = helpUrlCache4.airconEConnectIntegrateHelp;
            if (str69 == null) {
                sqliteStatement.bindNull(59);
            } else {
                sqliteStatement.bindString(59, str69);
            }
            // aircon18PHVHelp, index 14: 46 + 14 = 60.
            String str70 = helpUrlCache4.aircon18PHVHelp;
            if (str70 == null) {
                sqliteStatement.bindNull(60);
            } else {
                sqliteStatement.bindString(60, str70);
            }
            String str71 = helpUrlCache4.batteryHelp;
            if (str71 == null) {
                sqliteStatement.bindNull(61);
            } else {
                sqliteStatement.bindString(61, str71);
            }
            String str72 = helpUrlCache4.authorityGrantHelp;
            if (str72 == null) {
                sqliteStatement.bindNull(62);
            } else {
                sqliteStatement.bindString(62, str72);
            }
            String str73 = helpUrlCache4.authorityReceiptHelp;
            if (str73 == null) {
                sqliteStatement.bindNull(63);
            } else {
                sqliteStatement.bindString(63, str73);
            }
            String str74 = helpUrlCache4.remomentenHelp;
            if (str74 == null) {
                sqliteStatement.bindNull(64);
            } else {
                sqliteStatement.bindString(64, str74);
            }
            String str75 = helpUrlCache4.appSettingHelp;
            if (str75 == null) {
                sqliteStatement.bindNull(65);
            } else {
                sqliteStatement.bindString(65, str75);
            }
            String str76 = helpUrlCache4.driveDiagnoseHelp;
            if (str76 == null) {
                sqliteStatement.bindNull(66);
            } else {
                sqliteStatement.bindString(66, str76);
            }
            // Unlike the earlier fields, jalriTixHelp tests for non-null first. When it holds text
            // it binds that text and returns. When it is null, control falls through to the shared
            // bindNull(67) after the if-else.
            String str77 = helpUrlCache4.jalriTixHelp;
            if (str77 != null) {
                sqliteStatement.bindString(67, str77);
                // This early return skips the trailing bindNull(67). Any code added after that
                // trailing call would not run for entities whose third-group jalriTixHelp is
                // non-null.
                return;
            }
        } else {
            // Null third group: positions 46 to 65 in runs of four, then 66 below. Position 67 is
            // left to the trailing call after the if-else.
            StatementBinder.bindNulls(sqliteStatement, 46, 47, 48, 49);
            StatementBinder.bindNulls(sqliteStatement, 50, 51, 52, 53);
            StatementBinder.bindNulls(sqliteStatement, 54, 55, 56, 57);
            StatementBinder.bindNulls(sqliteStatement, 58, 59, 60, 61);
            StatementBinder.bindNulls(sqliteStatement, 62, 63, 64, 65);
            sqliteStatement.bindNull(66);
        }
        // This single call covers position 67 in two cases: the third group is null, or its
        // jalriTixHelp is null. Removing it would leave the last placeholder unset in both cases.
        sqliteStatement.bindNull(67);
    }

    /**
     * Passes the database to Room's base class, which uses it to prepare the statement from
     * createQuery. HelpUrlDao passes in its own database.
     */
    public HelpUrlInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * Room calls this for the SQL when it prepares the statement. The list names 67 columns and
     * the VALUES clause has 67 placeholders. Adding a column means adding one to each, plus a bind
     * call at the matching position and a lookup in both readers of HelpUrlDao.
     */
    @Override
    public final String createQuery() {
        // OR REPLACE makes SQLite remove any existing row that conflicts on a unique or primary
        // key and then insert the new values. A repeated insert with the same key therefore
        // overwrites the row instead of failing.
        return "INSERT OR REPLACE INTO `CONF009_HelpUrlCache` (`id`,`toyota_helpTop`,`toyota_noticeHelp`,`toyota_profileHelp`,`toyota_securityHelp`,`toyota_securityPositionHelp`,`toyota_galnedexHelp`,`toyota_SelterelHelp`,`toyota_SelterelTimerHelp`,`toyota_healthCheckHelp`,`toyota_airconHelp`,`toyota_airconConventionalHelp`,`toyota_airconConventionalIntegrateHelp`,`toyota_airconEConnectHelp`,`toyota_airconEConnectIntegrateHelp`,`toyota_aircon18PHVHelp`,`toyota_batteryHelp`,`toyota_authorityGrantHelp`,`toyota_authorityReceiptHelp`,`toyota_remomentenHelp`,`toyota_appSettingHelp`,`toyota_driveDiagnoseHelp`,`toyota_jalriTixHelp`,`lexus_helpTop`,`lexus_noticeHelp`,`lexus_profileHelp`,`lexus_securityHelp`,`lexus_securityPositionHelp`,`lexus_galnedexHelp`,`lexus_SelterelHelp`,`lexus_SelterelTimerHelp`,`lexus_healthCheckHelp`,`lexus_airconHelp`,`lexus_airconConventionalHelp`,`lexus_airconConventionalIntegrateHelp`,`lexus_airconEConnectHelp`,`lexus_airconEConnectIntegrateHelp`,`lexus_aircon18PHVHelp`,`lexus_batteryHelp`,`lexus_authorityGrantHelp`,`lexus_authorityReceiptHelp`,`lexus_remomentenHelp`,`lexus_appSettingHelp`,`lexus_driveDiagnoseHelp`,`lexus_jalriTixHelp`,`oem_helpTop`,`oem_noticeHelp`,`oem_profileHelp`,`oem_securityHelp`,`oem_securityPositionHelp`,`oem_galnedexHelp`,`oem_SelterelHelp`,`oem_SelterelTimerHelp`,`oem_healthCheckHelp`,`oem_airconHelp`,`oem_airconConventionalHelp`,`oem_airconConventionalIntegrateHelp`,`oem_airconEConnectHelp`,`oem_airconEConnectIntegrateHelp`,`oem_aircon18PHVHelp`,`oem_batteryHelp`,`oem_authorityGrantHelp`,`oem_authorityReceiptHelp`,`oem_remomentenHelp`,`oem_appSettingHelp`,`oem_driveDiagnoseHelp`,`oem_jalriTixHelp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
