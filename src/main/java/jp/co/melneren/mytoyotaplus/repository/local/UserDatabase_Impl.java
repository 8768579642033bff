/*
 * Implements UserDatabase on Room. It builds the SQLite open helper for a 29-table schema, hands
 * out one lazily created DAO per getter, empties every table on request and registers the same 29
 * tables with an InvalidationTracker. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate
 * whose methods create, drop, open and validate the schema, and the returned helper calls them as
 * the file is opened or upgraded. The delegate writes the inherited mDatabase and reads the
 * inherited mCallbacks, while the 20 volatile DAO fields are filled under a lock on this. The
 * table list recurs in five methods, and all five must change together.
 */
package jp.co.melneren.mytoyotaplus.repository.local;

import androidx.room.InvalidationTracker;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;


import app.dao.ShareUserAuthorityDao;
import app.dao.SingleRecordDao;
import app.dao.AuthInfoDaoImpl;
import app.dao.UserInfoDao;
import app.dao.UserProfileDao;
import app.dao.ApiCodeDao;
import app.dao.ApiCodeFailureDao;
import app.dao.TokenRefreshFlagDao;
import app.dao.CurrentSelectedCarDao;
import app.dao.AuthUserCacheDao;
import app.dao.AuthenticatedFlagDao;
import app.dao.ContractDisplayDao;
import app.dao.VehicleInfoListDao;
import app.dao.CarFlagDaoImpl;
import app.dao.AbstractContractDisplayDao;
import app.dao.AbstractSessionHandler;
import app.dao.SingleInsertDao;
import app.dao.MemberDescriptorHandler;
import app.dao.AbstractFieldAccessor;
import app.dao.AddCarFlagDao;
import app.dao.ReauthFlagDao;
import app.dao.ChargeInfoLiveDao;
import app.dao.ListReplaceDao;
import app.dao.PushNotificationDaoImpl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cache4.UnreadCountDao;
import app.cache4.NotificationSettingDao;
import app.cache4.SampleCacheDao;

import app.cache6.ProfileVehicleDao;
import app.cache6.ProfileVehicleDaoImpl;
import app.cache6.VehicleInfoDao;
import app.cache6.RelationCacheDao;
import app.cache6.CarModelInfoDao;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


/**
 * Supplies every abstract hook Room calls on a database: the open helper, the invalidation
 * tracker, the table wipe, the two auto-migration lists, the type-converter map and 20 DAO
 * getters. Each getter builds its concrete DAO by passing this database to the DAO's constructor,
 * so a DAO stays bound to the instance that created it.
 */
public final class UserDatabase_Impl extends UserDatabase {
    /**
     * Holds the UserProfileDao returned by getPalUnreadCountDao. Like the 19 fields after it, it
     * starts null and is assigned in this class only inside its getter's synchronized block. It is
     * volatile so that a thread taking the unlocked fast path sees a fully constructed DAO, never
     * a reference published before the constructor finished.
     */
    public volatile UserProfileDao vehicleInfoDao;
    /**
     * Holds the SampleCacheDao returned by getDealerDao as an EntryCacheDao.
     */
    public volatile app.cache4.SampleCacheDao notificationDao;
    /**
     * Holds the ShareUserAuthorityDao returned by getTimerChargeInfoDao as a ReplaceAllDao.
     */
    public volatile ShareUserAuthorityDao settingsDao;
    /**
     * Holds the VehicleInfoDao returned by getVehicleInfoCache as a VehicleInfoDaoBase.
     */
    public volatile VehicleInfoDao cacheDao;
    /**
     * Holds the ProfileVehicleDaoImpl returned by getDeviceDao as a ProfileVehicleDao.
     */
    public volatile ProfileVehicleDaoImpl licenseDao;
    /**
     * Holds the UserInfoDao returned by getSecurityRepetitionDao as a LiveDataDao.
     */
    public volatile UserInfoDao passportDao;
    /**
     * Holds the ReauthFlagDao returned by getOptionDao as a SingleInsertDao.
     */
    public volatile ReauthFlagDao carDao;
    /**
     * Holds the TokenRefreshFlagDao returned by getSettingsDao as a MemberDescriptorHandler.
     */
    public volatile TokenRefreshFlagDao flagDao;
    /**
     * Holds the CurrentSelectedCarDao returned by getNotificationDao as a ChargeInfoLiveDao.
     */
    public volatile CurrentSelectedCarDao tscDao;
    /**
     * Holds the CarModelInfoDao returned by getAuthUserDao as a RelationCacheDao.
     */
    public volatile CarModelInfoDao pushDao;
    /**
     * Holds the VehicleInfoListDao returned by getSecurityDao as an AbstractFieldAccessor.
     */
    public volatile VehicleInfoListDao recipientDao;
    /**
     * Holds the CarFlagDaoImpl returned by getLicenseInfoDao as a CarFlagDao.
     */
    public volatile CarFlagDaoImpl accessTokenDao;
    /**
     * Holds the UnreadCountDao returned by getAccountDao as a SettingsStore.
     */
    public volatile UnreadCountDao tokenCacheDao;
    /**
     * Holds the ApiCodeFailureDao returned by getProfileDao as an ApiCodeDao.
     */
    public volatile ApiCodeFailureDao apiCodeFailureDao;
    /**
     * Holds the NotificationSettingDao returned by getTokenDao as a ResponseEntryStore.
     */
    public volatile NotificationSettingDao sharingDao;
    /**
     * Holds the AuthenticatedFlagDao returned by getContractDao as a SingleRecordDao.
     */
    public volatile AuthenticatedFlagDao authDao;
    /**
     * Holds the PushNotificationDaoImpl returned by getVehicleDao as a UserCountSummary.
     */
    public volatile PushNotificationDaoImpl relationDao;
    /**
     * Holds the ContractDisplayDao that getServicePlanDao returns. When tracing a DAO, go by the
     * getter, because the field names do not follow the types they hold.
     */
    public volatile ContractDisplayDao carModelDao;
    /**
     * Holds the AuthInfoDaoImpl returned by getCarModelInfoDao as an AuthUserCacheDao.
     */
    public volatile AuthInfoDaoImpl responseCacheDao;
    /**
     * Holds the AddCarFlagDao returned by getUserDao as a ListReplaceDao.
     */
    public volatile AddCarFlagDao vehicleCacheDao;

    /**
     * Room calls this once while building the database and passes the builder's configuration. It
     * returns the helper made by config.sqliteOpenHelperFactory, with roomHelper installed as the
     * open callback, so creating, upgrading and opening the file all run through the anonymous
     * delegate below. No database file is touched here. The returned helper opens the file only
     * when a readable or writable database is first requested, and that is when createAllTables,
     * the migrations and onValidateSchema actually run.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two hash strings that close this constructor call are literals. The first one is
        // identical to the hash written into room_master_table at the end of createAllTables, and the two
        // must stay equal. 5 is the version handed to the delegate together with these hashes, so
        // a change to any table below should be matched by both.
        final RoomOpenHelper roomHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
            // Builds the full schema on a new file in one pass: 29 tables, then the three
            // SampleAuthInfo indexes, then room_master_table holding the identity hash. execSQL
            // throws on a failing statement, and the statements after it do not run. The order
            // therefore matters in two places: each index must follow its table, and the identity
            // row comes last.
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                final SupportSQLiteDatabase database = db;
                // Every CREATE uses IF NOT EXISTS. On a database that already has some of these
                // tables, those tables are left untouched and only the missing ones are added. A
                // table that exists with a different shape is not altered here; it then fails the
                // schema comparison in onValidateSchema.
                database.execSQL("CREATE TABLE IF NOT EXISTS `FUNC029_SpPassportInfo` (`id` INTEGER NOT NULL, `spPassport` TEXT NOT NULL, `spPassportExpiresIn` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Composite key of groupName and hashedRelationId, so two rows may share a
                // groupName only while their hashedRelationId differs. All four columns are NOT
                // NULL with no DEFAULT, so an insert that omits any of them fails.
                database.execSQL("CREATE TABLE IF NOT EXISTS `FUNC029_CarInfo` (`groupName` TEXT NOT NULL, `hashedRelationId` TEXT NOT NULL, `authorityType` TEXT NOT NULL, `carInfoId` TEXT NOT NULL, PRIMARY KEY(`groupName`, `hashedRelationId`))");
                // The key has four columns, listed as groupName, hashedRelationId, licenseId,
                // recipientSubKey. That listing fixes the key positions 1 to 4 expected in
                // onValidateSchema, even though typeId sits between the second and third key
                // columns in the column list. The six non-key columns all accept NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `FUNC029_LicenseInfo` (`groupName` TEXT NOT NULL, `hashedRelationId` TEXT NOT NULL, `typeId` TEXT, `licenseId` TEXT NOT NULL, `recipientSubKey` TEXT NOT NULL, `licenseRank` TEXT, `ownerName` TEXT, `licenseExpirationDate` TEXT, `licenseRegistAt` TEXT, `licenseInfoId` TEXT, PRIMARY KEY(`groupName`, `hashedRelationId`, `licenseId`, `recipientSubKey`))");
                // An integer id key plus one required text column, corporationLimitFlg. Most
                // tables below share this integer id key shape.
                database.execSQL("CREATE TABLE IF NOT EXISTS `FUNC029_AuthUserResponseCache` (`id` INTEGER NOT NULL, `corporationLimitFlg` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The notificationType text is the key itself, so the table holds at most one
                // setting per notification type. Writing a second row with the same type conflicts
                // with the key.
                database.execSQL("CREATE TABLE IF NOT EXISTS `FUNC117_NotificationSettingResponseCache` (`notificationType` TEXT NOT NULL, `pushNotificationSetting` TEXT NOT NULL, PRIMARY KEY(`notificationType`))");
                // The only column besides the id key is supportAddressErrorCode, and it accepts
                // NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `FUNC119_SetNotificationSettingsResponseCache` (`id` INTEGER NOT NULL, `supportAddressErrorCode` TEXT, PRIMARY KEY(`id`))");
                // Only id is required. The five text columns, encryptedVin among them, accept
                // NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `FUNC135_GetUserProfileVehicleUserProfileResponseCache` (`id` INTEGER NOT NULL, `userId` TEXT, `encryptedVin` TEXT, `revisionId` TEXT, `profileName` TEXT, `profileImageUrl` TEXT, PRIMARY KEY(`id`))");
                // `index` is an SQL keyword, so the column works only because it is quoted with
                // backticks, as every identifier in these statements is. Any hand-written query
                // against this table must quote it the same way. role and memoryId are nullable
                // integers.
                database.execSQL("CREATE TABLE IF NOT EXISTS `FUNC306_GetVehicleInfoResponseCache` (`index` INTEGER NOT NULL, `encryptedVin` TEXT, `role` INTEGER, `memoryId` INTEGER, PRIMARY KEY(`index`))");
                // Keyed by encryptedVin as text. Besides the key, only resultCode is NOT NULL.
                // errMessage and the five other descriptive columns accept NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `FUNC345_GetCarModelInfoResponseCache` (`encryptedVin` TEXT NOT NULL, `errMessage` TEXT, `resultCode` TEXT NOT NULL, `salesModelType` TEXT, `bodyColorCode` TEXT, `vehicleMakerCode` TEXT, `vehicleName` TEXT, `dispatchModelType` TEXT, PRIMARY KEY(`encryptedVin`))");
                // Two NOT NULL integer counters sit beside the id key. Neither has a DEFAULT, so
                // an insert has to supply both.
                database.execSQL("CREATE TABLE IF NOT EXISTS `FUNC459_GetPalUnreadCountResponseCache` (`id` INTEGER NOT NULL, `unreadCount_messageCount` INTEGER NOT NULL, `unreadCount_pdfCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Every column is NOT NULL, including the two encrypted text columns and
                // termsAgreement.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DATA102_UserInfo` (`id` INTEGER NOT NULL, `encryptedEmail` TEXT NOT NULL, `encryptedFormatted` TEXT NOT NULL, `termsAgreement` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // An id key and one nullable text column, profileName.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DATA104_UserProfile` (`id` INTEGER NOT NULL, `profileName` TEXT, PRIMARY KEY(`id`))");
                // An id key plus an INTEGER NOT NULL flag. DATA272 and DATA275 below have the same
                // two-column shape, and onValidateSchema checks each of the three separately.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DATA172_ReauthenticatedFlag` (`id` INTEGER NOT NULL, `flag` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Same shape as the FUNC306 table above, down to the quoted `index` key. The one
                // difference is that the vin column is named vehicle_info_list_encrypted_vin.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DATA206_VehicleInfoList` (`index` INTEGER NOT NULL, `vehicle_info_list_encrypted_vin` TEXT, `role` INTEGER, `memoryId` INTEGER, PRIMARY KEY(`index`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `DATA272_NeedTokenRefreshFlag` (`id` INTEGER NOT NULL, `flag` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Eleven columns, all NOT NULL. The text pair serviceName and relationId forms the
                // key. The nine flag and status columns are integers with no DEFAULT, so every
                // insert must give a value for each of them.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DATA273_CarFlagList` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `sylevoAuthenticatedStatus` INTEGER NOT NULL, `conditionInfoGetStatus` INTEGER NOT NULL, `badgeGetStatus` INTEGER NOT NULL, `getFailureFlag` INTEGER NOT NULL, `notApplicableFlag` INTEGER NOT NULL, `sylevoAuthenticatedAllGetFlag` INTEGER NOT NULL, `warningBadgeExistFlag` INTEGER NOT NULL, `limitedCardIdFlag` INTEGER NOT NULL, `topDisplayableFlag` INTEGER NOT NULL, PRIMARY KEY(`serviceName`, `relationId`))");
                // serviceName and relationId appear here as plain NOT NULL columns, not as key
                // columns. The key is the integer id.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DATA274_CurrentSelectedCar` (`id` INTEGER NOT NULL, `serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `authorityType` TEXT NOT NULL, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `DATA275_UserAuthenticatedFlag` (`id` INTEGER NOT NULL, `flag` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // An id key and one required integer count.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DATA282_ContractDisplayVehicleCount` (`id` INTEGER NOT NULL, `contractDisplayVehicleCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The three text columns besides the id key all accept NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DATA309_ShareUserAuthorityRequestInfo` (`id` INTEGER NOT NULL, `recipientId` TEXT, `issuerId` TEXT, `relationId` TEXT, PRIMARY KEY(`id`))");
                // AUTOINCREMENT sits on the INTEGER PRIMARY KEY, so SQLite records the largest id
                // ever issued in sqlite_sequence and never hands out a smaller one again. Example:
                // after ids 1 to 5 are inserted and every row is deleted, the next row inserted
                // without an id gets 6, not 1.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DATA381_PushNotificationInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `relationId` TEXT, `authorityType` TEXT, `tapFlag` INTEGER NOT NULL, `tapDateTime` TEXT)");
                // Integer id key. parameter is the only other required column, and the five
                // remaining text columns accept NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DATA381_TscTspData` (`id` INTEGER NOT NULL, `parameter` TEXT NOT NULL, `hashedInternalMemberId` TEXT, `hashedCardId` TEXT, `authorityType` TEXT, `brandType` TEXT, `vehicleName` TEXT, PRIMARY KEY(`id`))");
                // Integer id key. notificationCode is required, and the other seven text columns
                // accept NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DATA381_LicenseBaseLicenseParameter` (`id` INTEGER NOT NULL, `notificationCode` TEXT NOT NULL, `notificationOpportunity` TEXT, `typeId` TEXT, `tokenType` TEXT, `licenseId` TEXT, `hashedRelationId` TEXT, `authCode` TEXT, `ownerId` TEXT, PRIMARY KEY(`id`))");
                // The second AUTOINCREMENT table. parentId is a required integer, but no FOREIGN
                // KEY clause is declared, so SQLite does not check that it matches a row in any
                // other table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DATA381_LicenseBaseRecipientInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `recipientId` TEXT NOT NULL, `recipientSubKey` TEXT)");
                // Composite key of serviceName and relationId, as in DATA273_CarFlagList, with a
                // single required authorityType beside it.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DATA382_AddCarFlagList` (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `authorityType` TEXT NOT NULL, PRIMARY KEY(`serviceName`, `relationId`))");
                // The table is just its key, one required apiCode text column, so each code can be
                // stored once.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DATA390_TopDisplayDataAcquisitionFailurePerUser` (`apiCode` TEXT NOT NULL, PRIMARY KEY(`apiCode`))");
                // Key column order here is client_id, client_secret, scope. onValidateSchema expects these
                // key positions as 1, 2 and 3, and the three CREATE INDEX statements below add one
                // index per key column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `SampleAuthInfo` (`scope` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `userId` TEXT, `client_id` TEXT NOT NULL, `client_secret` TEXT NOT NULL, PRIMARY KEY(`client_id`, `client_secret`, `scope`))");
                // These three indexes are the only ones in the schema. Their exact names are
                // repeated as IndexSpec entries in onValidateSchema, so renaming one here without renaming it
                // there fails validation.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_SampleAuthInfo_client_id` ON `SampleAuthInfo` (`client_id`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_SampleAuthInfo_client_secret` ON `SampleAuthInfo` (`client_secret`)");
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_SampleAuthInfo_scope` ON `SampleAuthInfo` (`scope`)");
                // Keyed by the accessToken text. All six columns are NOT NULL, and expiresIn is
                // the only integer among them.
                database.execSQL("CREATE TABLE IF NOT EXISTS `AC902_AccessTokenResponseCache` (`accessToken` TEXT NOT NULL, `tokenType` TEXT NOT NULL, `idToken` TEXT NOT NULL, `expiresIn` INTEGER NOT NULL, `scope` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, PRIMARY KEY(`accessToken`))");
                // Like DATA390 above, this table consists of its key column alone.
                database.execSQL("CREATE TABLE IF NOT EXISTS `AC901_SampleResponseCache` (`str` TEXT NOT NULL, PRIMARY KEY(`str`))");
                // room_master_table sits outside the 29 application tables. dropAllTables,
                // clearAllTables and the invalidation tracker never name it, so it survives both a
                // destructive drop and a full wipe.
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 overwrites the one identity row instead of
                // adding a second. Running this statement again still leaves exactly one row.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c34a2fd5124509d3f26a935e987faba8')");
            }

            // Does nothing when mCallbacks is null. Otherwise the size is read once, and each entry
            // goes through requireNonNull. That call throws NullPointerException on a null entry
            // and has no other effect on the entry.
            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                // Each registered callback receives onCreate with this db, in list order. The size
                // is read once before the loop, so a callback added while the loop runs is not
                // called in this pass.
                if (UserDatabase_Impl.this.mCallbacks != null) {
                    int i = UserDatabase_Impl.this.mCallbacks.size();
                    for (int i2 = 0; i2 < i; i2++) {
                        UserDatabase_Impl.this.mCallbacks.get(i2).onCreate(db);
                    }
                }
            }

            // Used when Room discards the schema instead of migrating it. All 29 tables are
            // dropped, each with IF EXISTS, so a table absent from an older file is simply
            // skipped. SQLite removes a table's indexes along with it, so the three SampleAuthInfo
            // indexes need no statement of their own. room_master_table is left in place, and
            // createAllTables can then rebuild the schema on the same file.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                final SupportSQLiteDatabase database = db;
                database.execSQL("DROP TABLE IF EXISTS `FUNC029_SpPassportInfo`");
                database.execSQL("DROP TABLE IF EXISTS `FUNC029_CarInfo`");
                database.execSQL("DROP TABLE IF EXISTS `FUNC029_LicenseInfo`");
                database.execSQL("DROP TABLE IF EXISTS `FUNC029_AuthUserResponseCache`");
                database.execSQL("DROP TABLE IF EXISTS `FUNC117_NotificationSettingResponseCache`");
                database.execSQL("DROP TABLE IF EXISTS `FUNC119_SetNotificationSettingsResponseCache`");
                database.execSQL("DROP TABLE IF EXISTS `FUNC135_GetUserProfileVehicleUserProfileResponseCache`");
                database.execSQL("DROP TABLE IF EXISTS `FUNC306_GetVehicleInfoResponseCache`");
                database.execSQL("DROP TABLE IF EXISTS `FUNC345_GetCarModelInfoResponseCache`");
                database.execSQL("DROP TABLE IF EXISTS `FUNC459_GetPalUnreadCountResponseCache`");
                database.execSQL("DROP TABLE IF EXISTS `DATA102_UserInfo`");
                database.execSQL("DROP TABLE IF EXISTS `DATA104_UserProfile`");
                database.execSQL("DROP TABLE IF EXISTS `DATA172_ReauthenticatedFlag`");
                database.execSQL("DROP TABLE IF EXISTS `DATA206_VehicleInfoList`");
                database.execSQL("DROP TABLE IF EXISTS `DATA272_NeedTokenRefreshFlag`");
                database.execSQL("DROP TABLE IF EXISTS `DATA273_CarFlagList`");
                database.execSQL("DROP TABLE IF EXISTS `DATA274_CurrentSelectedCar`");
                database.execSQL("DROP TABLE IF EXISTS `DATA275_UserAuthenticatedFlag`");
                database.execSQL("DROP TABLE IF EXISTS `DATA282_ContractDisplayVehicleCount`");
                database.execSQL("DROP TABLE IF EXISTS `DATA309_ShareUserAuthorityRequestInfo`");
                database.execSQL("DROP TABLE IF EXISTS `DATA381_PushNotificationInfo`");
                database.execSQL("DROP TABLE IF EXISTS `DATA381_TscTspData`");
                database.execSQL("DROP TABLE IF EXISTS `DATA381_LicenseBaseLicenseParameter`");
                database.execSQL("DROP TABLE IF EXISTS `DATA381_LicenseBaseRecipientInfo`");
                database.execSQL("DROP TABLE IF EXISTS `DATA382_AddCarFlagList`");
                database.execSQL("DROP TABLE IF EXISTS `DATA390_TopDisplayDataAcquisitionFailurePerUser`");
                database.execSQL("DROP TABLE IF EXISTS `SampleAuthInfo`");
                database.execSQL("DROP TABLE IF EXISTS `AC902_AccessTokenResponseCache`");
                database.execSQL("DROP TABLE IF EXISTS `AC901_SampleResponseCache`");
                // This is the same null scan over mCallbacks as after creation, run after all drops
                // have completed.
                if (UserDatabase_Impl.this.mCallbacks != null) {
                    int i = UserDatabase_Impl.this.mCallbacks.size();
                    for (int i2 = 0; i2 < i; i2++) {
                        // Callbacks learn of the destructive drop only after every table is gone.
                        // Each one receives this db.
                        UserDatabase_Impl.this.mCallbacks.get(i2).onDestructiveMigration(db);
                    }
                }
            }

            // The database is stored in mDatabase before internalInitInvalidationTracker receives it. This method neither
            // closes nor replaces the database.
            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is assigned first. The tracker setup on the next line and every
                // callback after it then run with the inherited field already pointing at the open
                // file.
                UserDatabase_Impl.this.mDatabase = db;
                UserDatabase_Impl.this.internalInitInvalidationTracker(db);
                // This is the same null scan over mCallbacks, run after internalInitInvalidationTracker returns.
                if (UserDatabase_Impl.this.mCallbacks != null) {
                    int i = UserDatabase_Impl.this.mCallbacks.size();
                    for (int i2 = 0; i2 < i; i2++) {
                        UserDatabase_Impl.this.mCallbacks.get(i2).onOpen(db);
                    }
                }
            }

            // Empty, because no step is needed after a migration for this schema.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any FTS sync triggers before migrations touch the tables.
                // createAllTables declares no FTS table and no trigger, so on a file it built this
                // finds nothing to drop.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares all 29 tables in creation order. Each step builds the expected schema,
            // reads the live one with readFrom and compares the two with equals. The first
            // mismatch returns a failed result, so tables after it are not checked. In each
            // ColumnSpec, the boolean mirrors NOT NULL in createAllTables. The integer is the column's
            // 1-based place in the PRIMARY KEY, or 0 when the column is not a key column.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The initial capacity 3 equals this table's column count and only sizes the map.
                // Columns are keyed by name, so the put calls need not follow the column order in
                // the CREATE statement. The null argument is the default value, matching the
                // absence of any DEFAULT clause in createAllTables.
                final HashMap<String, TableInfo.Column> columns_FUNC029_SpPassportInfo_1 = new HashMap<>(3);
                columns_FUNC029_SpPassportInfo_1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns_FUNC029_SpPassportInfo_1.put("spPassport", new TableInfo.Column("spPassport", "TEXT", true, 0, null, 1));
                // Each table's last column is added through putAndCreateSet rather than put. The
                // set it returns is what the TableInfo receives as its foreign-key set. The same
                // foreignKeys variable is reassigned for every following table.
                HashSet foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_FUNC029_SpPassportInfo_1, "spPassportExpiresIn", new TableInfo.Column("spPassportExpiresIn", "INTEGER", true, 0, null, 1), 0);
                // An empty index set, because this table declares no index. A live table that had
                // gained an index would compare unequal below.
                final Set<TableInfo.Index> indices1 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_FUNC029_SpPassportInfo_1 = new TableInfo("FUNC029_SpPassportInfo", columns_FUNC029_SpPassportInfo_1, foreignKeys, indices1);
                // readFrom describes the table as it exists in db. Names, types, nullability and
                // key positions written in createAllTables must therefore agree exactly with the specs built
                // just above.
                final TableInfo read_FUNC029_SpPassportInfo_1 = TableInfo.read(db, "FUNC029_SpPassportInfo");
                // TableInfo.equals compares the table name, the column map, the set passed as
                // foreign keys and the index sets. Any difference ends validation here, such as a
                // live column that allows NULL where the spec says NOT NULL.
                if (!info_FUNC029_SpPassportInfo_1.equals(read_FUNC029_SpPassportInfo_1)) {
                    // The message gives the table name, then the entity class in parentheses, then
                    // both descriptions as TableInfo prints them. Room reports a false result as
                    // an error carrying this text, so the Expected and Found blocks are what to
                    // compare when validation fails.
                    return new RoomOpenHelper.ValidationResult(false, "FUNC029_SpPassportInfo(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.FUNC029_SpPassportInfo).\n Expected:\n" + info_FUNC029_SpPassportInfo_1 + "\n Found:\n" + read_FUNC029_SpPassportInfo_1);
                }
                // Key positions follow PRIMARY KEY(`groupName`, `hashedRelationId`): groupName is
                // 1 and hashedRelationId is 2. authorityType and carInfoId get 0 because they are
                // not key columns.
                final HashMap<String, TableInfo.Column> columns_FUNC029_CarInfo_2 = new HashMap<String, TableInfo.Column>(4);
                columns_FUNC029_CarInfo_2.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, 1));
                columns_FUNC029_CarInfo_2.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", true, 2, null, 1));
                columns_FUNC029_CarInfo_2.put("authorityType", new TableInfo.Column("authorityType", "TEXT", true, 0, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_FUNC029_CarInfo_2, "carInfoId", new TableInfo.Column("carInfoId", "TEXT", true, 0, null, 1), 0);
                final Set<TableInfo.Index> indices2 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_FUNC029_CarInfo_2 = new TableInfo("FUNC029_CarInfo", columns_FUNC029_CarInfo_2, foreignKeys, indices2);
                final TableInfo read_FUNC029_CarInfo_2 = TableInfo.read(db, "FUNC029_CarInfo");
                if (!info_FUNC029_CarInfo_2.equals(read_FUNC029_CarInfo_2)) {
                    return new RoomOpenHelper.ValidationResult(false, "FUNC029_CarInfo(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.FUNC029_CarInfo).\n Expected:\n" + info_FUNC029_CarInfo_2 + "\n Found:\n" + read_FUNC029_CarInfo_2);
                }
                // A worked case for key positions. typeId is third in the column list but is not
                // in the key, so it gets 0. licenseId, fourth in the column list, gets 3 because
                // it is third in the PRIMARY KEY clause, and recipientSubKey gets 4. Changing the
                // order inside that clause without changing these numbers fails validation.
                final HashMap<String, TableInfo.Column> columns_FUNC029_LicenseInfo_3 = new HashMap<String, TableInfo.Column>(10);
                columns_FUNC029_LicenseInfo_3.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 1, null, 1));
                columns_FUNC029_LicenseInfo_3.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", true, 2, null, 1));
                columns_FUNC029_LicenseInfo_3.put("typeId", new TableInfo.Column("typeId", "TEXT", false, 0, null, 1));
                columns_FUNC029_LicenseInfo_3.put("licenseId", new TableInfo.Column("licenseId", "TEXT", true, 3, null, 1));
                columns_FUNC029_LicenseInfo_3.put("recipientSubKey", new TableInfo.Column("recipientSubKey", "TEXT", true, 4, null, 1));
                columns_FUNC029_LicenseInfo_3.put("licenseRank", new TableInfo.Column("licenseRank", "TEXT", false, 0, null, 1));
                columns_FUNC029_LicenseInfo_3.put("ownerName", new TableInfo.Column("ownerName", "TEXT", false, 0, null, 1));
                columns_FUNC029_LicenseInfo_3.put("licenseExpirationDate", new TableInfo.Column("licenseExpirationDate", "TEXT", false, 0, null, 1));
                columns_FUNC029_LicenseInfo_3.put("licenseRegistAt", new TableInfo.Column("licenseRegistAt", "TEXT", false, 0, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_FUNC029_LicenseInfo_3, "licenseInfoId", new TableInfo.Column("licenseInfoId", "TEXT", false, 0, null, 1), 0);
                final Set<TableInfo.Index> indices3 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_FUNC029_LicenseInfo_3 = new TableInfo("FUNC029_LicenseInfo", columns_FUNC029_LicenseInfo_3, foreignKeys, indices3);
                final TableInfo read_FUNC029_LicenseInfo_3 = TableInfo.read(db, "FUNC029_LicenseInfo");
                if (!info_FUNC029_LicenseInfo_3.equals(read_FUNC029_LicenseInfo_3)) {
                    return new RoomOpenHelper.ValidationResult(false, "FUNC029_LicenseInfo(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.FUNC029_LicenseInfo).\n Expected:\n" + info_FUNC029_LicenseInfo_3 + "\n Found:\n" + read_FUNC029_LicenseInfo_3);
                }
                // A two-column table. Capacity 2 covers id at key position 1 and the required
                // corporationLimitFlg.
                final HashMap<String, TableInfo.Column> columns_FUNC029_AuthUserResponseCache_4 = new HashMap<String, TableInfo.Column>(2);
                columns_FUNC029_AuthUserResponseCache_4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_FUNC029_AuthUserResponseCache_4, "corporationLimitFlg", new TableInfo.Column("corporationLimitFlg", "TEXT", true, 0, null, 1), 0);
                final Set<TableInfo.Index> indices4 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_FUNC029_AuthUserResponseCache_4 = new TableInfo("FUNC029_AuthUserResponseCache", columns_FUNC029_AuthUserResponseCache_4, foreignKeys, indices4);
                final TableInfo read_FUNC029_AuthUserResponseCache_4 = TableInfo.read(db, "FUNC029_AuthUserResponseCache");
                if (!info_FUNC029_AuthUserResponseCache_4.equals(read_FUNC029_AuthUserResponseCache_4)) {
                    return new RoomOpenHelper.ValidationResult(false, "FUNC029_AuthUserResponseCache(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.FUNC029_AuthUserResponseCache).\n Expected:\n" + info_FUNC029_AuthUserResponseCache_4 + "\n Found:\n" + read_FUNC029_AuthUserResponseCache_4);
                }
                // notificationType is itself the key at position 1, so this table has no integer
                // id column to expect.
                final HashMap<String, TableInfo.Column> columns_FUNC117_NotificationSettingResponseCache_5 = new HashMap<String, TableInfo.Column>(2);
                columns_FUNC117_NotificationSettingResponseCache_5.put("notificationType", new TableInfo.Column("notificationType", "TEXT", true, 1, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_FUNC117_NotificationSettingResponseCache_5, "pushNotificationSetting", new TableInfo.Column("pushNotificationSetting", "TEXT", true, 0, null, 1), 0);
                final Set<TableInfo.Index> indices5 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_FUNC117_NotificationSettingResponseCache_5 = new TableInfo("FUNC117_NotificationSettingResponseCache", columns_FUNC117_NotificationSettingResponseCache_5, foreignKeys, indices5);
                final TableInfo read_FUNC117_NotificationSettingResponseCache_5 = TableInfo.read(db, "FUNC117_NotificationSettingResponseCache");
                if (!info_FUNC117_NotificationSettingResponseCache_5.equals(read_FUNC117_NotificationSettingResponseCache_5)) {
                    return new RoomOpenHelper.ValidationResult(false, "FUNC117_NotificationSettingResponseCache(jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.FUNC117_NotificationSettingResponseCache).\n Expected:\n" + info_FUNC117_NotificationSettingResponseCache_5 + "\n Found:\n" + read_FUNC117_NotificationSettingResponseCache_5);
                }
                // supportAddressErrorCode is expected nullable (false), matching its declaration
                // without NOT NULL. Only id is required.
                final HashMap<String, TableInfo.Column> columns_FUNC119_SetNotificationSettingsResponseCache_6 = new HashMap<String, TableInfo.Column>(2);
                columns_FUNC119_SetNotificationSettingsResponseCache_6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_FUNC119_SetNotificationSettingsResponseCache_6, "supportAddressErrorCode", new TableInfo.Column("supportAddressErrorCode", "TEXT", false, 0, null, 1), 0);
                final Set<TableInfo.Index> indices6 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_FUNC119_SetNotificationSettingsResponseCache_6 = new TableInfo("FUNC119_SetNotificationSettingsResponseCache", columns_FUNC119_SetNotificationSettingsResponseCache_6, foreignKeys, indices6);
                final TableInfo read_FUNC119_SetNotificationSettingsResponseCache_6 = TableInfo.read(db, "FUNC119_SetNotificationSettingsResponseCache");
                if (!info_FUNC119_SetNotificationSettingsResponseCache_6.equals(read_FUNC119_SetNotificationSettingsResponseCache_6)) {
                    return new RoomOpenHelper.ValidationResult(false, "FUNC119_SetNotificationSettingsResponseCache(jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.FUNC119_SetNotificationSettingsResponseCache).\n Expected:\n" + info_FUNC119_SetNotificationSettingsResponseCache_6 + "\n Found:\n" + read_FUNC119_SetNotificationSettingsResponseCache_6);
                }
                // Six columns. id is the only required one and the key, and the five text columns
                // are all expected nullable.
                final HashMap<String, TableInfo.Column> columns_FUNC135_GetUserProfileVehicleUserProfileResponseCache_7 = new HashMap<String, TableInfo.Column>(6);
                columns_FUNC135_GetUserProfileVehicleUserProfileResponseCache_7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns_FUNC135_GetUserProfileVehicleUserProfileResponseCache_7.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                columns_FUNC135_GetUserProfileVehicleUserProfileResponseCache_7.put("encryptedVin", new TableInfo.Column("encryptedVin", "TEXT", false, 0, null, 1));
                columns_FUNC135_GetUserProfileVehicleUserProfileResponseCache_7.put("revisionId", new TableInfo.Column("revisionId", "TEXT", false, 0, null, 1));
                columns_FUNC135_GetUserProfileVehicleUserProfileResponseCache_7.put("profileName", new TableInfo.Column("profileName", "TEXT", false, 0, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_FUNC135_GetUserProfileVehicleUserProfileResponseCache_7, "profileImageUrl", new TableInfo.Column("profileImageUrl", "TEXT", false, 0, null, 1), 0);
                final Set<TableInfo.Index> indices7 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_FUNC135_GetUserProfileVehicleUserProfileResponseCache_7 = new TableInfo("FUNC135_GetUserProfileVehicleUserProfileResponseCache", columns_FUNC135_GetUserProfileVehicleUserProfileResponseCache_7, foreignKeys, indices7);
                final TableInfo read_FUNC135_GetUserProfileVehicleUserProfileResponseCache_7 = TableInfo.read(db, "FUNC135_GetUserProfileVehicleUserProfileResponseCache");
                if (!info_FUNC135_GetUserProfileVehicleUserProfileResponseCache_7.equals(read_FUNC135_GetUserProfileVehicleUserProfileResponseCache_7)) {
                    return new RoomOpenHelper.ValidationResult(false, "FUNC135_GetUserProfileVehicleUserProfileResponseCache(jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC135_GetUserProfileVehicleUserProfileResponseCache).\n Expected:\n" + info_FUNC135_GetUserProfileVehicleUserProfileResponseCache_7 + "\n Found:\n" + read_FUNC135_GetUserProfileVehicleUserProfileResponseCache_7);
                }
                // The map key and the column name here are the bare word index. The backticks
                // belong only to the SQL text, and TableInfo.read reports the name without them.
                final HashMap<String, TableInfo.Column> columns_FUNC306_GetVehicleInfoResponseCache_8 = new HashMap<String, TableInfo.Column>(4);
                columns_FUNC306_GetVehicleInfoResponseCache_8.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, 1));
                columns_FUNC306_GetVehicleInfoResponseCache_8.put("encryptedVin", new TableInfo.Column("encryptedVin", "TEXT", false, 0, null, 1));
                columns_FUNC306_GetVehicleInfoResponseCache_8.put("role", new TableInfo.Column("role", "INTEGER", false, 0, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_FUNC306_GetVehicleInfoResponseCache_8, "memoryId", new TableInfo.Column("memoryId", "INTEGER", false, 0, null, 1), 0);
                final Set<TableInfo.Index> indices8 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_FUNC306_GetVehicleInfoResponseCache_8 = new TableInfo("FUNC306_GetVehicleInfoResponseCache", columns_FUNC306_GetVehicleInfoResponseCache_8, foreignKeys, indices8);
                final TableInfo read_FUNC306_GetVehicleInfoResponseCache_8 = TableInfo.read(db, "FUNC306_GetVehicleInfoResponseCache");
                if (!info_FUNC306_GetVehicleInfoResponseCache_8.equals(read_FUNC306_GetVehicleInfoResponseCache_8)) {
                    return new RoomOpenHelper.ValidationResult(false, "FUNC306_GetVehicleInfoResponseCache(jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC306_GetVehicleInfoResponseCache).\n Expected:\n" + info_FUNC306_GetVehicleInfoResponseCache_8 + "\n Found:\n" + read_FUNC306_GetVehicleInfoResponseCache_8);
                }
                // encryptedVin is both the key and required. resultCode is the only other column
                // expected NOT NULL, and the remaining six are nullable.
                final HashMap<String, TableInfo.Column> columns_FUNC345_GetCarModelInfoResponseCache_9 = new HashMap<String, TableInfo.Column>(8);
                columns_FUNC345_GetCarModelInfoResponseCache_9.put("encryptedVin", new TableInfo.Column("encryptedVin", "TEXT", true, 1, null, 1));
                columns_FUNC345_GetCarModelInfoResponseCache_9.put("errMessage", new TableInfo.Column("errMessage", "TEXT", false, 0, null, 1));
                columns_FUNC345_GetCarModelInfoResponseCache_9.put("resultCode", new TableInfo.Column("resultCode", "TEXT", true, 0, null, 1));
                columns_FUNC345_GetCarModelInfoResponseCache_9.put("salesModelType", new TableInfo.Column("salesModelType", "TEXT", false, 0, null, 1));
                columns_FUNC345_GetCarModelInfoResponseCache_9.put("bodyColorCode", new TableInfo.Column("bodyColorCode", "TEXT", false, 0, null, 1));
                columns_FUNC345_GetCarModelInfoResponseCache_9.put("vehicleMakerCode", new TableInfo.Column("vehicleMakerCode", "TEXT", false, 0, null, 1));
                columns_FUNC345_GetCarModelInfoResponseCache_9.put("vehicleName", new TableInfo.Column("vehicleName", "TEXT", false, 0, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_FUNC345_GetCarModelInfoResponseCache_9, "dispatchModelType", new TableInfo.Column("dispatchModelType", "TEXT", false, 0, null, 1), 0);
                final Set<TableInfo.Index> indices9 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_FUNC345_GetCarModelInfoResponseCache_9 = new TableInfo("FUNC345_GetCarModelInfoResponseCache", columns_FUNC345_GetCarModelInfoResponseCache_9, foreignKeys, indices9);
                final TableInfo read_FUNC345_GetCarModelInfoResponseCache_9 = TableInfo.read(db, "FUNC345_GetCarModelInfoResponseCache");
                if (!info_FUNC345_GetCarModelInfoResponseCache_9.equals(read_FUNC345_GetCarModelInfoResponseCache_9)) {
                    return new RoomOpenHelper.ValidationResult(false, "FUNC345_GetCarModelInfoResponseCache(jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC345_GetCarModelInfoResponseCache).\n Expected:\n" + info_FUNC345_GetCarModelInfoResponseCache_9 + "\n Found:\n" + read_FUNC345_GetCarModelInfoResponseCache_9);
                }
                // Both counters are expected as required integers. A live table in which either
                // one accepts NULL fails here.
                final HashMap<String, TableInfo.Column> columns_FUNC459_GetPalUnreadCountResponseCache_10 = new HashMap<String, TableInfo.Column>(3);
                columns_FUNC459_GetPalUnreadCountResponseCache_10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns_FUNC459_GetPalUnreadCountResponseCache_10.put("unreadCount_messageCount", new TableInfo.Column("unreadCount_messageCount", "INTEGER", true, 0, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_FUNC459_GetPalUnreadCountResponseCache_10, "unreadCount_pdfCount", new TableInfo.Column("unreadCount_pdfCount", "INTEGER", true, 0, null, 1), 0);
                final Set<TableInfo.Index> indices10 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_FUNC459_GetPalUnreadCountResponseCache_10 = new TableInfo("FUNC459_GetPalUnreadCountResponseCache", columns_FUNC459_GetPalUnreadCountResponseCache_10, foreignKeys, indices10);
                final TableInfo read_FUNC459_GetPalUnreadCountResponseCache_10 = TableInfo.read(db, "FUNC459_GetPalUnreadCountResponseCache");
                if (!info_FUNC459_GetPalUnreadCountResponseCache_10.equals(read_FUNC459_GetPalUnreadCountResponseCache_10)) {
                    return new RoomOpenHelper.ValidationResult(false, "FUNC459_GetPalUnreadCountResponseCache(jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.FUNC459_GetPalUnreadCountResponseCache).\n Expected:\n" + info_FUNC459_GetPalUnreadCountResponseCache_10 + "\n Found:\n" + read_FUNC459_GetPalUnreadCountResponseCache_10);
                }
                // All four columns are expected NOT NULL, matching the DATA102_UserInfo CREATE
                // statement.
                final HashMap<String, TableInfo.Column> columns_DATA102_UserInfo_11 = new HashMap<String, TableInfo.Column>(4);
                columns_DATA102_UserInfo_11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns_DATA102_UserInfo_11.put("encryptedEmail", new TableInfo.Column("encryptedEmail", "TEXT", true, 0, null, 1));
                columns_DATA102_UserInfo_11.put("encryptedFormatted", new TableInfo.Column("encryptedFormatted", "TEXT", true, 0, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_DATA102_UserInfo_11, "termsAgreement", new TableInfo.Column("termsAgreement", "TEXT", true, 0, null, 1), 0);
                final Set<TableInfo.Index> indices11 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_DATA102_UserInfo_11 = new TableInfo("DATA102_UserInfo", columns_DATA102_UserInfo_11, foreignKeys, indices11);
                final TableInfo read_DATA102_UserInfo_11 = TableInfo.read(db, "DATA102_UserInfo");
                if (!info_DATA102_UserInfo_11.equals(read_DATA102_UserInfo_11)) {
                    return new RoomOpenHelper.ValidationResult(false, "DATA102_UserInfo(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA102_UserInfo).\n Expected:\n" + info_DATA102_UserInfo_11 + "\n Found:\n" + read_DATA102_UserInfo_11);
                }
                // Only id is required, and profileName is expected nullable.
                final HashMap<String, TableInfo.Column> columns_DATA104_UserProfile_12 = new HashMap<String, TableInfo.Column>(2);
                columns_DATA104_UserProfile_12.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_DATA104_UserProfile_12, "profileName", new TableInfo.Column("profileName", "TEXT", false, 0, null, 1), 0);
                final Set<TableInfo.Index> indices12 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_DATA104_UserProfile_12 = new TableInfo("DATA104_UserProfile", columns_DATA104_UserProfile_12, foreignKeys, indices12);
                final TableInfo read_DATA104_UserProfile_12 = TableInfo.read(db, "DATA104_UserProfile");
                if (!info_DATA104_UserProfile_12.equals(read_DATA104_UserProfile_12)) {
                    return new RoomOpenHelper.ValidationResult(false, "DATA104_UserProfile(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA104_UserProfile).\n Expected:\n" + info_DATA104_UserProfile_12 + "\n Found:\n" + read_DATA104_UserProfile_12);
                }
                // This spec and those for DATA272 and DATA275 differ only in the table name, since
                // the three tables share the id plus flag shape.
                final HashMap<String, TableInfo.Column> columns_DATA172_ReauthenticatedFlag_13 = new HashMap<String, TableInfo.Column>(2);
                columns_DATA172_ReauthenticatedFlag_13.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_DATA172_ReauthenticatedFlag_13, "flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, 1), 0);
                final Set<TableInfo.Index> indices13 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_DATA172_ReauthenticatedFlag_13 = new TableInfo("DATA172_ReauthenticatedFlag", columns_DATA172_ReauthenticatedFlag_13, foreignKeys, indices13);
                final TableInfo read_DATA172_ReauthenticatedFlag_13 = TableInfo.read(db, "DATA172_ReauthenticatedFlag");
                if (!info_DATA172_ReauthenticatedFlag_13.equals(read_DATA172_ReauthenticatedFlag_13)) {
                    return new RoomOpenHelper.ValidationResult(false, "DATA172_ReauthenticatedFlag(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA172_ReauthenticatedFlag).\n Expected:\n" + info_DATA172_ReauthenticatedFlag_13 + "\n Found:\n" + read_DATA172_ReauthenticatedFlag_13);
                }
                // Same column specs as FUNC306_GetVehicleInfoResponseCache except for the vin
                // column's name. Renaming a column in either CREATE statement must be mirrored
                // only in that table's own block here.
                final HashMap<String, TableInfo.Column> columns_DATA206_VehicleInfoList_14 = new HashMap<String, TableInfo.Column>(4);
                columns_DATA206_VehicleInfoList_14.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, 1));
                columns_DATA206_VehicleInfoList_14.put("vehicle_info_list_encrypted_vin", new TableInfo.Column("vehicle_info_list_encrypted_vin", "TEXT", false, 0, null, 1));
                columns_DATA206_VehicleInfoList_14.put("role", new TableInfo.Column("role", "INTEGER", false, 0, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_DATA206_VehicleInfoList_14, "memoryId", new TableInfo.Column("memoryId", "INTEGER", false, 0, null, 1), 0);
                final Set<TableInfo.Index> indices14 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_DATA206_VehicleInfoList_14 = new TableInfo("DATA206_VehicleInfoList", columns_DATA206_VehicleInfoList_14, foreignKeys, indices14);
                final TableInfo read_DATA206_VehicleInfoList_14 = TableInfo.read(db, "DATA206_VehicleInfoList");
                if (!info_DATA206_VehicleInfoList_14.equals(read_DATA206_VehicleInfoList_14)) {
                    return new RoomOpenHelper.ValidationResult(false, "DATA206_VehicleInfoList(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA206_VehicleInfoList).\n Expected:\n" + info_DATA206_VehicleInfoList_14 + "\n Found:\n" + read_DATA206_VehicleInfoList_14);
                }
                final HashMap<String, TableInfo.Column> columns_DATA272_NeedTokenRefreshFlag_15 = new HashMap<String, TableInfo.Column>(2);
                columns_DATA272_NeedTokenRefreshFlag_15.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_DATA272_NeedTokenRefreshFlag_15, "flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, 1), 0);
                final Set<TableInfo.Index> indices15 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_DATA272_NeedTokenRefreshFlag_15 = new TableInfo("DATA272_NeedTokenRefreshFlag", columns_DATA272_NeedTokenRefreshFlag_15, foreignKeys, indices15);
                final TableInfo read_DATA272_NeedTokenRefreshFlag_15 = TableInfo.read(db, "DATA272_NeedTokenRefreshFlag");
                if (!info_DATA272_NeedTokenRefreshFlag_15.equals(read_DATA272_NeedTokenRefreshFlag_15)) {
                    return new RoomOpenHelper.ValidationResult(false, "DATA272_NeedTokenRefreshFlag(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA272_NeedTokenRefreshFlag).\n Expected:\n" + info_DATA272_NeedTokenRefreshFlag_15 + "\n Found:\n" + read_DATA272_NeedTokenRefreshFlag_15);
                }
                // Capacity 11 for eleven columns. serviceName and relationId take key positions 1
                // and 2, and the nine flag and status integers are all expected NOT NULL with
                // position 0.
                final HashMap<String, TableInfo.Column> columns_DATA273_CarFlagList_16 = new HashMap<String, TableInfo.Column>(11);
                columns_DATA273_CarFlagList_16.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, 1));
                columns_DATA273_CarFlagList_16.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, 1));
                columns_DATA273_CarFlagList_16.put("sylevoAuthenticatedStatus", new TableInfo.Column("sylevoAuthenticatedStatus", "INTEGER", true, 0, null, 1));
                columns_DATA273_CarFlagList_16.put("conditionInfoGetStatus", new TableInfo.Column("conditionInfoGetStatus", "INTEGER", true, 0, null, 1));
                columns_DATA273_CarFlagList_16.put("badgeGetStatus", new TableInfo.Column("badgeGetStatus", "INTEGER", true, 0, null, 1));
                columns_DATA273_CarFlagList_16.put("getFailureFlag", new TableInfo.Column("getFailureFlag", "INTEGER", true, 0, null, 1));
                columns_DATA273_CarFlagList_16.put("notApplicableFlag", new TableInfo.Column("notApplicableFlag", "INTEGER", true, 0, null, 1));
                columns_DATA273_CarFlagList_16.put("sylevoAuthenticatedAllGetFlag", new TableInfo.Column("sylevoAuthenticatedAllGetFlag", "INTEGER", true, 0, null, 1));
                columns_DATA273_CarFlagList_16.put("warningBadgeExistFlag", new TableInfo.Column("warningBadgeExistFlag", "INTEGER", true, 0, null, 1));
                columns_DATA273_CarFlagList_16.put("limitedCardIdFlag", new TableInfo.Column("limitedCardIdFlag", "INTEGER", true, 0, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_DATA273_CarFlagList_16, "topDisplayableFlag", new TableInfo.Column("topDisplayableFlag", "INTEGER", true, 0, null, 1), 0);
                final Set<TableInfo.Index> indices16 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_DATA273_CarFlagList_16 = new TableInfo("DATA273_CarFlagList", columns_DATA273_CarFlagList_16, foreignKeys, indices16);
                final TableInfo read_DATA273_CarFlagList_16 = TableInfo.read(db, "DATA273_CarFlagList");
                if (!info_DATA273_CarFlagList_16.equals(read_DATA273_CarFlagList_16)) {
                    return new RoomOpenHelper.ValidationResult(false, "DATA273_CarFlagList(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList).\n Expected:\n" + info_DATA273_CarFlagList_16 + "\n Found:\n" + read_DATA273_CarFlagList_16);
                }
                // Unlike in DATA273, serviceName and relationId are not key columns here and carry
                // position 0. Only id has position 1.
                final HashMap<String, TableInfo.Column> columns_DATA274_CurrentSelectedCar_17 = new HashMap<String, TableInfo.Column>(4);
                columns_DATA274_CurrentSelectedCar_17.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns_DATA274_CurrentSelectedCar_17.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 0, null, 1));
                columns_DATA274_CurrentSelectedCar_17.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 0, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_DATA274_CurrentSelectedCar_17, "authorityType", new TableInfo.Column("authorityType", "TEXT", true, 0, null, 1), 0);
                final Set<TableInfo.Index> indices17 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_DATA274_CurrentSelectedCar_17 = new TableInfo("DATA274_CurrentSelectedCar", columns_DATA274_CurrentSelectedCar_17, foreignKeys, indices17);
                final TableInfo read_DATA274_CurrentSelectedCar_17 = TableInfo.read(db, "DATA274_CurrentSelectedCar");
                if (!info_DATA274_CurrentSelectedCar_17.equals(read_DATA274_CurrentSelectedCar_17)) {
                    return new RoomOpenHelper.ValidationResult(false, "DATA274_CurrentSelectedCar(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA274_CurrentSelectedCar).\n Expected:\n" + info_DATA274_CurrentSelectedCar_17 + "\n Found:\n" + read_DATA274_CurrentSelectedCar_17);
                }
                final HashMap<String, TableInfo.Column> columns_DATA275_UserAuthenticatedFlag_18 = new HashMap<String, TableInfo.Column>(2);
                columns_DATA275_UserAuthenticatedFlag_18.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_DATA275_UserAuthenticatedFlag_18, "flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, 1), 0);
                final Set<TableInfo.Index> indices18 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_DATA275_UserAuthenticatedFlag_18 = new TableInfo("DATA275_UserAuthenticatedFlag", columns_DATA275_UserAuthenticatedFlag_18, foreignKeys, indices18);
                final TableInfo read_DATA275_UserAuthenticatedFlag_18 = TableInfo.read(db, "DATA275_UserAuthenticatedFlag");
                if (!info_DATA275_UserAuthenticatedFlag_18.equals(read_DATA275_UserAuthenticatedFlag_18)) {
                    return new RoomOpenHelper.ValidationResult(false, "DATA275_UserAuthenticatedFlag(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA275_UserAuthenticatedFlag).\n Expected:\n" + info_DATA275_UserAuthenticatedFlag_18 + "\n Found:\n" + read_DATA275_UserAuthenticatedFlag_18);
                }
                // A required integer count beside the id key.
                final HashMap<String, TableInfo.Column> columns_DATA282_ContractDisplayVehicleCount_19 = new HashMap<String, TableInfo.Column>(2);
                columns_DATA282_ContractDisplayVehicleCount_19.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_DATA282_ContractDisplayVehicleCount_19, "contractDisplayVehicleCount", new TableInfo.Column("contractDisplayVehicleCount", "INTEGER", true, 0, null, 1), 0);
                final Set<TableInfo.Index> indices19 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_DATA282_ContractDisplayVehicleCount_19 = new TableInfo("DATA282_ContractDisplayVehicleCount", columns_DATA282_ContractDisplayVehicleCount_19, foreignKeys, indices19);
                final TableInfo read_DATA282_ContractDisplayVehicleCount_19 = TableInfo.read(db, "DATA282_ContractDisplayVehicleCount");
                if (!info_DATA282_ContractDisplayVehicleCount_19.equals(read_DATA282_ContractDisplayVehicleCount_19)) {
                    return new RoomOpenHelper.ValidationResult(false, "DATA282_ContractDisplayVehicleCount(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA282_ContractDisplayVehicleCount).\n Expected:\n" + info_DATA282_ContractDisplayVehicleCount_19 + "\n Found:\n" + read_DATA282_ContractDisplayVehicleCount_19);
                }
                // recipientId, issuerId and relationId are all expected nullable. Only id is
                // required.
                final HashMap<String, TableInfo.Column> columns_DATA309_ShareUserAuthorityRequestInfo_20 = new HashMap<String, TableInfo.Column>(4);
                columns_DATA309_ShareUserAuthorityRequestInfo_20.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns_DATA309_ShareUserAuthorityRequestInfo_20.put("recipientId", new TableInfo.Column("recipientId", "TEXT", false, 0, null, 1));
                columns_DATA309_ShareUserAuthorityRequestInfo_20.put("issuerId", new TableInfo.Column("issuerId", "TEXT", false, 0, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_DATA309_ShareUserAuthorityRequestInfo_20, "relationId", new TableInfo.Column("relationId", "TEXT", false, 0, null, 1), 0);
                final Set<TableInfo.Index> indices20 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_DATA309_ShareUserAuthorityRequestInfo_20 = new TableInfo("DATA309_ShareUserAuthorityRequestInfo", columns_DATA309_ShareUserAuthorityRequestInfo_20, foreignKeys, indices20);
                final TableInfo read_DATA309_ShareUserAuthorityRequestInfo_20 = TableInfo.read(db, "DATA309_ShareUserAuthorityRequestInfo");
                if (!info_DATA309_ShareUserAuthorityRequestInfo_20.equals(read_DATA309_ShareUserAuthorityRequestInfo_20)) {
                    return new RoomOpenHelper.ValidationResult(false, "DATA309_ShareUserAuthorityRequestInfo(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA309_ShareUserAuthorityRequestInfo).\n Expected:\n" + info_DATA309_ShareUserAuthorityRequestInfo_20 + "\n Found:\n" + read_DATA309_ShareUserAuthorityRequestInfo_20);
                }
                final HashMap<String, TableInfo.Column> columns_DATA381_PushNotificationInfo_21 = new HashMap<String, TableInfo.Column>(6);
                // id is declared in createAllTables as INTEGER PRIMARY KEY AUTOINCREMENT. It is still
                // described by the same spec as any single-column key here: NOT NULL, position 1.
                columns_DATA381_PushNotificationInfo_21.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns_DATA381_PushNotificationInfo_21.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                columns_DATA381_PushNotificationInfo_21.put("relationId", new TableInfo.Column("relationId", "TEXT", false, 0, null, 1));
                columns_DATA381_PushNotificationInfo_21.put("authorityType", new TableInfo.Column("authorityType", "TEXT", false, 0, null, 1));
                // tapFlag is expected NOT NULL while tapDateTime, next, is nullable, as in the
                // CREATE statement. category is the only required text column.
                columns_DATA381_PushNotificationInfo_21.put("tapFlag", new TableInfo.Column("tapFlag", "INTEGER", true, 0, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_DATA381_PushNotificationInfo_21, "tapDateTime", new TableInfo.Column("tapDateTime", "TEXT", false, 0, null, 1), 0);
                final Set<TableInfo.Index> indices21 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_DATA381_PushNotificationInfo_21 = new TableInfo("DATA381_PushNotificationInfo", columns_DATA381_PushNotificationInfo_21, foreignKeys, indices21);
                final TableInfo read_DATA381_PushNotificationInfo_21 = TableInfo.read(db, "DATA381_PushNotificationInfo");
                if (!info_DATA381_PushNotificationInfo_21.equals(read_DATA381_PushNotificationInfo_21)) {
                    return new RoomOpenHelper.ValidationResult(false, "DATA381_PushNotificationInfo(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA381_PushNotificationInfo).\n Expected:\n" + info_DATA381_PushNotificationInfo_21 + "\n Found:\n" + read_DATA381_PushNotificationInfo_21);
                }
                // Seven columns, with capacity 7. id and parameter are required, and the other
                // five text columns are nullable.
                final HashMap<String, TableInfo.Column> columns_DATA381_TscTspData_22 = new HashMap<String, TableInfo.Column>(7);
                columns_DATA381_TscTspData_22.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns_DATA381_TscTspData_22.put("parameter", new TableInfo.Column("parameter", "TEXT", true, 0, null, 1));
                columns_DATA381_TscTspData_22.put("hashedInternalMemberId", new TableInfo.Column("hashedInternalMemberId", "TEXT", false, 0, null, 1));
                columns_DATA381_TscTspData_22.put("hashedCardId", new TableInfo.Column("hashedCardId", "TEXT", false, 0, null, 1));
                columns_DATA381_TscTspData_22.put("authorityType", new TableInfo.Column("authorityType", "TEXT", false, 0, null, 1));
                columns_DATA381_TscTspData_22.put("brandType", new TableInfo.Column("brandType", "TEXT", false, 0, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_DATA381_TscTspData_22, "vehicleName", new TableInfo.Column("vehicleName", "TEXT", false, 0, null, 1), 0);
                final Set<TableInfo.Index> indices22 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_DATA381_TscTspData_22 = new TableInfo("DATA381_TscTspData", columns_DATA381_TscTspData_22, foreignKeys, indices22);
                final TableInfo read_DATA381_TscTspData_22 = TableInfo.read(db, "DATA381_TscTspData");
                if (!info_DATA381_TscTspData_22.equals(read_DATA381_TscTspData_22)) {
                    return new RoomOpenHelper.ValidationResult(false, "DATA381_TscTspData(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA381_TscTspData).\n Expected:\n" + info_DATA381_TscTspData_22 + "\n Found:\n" + read_DATA381_TscTspData_22);
                }
                // Nine columns. id and notificationCode are required, and the remaining seven text
                // columns are nullable, as in the CREATE statement.
                final HashMap<String, TableInfo.Column> columns_DATA381_LicenseBaseLicenseParameter_23 = new HashMap<String, TableInfo.Column>(9);
                columns_DATA381_LicenseBaseLicenseParameter_23.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns_DATA381_LicenseBaseLicenseParameter_23.put("notificationCode", new TableInfo.Column("notificationCode", "TEXT", true, 0, null, 1));
                columns_DATA381_LicenseBaseLicenseParameter_23.put("notificationOpportunity", new TableInfo.Column("notificationOpportunity", "TEXT", false, 0, null, 1));
                columns_DATA381_LicenseBaseLicenseParameter_23.put("typeId", new TableInfo.Column("typeId", "TEXT", false, 0, null, 1));
                columns_DATA381_LicenseBaseLicenseParameter_23.put("tokenType", new TableInfo.Column("tokenType", "TEXT", false, 0, null, 1));
                columns_DATA381_LicenseBaseLicenseParameter_23.put("licenseId", new TableInfo.Column("licenseId", "TEXT", false, 0, null, 1));
                columns_DATA381_LicenseBaseLicenseParameter_23.put("hashedRelationId", new TableInfo.Column("hashedRelationId", "TEXT", false, 0, null, 1));
                columns_DATA381_LicenseBaseLicenseParameter_23.put("authCode", new TableInfo.Column("authCode", "TEXT", false, 0, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_DATA381_LicenseBaseLicenseParameter_23, "ownerId", new TableInfo.Column("ownerId", "TEXT", false, 0, null, 1), 0);
                final Set<TableInfo.Index> indices23 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_DATA381_LicenseBaseLicenseParameter_23 = new TableInfo("DATA381_LicenseBaseLicenseParameter", columns_DATA381_LicenseBaseLicenseParameter_23, foreignKeys, indices23);
                final TableInfo read_DATA381_LicenseBaseLicenseParameter_23 = TableInfo.read(db, "DATA381_LicenseBaseLicenseParameter");
                if (!info_DATA381_LicenseBaseLicenseParameter_23.equals(read_DATA381_LicenseBaseLicenseParameter_23)) {
                    return new RoomOpenHelper.ValidationResult(false, "DATA381_LicenseBaseLicenseParameter(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA381_LicenseBaseLicenseParameter).\n Expected:\n" + info_DATA381_LicenseBaseLicenseParameter_23 + "\n Found:\n" + read_DATA381_LicenseBaseLicenseParameter_23);
                }
                // Another AUTOINCREMENT table, described like the others with id at key position
                // 1. parentId and recipientId are required, and recipientSubKey is nullable.
                final HashMap<String, TableInfo.Column> columns_DATA381_LicenseBaseRecipientInfo_24 = new HashMap<String, TableInfo.Column>(4);
                columns_DATA381_LicenseBaseRecipientInfo_24.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns_DATA381_LicenseBaseRecipientInfo_24.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, 1));
                columns_DATA381_LicenseBaseRecipientInfo_24.put("recipientId", new TableInfo.Column("recipientId", "TEXT", true, 0, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_DATA381_LicenseBaseRecipientInfo_24, "recipientSubKey", new TableInfo.Column("recipientSubKey", "TEXT", false, 0, null, 1), 0);
                final Set<TableInfo.Index> indices24 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_DATA381_LicenseBaseRecipientInfo_24 = new TableInfo("DATA381_LicenseBaseRecipientInfo", columns_DATA381_LicenseBaseRecipientInfo_24, foreignKeys, indices24);
                final TableInfo read_DATA381_LicenseBaseRecipientInfo_24 = TableInfo.read(db, "DATA381_LicenseBaseRecipientInfo");
                if (!info_DATA381_LicenseBaseRecipientInfo_24.equals(read_DATA381_LicenseBaseRecipientInfo_24)) {
                    return new RoomOpenHelper.ValidationResult(false, "DATA381_LicenseBaseRecipientInfo(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA381_LicenseBaseRecipientInfo).\n Expected:\n" + info_DATA381_LicenseBaseRecipientInfo_24 + "\n Found:\n" + read_DATA381_LicenseBaseRecipientInfo_24);
                }
                // serviceName and relationId take key positions 1 and 2, mirroring the key of
                // DATA273_CarFlagList, with a required authorityType beside them.
                final HashMap<String, TableInfo.Column> columns_DATA382_AddCarFlagList_25 = new HashMap<String, TableInfo.Column>(3);
                columns_DATA382_AddCarFlagList_25.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 1, null, 1));
                columns_DATA382_AddCarFlagList_25.put("relationId", new TableInfo.Column("relationId", "TEXT", true, 2, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_DATA382_AddCarFlagList_25, "authorityType", new TableInfo.Column("authorityType", "TEXT", true, 0, null, 1), 0);
                final Set<TableInfo.Index> indices25 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_DATA382_AddCarFlagList_25 = new TableInfo("DATA382_AddCarFlagList", columns_DATA382_AddCarFlagList_25, foreignKeys, indices25);
                final TableInfo read_DATA382_AddCarFlagList_25 = TableInfo.read(db, "DATA382_AddCarFlagList");
                if (!info_DATA382_AddCarFlagList_25.equals(read_DATA382_AddCarFlagList_25)) {
                    return new RoomOpenHelper.ValidationResult(false, "DATA382_AddCarFlagList(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA382_AddCarFlagList).\n Expected:\n" + info_DATA382_AddCarFlagList_25 + "\n Found:\n" + read_DATA382_AddCarFlagList_25);
                }
                // A one-column table. The map starts empty, and its only column, apiCode at key
                // position 1, goes in directly through putAndCreateSet.
                final HashMap<String, TableInfo.Column> columns_DATA390_TopDisplayDataAcquisitionFailurePerUser_26 = new HashMap<String, TableInfo.Column>(1);
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_DATA390_TopDisplayDataAcquisitionFailurePerUser_26, "apiCode", new TableInfo.Column("apiCode", "TEXT", true, 1, null, 1), 0);
                final Set<TableInfo.Index> indices26 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_DATA390_TopDisplayDataAcquisitionFailurePerUser_26 = new TableInfo("DATA390_TopDisplayDataAcquisitionFailurePerUser", columns_DATA390_TopDisplayDataAcquisitionFailurePerUser_26, foreignKeys, indices26);
                final TableInfo read_DATA390_TopDisplayDataAcquisitionFailurePerUser_26 = TableInfo.read(db, "DATA390_TopDisplayDataAcquisitionFailurePerUser");
                if (!info_DATA390_TopDisplayDataAcquisitionFailurePerUser_26.equals(read_DATA390_TopDisplayDataAcquisitionFailurePerUser_26)) {
                    return new RoomOpenHelper.ValidationResult(false, "DATA390_TopDisplayDataAcquisitionFailurePerUser(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA390_TopDisplayDataAcquisitionFailurePerUser).\n Expected:\n" + info_DATA390_TopDisplayDataAcquisitionFailurePerUser_26 + "\n Found:\n" + read_DATA390_TopDisplayDataAcquisitionFailurePerUser_26);
                }
                // A worked case. scope is the first column in the CREATE statement but gets key
                // position 3, because PRIMARY KEY lists client_id (1), then client_secret (2),
                // then scope (3). userId is the only column expected nullable.
                final HashMap<String, TableInfo.Column> columns_SampleAuthInfo_27 = new HashMap<String, TableInfo.Column>(6);
                columns_SampleAuthInfo_27.put("scope", new TableInfo.Column("scope", "TEXT", true, 3, null, 1));
                columns_SampleAuthInfo_27.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, 1));
                columns_SampleAuthInfo_27.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, 1));
                columns_SampleAuthInfo_27.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                columns_SampleAuthInfo_27.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_SampleAuthInfo_27, "client_secret", new TableInfo.Column("client_secret", "TEXT", true, 2, null, 1), 0);
                // This is the only table expecting indexes. Each IndexSpec is non-unique, covers
                // one column and sorts ascending, and its name must equal the one used in createAllTables.
                final Set<TableInfo.Index> indices27 = new HashSet<TableInfo.Index>(3);
                // Each Index takes a name, a uniqueness flag, the column list and one sort order
                // per column. A live index that is unique, covers other columns or sorts
                // descending compares unequal.
                indices27.add(new TableInfo.Index("index_SampleAuthInfo_client_id", false, Arrays.asList("client_id"), Arrays.asList("ASC")));
                indices27.add(new TableInfo.Index("index_SampleAuthInfo_client_secret", false, Arrays.asList("client_secret"), Arrays.asList("ASC")));
                indices27.add(new TableInfo.Index("index_SampleAuthInfo_scope", false, Arrays.asList("scope"), Arrays.asList("ASC")));
                final TableInfo info_SampleAuthInfo_27 = new TableInfo("SampleAuthInfo", columns_SampleAuthInfo_27, foreignKeys, indices27);
                final TableInfo read_SampleAuthInfo_27 = TableInfo.read(db, "SampleAuthInfo");
                if (!info_SampleAuthInfo_27.equals(read_SampleAuthInfo_27)) {
                    return new RoomOpenHelper.ValidationResult(false, "SampleAuthInfo(jp.co.melneren.mytoyotaplus.repository.local.internal.entity.SampleAuthInfo).\n Expected:\n" + info_SampleAuthInfo_27 + "\n Found:\n" + read_SampleAuthInfo_27);
                }
                // accessToken is the key at position 1. All six columns are expected NOT NULL, and
                // expiresIn is the only integer among them.
                final HashMap<String, TableInfo.Column> columns_AC902_AccessTokenResponseCache_28 = new HashMap<String, TableInfo.Column>(6);
                columns_AC902_AccessTokenResponseCache_28.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 1, null, 1));
                columns_AC902_AccessTokenResponseCache_28.put("tokenType", new TableInfo.Column("tokenType", "TEXT", true, 0, null, 1));
                columns_AC902_AccessTokenResponseCache_28.put("idToken", new TableInfo.Column("idToken", "TEXT", true, 0, null, 1));
                columns_AC902_AccessTokenResponseCache_28.put("expiresIn", new TableInfo.Column("expiresIn", "INTEGER", true, 0, null, 1));
                columns_AC902_AccessTokenResponseCache_28.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, 1));
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_AC902_AccessTokenResponseCache_28, "refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, 1), 0);
                final Set<TableInfo.Index> indices28 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_AC902_AccessTokenResponseCache_28 = new TableInfo("AC902_AccessTokenResponseCache", columns_AC902_AccessTokenResponseCache_28, foreignKeys, indices28);
                final TableInfo read_AC902_AccessTokenResponseCache_28 = TableInfo.read(db, "AC902_AccessTokenResponseCache");
                if (!info_AC902_AccessTokenResponseCache_28.equals(read_AC902_AccessTokenResponseCache_28)) {
                    return new RoomOpenHelper.ValidationResult(false, "AC902_AccessTokenResponseCache(jp.co.melneren.mytoyotaplus.repository.local.cache.oneid.entity.AC902_AccessTokenResponseCache).\n Expected:\n" + info_AC902_AccessTokenResponseCache_28 + "\n Found:\n" + read_AC902_AccessTokenResponseCache_28);
                }
                // Like DATA390, a single-column table whose key, str, is added straight through
                // putAndCreateSet.
                final HashMap<String, TableInfo.Column> columns_AC901_SampleResponseCache_29 = new HashMap<String, TableInfo.Column>(1);
                foreignKeys = app.prefs2.SetMapHelper.putAndCreateSet(columns_AC901_SampleResponseCache_29, "str", new TableInfo.Column("str", "TEXT", true, 1, null, 1), 0);
                final Set<TableInfo.Index> indices29 = new HashSet<TableInfo.Index>(0);
                final TableInfo info_AC901_SampleResponseCache_29 = new TableInfo("AC901_SampleResponseCache", columns_AC901_SampleResponseCache_29, foreignKeys, indices29);
                final TableInfo read_AC901_SampleResponseCache_29 = TableInfo.read(db, "AC901_SampleResponseCache");
                if (!info_AC901_SampleResponseCache_29.equals(read_AC901_SampleResponseCache_29)) {
                    return new RoomOpenHelper.ValidationResult(false, "AC901_SampleResponseCache(jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.AC901_SampleResponseCache).\n Expected:\n" + info_AC901_SampleResponseCache_29 + "\n Found:\n" + read_AC901_SampleResponseCache_29);
                }
                // Reached only after all 29 comparisons matched, so there is nothing to report and
                // the message is null.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c34a2fd5124509d3f26a935e987faba8", "c0f3ae5dc5dd2c3fe382aaa8dcd1cb46");
        // The helper configuration carries the context, the file name from the builder and
        // roomHelper as the callback. With Android's SQLite open helper, a null name means an
        // in-memory database.
        final SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(roomHelper).build();
        // The factory in the configuration decides which SupportSQLiteOpenHelper is made. This
        // method only passes the built configuration through.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    /**
     * Builds a new map on every call: each DAO type handed out by this database, none of which
     * needs a type converter.
     */
    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Exactly 20 keys, each the declared return type of one DAO getter below, and every one is
        // mapped to an empty list.
        final HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(app.cache6.VehicleInfoDaoBase.class, Collections.emptyList());
        map.put(app.dao.ReplaceAllDao.class, Collections.emptyList());
        map.put(app.dao.CarFlagDao.class, Collections.emptyList());
        map.put(RelationCacheDao.class, Collections.emptyList());
        map.put(app.dao.AuthUserCacheDao.class, Collections.emptyList());
        map.put(AbstractSessionHandler.class, Collections.emptyList());
        map.put(app.dao.LiveDataDao.class, Collections.emptyList());
        map.put(app.cache4.SettingsStore.class, Collections.emptyList());
        map.put(MemberDescriptorHandler.class, Collections.emptyList());
        map.put(ChargeInfoLiveDao.class, Collections.emptyList());
        map.put(app.dao.AbstractContractDisplayDao.class, Collections.emptyList());
        map.put(app.cache4.ResponseEntryStore.class, Collections.emptyList());
        map.put(app.dao.ApiCodeDao.class, Collections.emptyList());
        map.put(ListReplaceDao.class, Collections.emptyList());
        map.put(ProfileVehicleDao.class, Collections.emptyList());
        map.put(app.dao.UserCountSummary.class, Collections.emptyList());
        map.put(app.cache4.EntryCacheDao.class, Collections.emptyList());
        map.put(AbstractFieldAccessor.class, Collections.emptyList());
        map.put(SingleInsertDao.class, Collections.emptyList());
        map.put(app.dao.SingleRecordDao.class, Collections.emptyList());
        return map;
    }

    /**
     * assertNotMainThread throws when this is called on the main thread, unless main-thread
     * queries were allowed when the database was built. The method then empties all 29 tables in
     * one transaction. Whether or not that succeeds, it then checkpoints the log and may compact
     * the file.
     */
    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        // getOpenHelper() only reads a field. The handle it yields is fetched once
        // and used for every statement that follows, including those in the finally block.
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Deletes run in creation order, and none of them has a WHERE clause, so every row
            // goes. A table added to createAllTables needs a matching line here.
            db.execSQL("DELETE FROM `FUNC029_SpPassportInfo`");
            db.execSQL("DELETE FROM `FUNC029_CarInfo`");
            db.execSQL("DELETE FROM `FUNC029_LicenseInfo`");
            db.execSQL("DELETE FROM `FUNC029_AuthUserResponseCache`");
            db.execSQL("DELETE FROM `FUNC117_NotificationSettingResponseCache`");
            db.execSQL("DELETE FROM `FUNC119_SetNotificationSettingsResponseCache`");
            db.execSQL("DELETE FROM `FUNC135_GetUserProfileVehicleUserProfileResponseCache`");
            db.execSQL("DELETE FROM `FUNC306_GetVehicleInfoResponseCache`");
            db.execSQL("DELETE FROM `FUNC345_GetCarModelInfoResponseCache`");
            db.execSQL("DELETE FROM `FUNC459_GetPalUnreadCountResponseCache`");
            db.execSQL("DELETE FROM `DATA102_UserInfo`");
            db.execSQL("DELETE FROM `DATA104_UserProfile`");
            db.execSQL("DELETE FROM `DATA172_ReauthenticatedFlag`");
            db.execSQL("DELETE FROM `DATA206_VehicleInfoList`");
            db.execSQL("DELETE FROM `DATA272_NeedTokenRefreshFlag`");
            db.execSQL("DELETE FROM `DATA273_CarFlagList`");
            db.execSQL("DELETE FROM `DATA274_CurrentSelectedCar`");
            db.execSQL("DELETE FROM `DATA275_UserAuthenticatedFlag`");
            db.execSQL("DELETE FROM `DATA282_ContractDisplayVehicleCount`");
            db.execSQL("DELETE FROM `DATA309_ShareUserAuthorityRequestInfo`");
            // This table uses AUTOINCREMENT, and DELETE does not reset sqlite_sequence. If the
            // largest id issued before clearing was 12, the first row inserted afterwards without
            // an id gets 13.
            db.execSQL("DELETE FROM `DATA381_PushNotificationInfo`");
            db.execSQL("DELETE FROM `DATA381_TscTspData`");
            db.execSQL("DELETE FROM `DATA381_LicenseBaseLicenseParameter`");
            // The same holds for this AUTOINCREMENT table: its ids keep counting up from the last
            // one issued before the wipe.
            db.execSQL("DELETE FROM `DATA381_LicenseBaseRecipientInfo`");
            db.execSQL("DELETE FROM `DATA382_AddCarFlagList`");
            db.execSQL("DELETE FROM `DATA390_TopDisplayDataAcquisitionFailurePerUser`");
            db.execSQL("DELETE FROM `SampleAuthInfo`");
            db.execSQL("DELETE FROM `AC902_AccessTokenResponseCache`");
            db.execSQL("DELETE FROM `AC901_SampleResponseCache`");
            // setTransactionSuccessful runs only when all 29 deletes succeeded. An exception from any delete skips it
            // and goes straight to the finally block.
            setTransactionSuccessful();
        } finally {
            // endTransaction without the success mark rolls back. If the tenth DELETE throws, the
            // rows already removed from the first nine tables come back. The checkpoint and VACUUM
            // below still run, and the exception propagates after this finally block.
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When an enclosing transaction is still
            // open here, the compaction is skipped.
            if (!db.inTransaction()) {
                // VACUUM rebuilds the file and releases the pages freed by the deletes, so the
                // file on disk can shrink.
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Returns the single ShareUserAuthorityDao for this database, built on first use. The unlocked
     * read is the fast path once settingsDao is set. The second check inside synchronized (this)
     * stops two threads that both saw null from each creating an instance. All getters lock on
     * this, so first use of one DAO briefly waits on first use of another.
     */
    @Override
    public final app.dao.ReplaceAllDao getTimerChargeInfoDao() {
        if (this.settingsDao != null) {
            return this.settingsDao;
        }
        synchronized (this) {
            if (this.settingsDao == null) {
                this.settingsDao = new ShareUserAuthorityDao(this);
            }
            return this.settingsDao;
        }
    }

    /**
     * If the VehicleInfoDao constructor throws, cacheDao stays null and the exception leaves the
     * lock. The next call then tries construction again instead of returning a half-made DAO.
     */
    @Override
    public final app.cache6.VehicleInfoDaoBase getVehicleInfoCache() {
        if (this.cacheDao != null) {
            return this.cacheDao;
        }
        synchronized (this) {
            if (this.cacheDao == null) {
                this.cacheDao = new VehicleInfoDao(this);
            }
            return this.cacheDao;
        }
    }

    /**
     * The first call builds CarFlagDaoImpl with this database and stores it in accessTokenDao.
     * Every later call, from any thread, gets that same object.
     */
    @Override
    public final app.dao.CarFlagDao getLicenseInfoDao() {
        if (this.accessTokenDao != null) {
            return this.accessTokenDao;
        }
        synchronized (this) {
            if (this.accessTokenDao == null) {
                this.accessTokenDao = new CarFlagDaoImpl(this);
            }
            return this.accessTokenDao;
        }
    }

    /**
     * Returns an empty list from Arrays.asList with no arguments. The list is fixed-size, so
     * adding to it throws UnsupportedOperationException. The autoMigrationSpecs map is not read.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    /**
     * A new, empty, mutable HashSet on each call. No auto-migration spec class is required, which
     * agrees with getAutoMigrations producing no migrations.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final RelationCacheDao getAuthUserDao() {
        if (this.pushDao != null) {
            return this.pushDao;
        }
        synchronized (this) {
            if (this.pushDao == null) {
                this.pushDao = new CarModelInfoDao(this);
            }
            return this.pushDao;
        }
    }

    @Override
    public final app.dao.AuthUserCacheDao getCarModelInfoDao() {
        if (this.responseCacheDao != null) {
            return this.responseCacheDao;
        }
        synchronized (this) {
            if (this.responseCacheDao == null) {
                this.responseCacheDao = new AuthInfoDaoImpl(this);
            }
            return this.responseCacheDao;
        }
    }

    /**
     * Callers see only the AbstractSessionHandler type. The concrete UserProfileDao is held in
     * vehicleInfoDao.
     */
    @Override
    public final AbstractSessionHandler getPalUnreadCountDao() {
        if (this.vehicleInfoDao != null) {
            return this.vehicleInfoDao;
        }
        synchronized (this) {
            if (this.vehicleInfoDao == null) {
                this.vehicleInfoDao = new UserProfileDao(this);
            }
            return this.vehicleInfoDao;
        }
    }

    @Override
    public final app.dao.LiveDataDao getSecurityRepetitionDao() {
        if (this.passportDao != null) {
            return this.passportDao;
        }
        synchronized (this) {
            if (this.passportDao == null) {
                this.passportDao = new UserInfoDao(this);
            }
            return this.passportDao;
        }
    }

    @Override
    public final MemberDescriptorHandler getSettingsDao() {
        if (this.flagDao != null) {
            return this.flagDao;
        }
        synchronized (this) {
            if (this.flagDao == null) {
                this.flagDao = new TokenRefreshFlagDao(this);
            }
            return this.flagDao;
        }
    }

    @Override
    public final ChargeInfoLiveDao getNotificationDao() {
        if (this.tscDao != null) {
            return this.tscDao;
        }
        synchronized (this) {
            if (this.tscDao == null) {
                this.tscDao = new CurrentSelectedCarDao(this);
            }
            return this.tscDao;
        }
    }

    /**
     * Same pattern. The ContractDisplayDao is kept in carModelDao and returned as
     * AbstractContractDisplayDao.
     */
    @Override
    public final app.dao.AbstractContractDisplayDao getServicePlanDao() {
        if (this.carModelDao != null) {
            return this.carModelDao;
        }
        synchronized (this) {
            if (this.carModelDao == null) {
                this.carModelDao = new ContractDisplayDao(this);
            }
            return this.carModelDao;
        }
    }

    @Override
    public final app.cache4.SettingsStore getAccountDao() {
        if (this.tokenCacheDao != null) {
            return this.tokenCacheDao;
        }
        synchronized (this) {
            if (this.tokenCacheDao == null) {
                this.tokenCacheDao = new UnreadCountDao(this);
            }
            return this.tokenCacheDao;
        }
    }

    @Override
    public final app.dao.UserCountSummary getVehicleDao() {
        if (this.relationDao != null) {
            return this.relationDao;
        }
        synchronized (this) {
            if (this.relationDao == null) {
                this.relationDao = new PushNotificationDaoImpl(this);
            }
            return this.relationDao;
        }
    }

    /**
     * None of these DAO objects is released in this class. Each stays referenced from its field
     * for as long as this database object lives.
     */
    @Override
    public final SingleInsertDao getOptionDao() {
        if (this.carDao != null) {
            return this.carDao;
        }
        synchronized (this) {
            if (this.carDao == null) {
                this.carDao = new ReauthFlagDao(this);
            }
            return this.carDao;
        }
    }

    @Override
    public final app.dao.SingleRecordDao getContractDao() {
        if (this.authDao != null) {
            return this.authDao;
        }
        synchronized (this) {
            if (this.authDao == null) {
                this.authDao = new AuthenticatedFlagDao(this);
            }
            return this.authDao;
        }
    }

    @Override
    public final app.cache4.EntryCacheDao getDealerDao() {
        if (this.notificationDao != null) {
            return this.notificationDao;
        }
        synchronized (this) {
            if (this.notificationDao == null) {
                this.notificationDao = new SampleCacheDao(this);
            }
            return this.notificationDao;
        }
    }

    @Override
    public final ListReplaceDao getUserDao() {
        if (this.vehicleCacheDao != null) {
            return this.vehicleCacheDao;
        }
        synchronized (this) {
            if (this.vehicleCacheDao == null) {
                this.vehicleCacheDao = new AddCarFlagDao(this);
            }
            return this.vehicleCacheDao;
        }
    }

    /**
     * Same pattern. The NotificationSettingDao is kept in sharingDao and returned as
     * ResponseEntryStore.
     */
    @Override
    public final app.cache4.ResponseEntryStore getTokenDao() {
        if (this.sharingDao != null) {
            return this.sharingDao;
        }
        synchronized (this) {
            if (this.sharingDao == null) {
                this.sharingDao = new NotificationSettingDao(this);
            }
            return this.sharingDao;
        }
    }

    @Override
    public final AbstractFieldAccessor getSecurityDao() {
        if (this.recipientDao != null) {
            return this.recipientDao;
        }
        synchronized (this) {
            if (this.recipientDao == null) {
                this.recipientDao = new VehicleInfoListDao(this);
            }
            return this.recipientDao;
        }
    }

    @Override
    public final ProfileVehicleDao getDeviceDao() {
        if (this.licenseDao != null) {
            return this.licenseDao;
        }
        synchronized (this) {
            if (this.licenseDao == null) {
                this.licenseDao = new ProfileVehicleDaoImpl(this);
            }
            return this.licenseDao;
        }
    }

    /**
     * Same lazy pattern. The ApiCodeFailureDao is built once and stored in apiCodeFailureDao, and
     * later calls return it through the ApiCodeDao type.
     */
    @Override
    public final ApiCodeDao getProfileDao() {
        if (this.apiCodeFailureDao != null) {
            return this.apiCodeFailureDao;
        }
        synchronized (this) {
            if (this.apiCodeFailureDao == null) {
                this.apiCodeFailureDao = new ApiCodeFailureDao(this);
            }
            return this.apiCodeFailureDao;
        }
    }

    /**
     * Hands SpuiService this database, empty shadow-table and view maps, and the names of all 29
     * tables in creation order. The name list has to match createAllTables, and room_master_table is not in
     * it.
     */
    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because createAllTables declares no FTS table and no view. Every
        // name observed through this tracker is one of the plain tables listed below.
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // An observer can name only tables in this list, and Room rejects an unknown table name
        // when the observer is added. Keep these 29 names in step with createAllTables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "FUNC029_SpPassportInfo", "FUNC029_CarInfo", "FUNC029_LicenseInfo", "FUNC029_AuthUserResponseCache", "FUNC117_NotificationSettingResponseCache", "FUNC119_SetNotificationSettingsResponseCache", "FUNC135_GetUserProfileVehicleUserProfileResponseCache", "FUNC306_GetVehicleInfoResponseCache", "FUNC345_GetCarModelInfoResponseCache", "FUNC459_GetPalUnreadCountResponseCache", "DATA102_UserInfo", "DATA104_UserProfile", "DATA172_ReauthenticatedFlag", "DATA206_VehicleInfoList", "DATA272_NeedTokenRefreshFlag", "DATA273_CarFlagList", "DATA274_CurrentSelectedCar", "DATA275_UserAuthenticatedFlag", "DATA282_ContractDisplayVehicleCount", "DATA309_ShareUserAuthorityRequestInfo", "DATA381_PushNotificationInfo", "DATA381_TscTspData", "DATA381_LicenseBaseLicenseParameter", "DATA381_LicenseBaseRecipientInfo", "DATA382_AddCarFlagList", "DATA390_TopDisplayDataAcquisitionFailurePerUser", "SampleAuthInfo", "AC902_AccessTokenResponseCache", "AC901_SampleResponseCache");
    }
}
