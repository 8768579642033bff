/*
 * Supplies the Room database behind AppDatabase. createOpenHelper wraps a RoomOpenHelper whose
 * delegate builds the schema on first open, drops it on a destructive migration and compares every
 * table with hard-coded expectations after migrations. On each open the delegate stores the
 * connection and starts invalidation tracking before user callbacks run. The same table list
 * appears in createAllTables, dropAllTables, the checkN chain, createInvalidationTracker and
 * clearAllTables, so adding or renaming a table means changing all of them and raising the version
 * and identity hash to match. DAO getters build their implementation on first call under this
 * object's monitor and cache it in a volatile field, so callers share one DAO per getter.
 */
package jp.co.melneren.mytoyotaplus.repository.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase (version 17): 25 tables holding the config-site caches and a
 * few app-wide records. It creates, drops, validates and clears them, and each getter hands out
 * one lazily built DAO bound to this instance. Tables whose CREATE TABLE is given in
 * AppDatabase's migrations (or, for SampleAuthInfo, in UserDatabase_Impl) use that statement as it
 * stands; the others are built from the columns their DAO's insert adapter writes.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /** Identity hash of the schema below; written to room_master_table and checked on open. */
    private static final String IDENTITY_HASH = "28fbbd39bbb2d3217a70cd7baa43478f";

    /**
     * Each field below caches the DAO that one getter returns. The field is volatile so that the
     * unlocked first read in a getter sees either null or a fully constructed object published by
     * another thread. This one holds the CommonCacheDao returned by getConfigDao.
     */
    private volatile app.cache2.CommonCacheDao configDaoInstance;
    /**
     * Holds the HelpUrlDao that getAbstractRecordDao returns; it stays null until that getter
     * first runs.
     */
    private volatile app.cache2.HelpUrlDao abstractRecordDaoInstance;
    /**
     * Holds the BriviMexOperationDaoImpl handed out by getEntryCacheAccess.
     */
    private volatile app.cache2.BriviMexOperationDaoImpl entryCacheAccessInstance;
    /**
     * Holds the TutorialPictureDaoImpl handed out by getIdListDao.
     */
    private volatile app.cache2.TutorialPictureDaoImpl idListDaoInstance;
    /**
     * Holds the AppConfigFileDaoImpl handed out by getAppConfigFileDao.
     */
    private volatile app.cache2.AppConfigFileDaoImpl appConfigFileDaoInstance;
    /**
     * Holds the UrlCacheDaoImpl that getAbstractFontDao returns.
     */
    private volatile app.cache2.UrlCacheDaoImpl abstractFontDaoInstance;
    /**
     * Holds the RelateUrlCacheDaoImpl that getCarDataSource returns.
     */
    private volatile app.cache2.RelateUrlCacheDaoImpl carDataSourceInstance;
    /**
     * Holds the MessageBeforeLoginDaoImpl that getAbstractVersionDao returns.
     */
    private volatile app.cache2.MessageBeforeLoginDaoImpl abstractVersionDaoInstance;
    /**
     * Holds the JalriTixCacheDaoImpl handed out by getJalriTixCacheAccess.
     */
    private volatile app.cache2.JalriTixCacheDaoImpl jalriTixCacheAccessInstance;
    /**
     * Holds the CallNoDao that getOneIdCacheAccess returns.
     */
    private volatile app.cache2.CallNoDao oneIdCacheAccessInstance;
    /**
     * Holds the BelriVioDaoImpl that getServiceDao returns.
     */
    private volatile app.cache2.BelriVioDaoImpl serviceDaoInstance;
    /**
     * Holds the AuthorityConfigDaoImpl that getSettingDao returns, typed there as
     * AbstractPollingIntervalsDao.
     */
    private volatile app.cache2.AuthorityConfigDaoImpl settingDaoInstance;
    /**
     * Holds the TorsaRelDaoImpl handed out by getTorsaRelDao.
     */
    private volatile app.cache2.TorsaRelDaoImpl torsaRelDaoInstance;
    /**
     * Holds the AppStateDao that getAppDatabase2 returns as an AbstractAppStateDao.
     */
    private volatile app.dao.AppStateDao appDatabase2Instance;
    /**
     * Holds the MaintenanceDao that getAbstractRelateUrlDao returns.
     */
    private volatile app.cache2.MaintenanceDao abstractRelateUrlDaoInstance;
    /**
     * Holds the VersionCacheDaoImpl handed out by getSingleItemCacheAccess.
     */
    private volatile app.cache2.VersionCacheDaoImpl singleItemCacheAccessInstance;
    /**
     * Holds the ContractSiteFlagDaoImpl handed out by getSessionCacheDao.
     */
    private volatile app.cache2.ContractSiteFlagDaoImpl sessionCacheDaoInstance;
    /**
     * Holds the AuthInfoDao that getListedItemDao returns.
     */
    private volatile app.dao.AuthInfoDao listedItemDaoInstance;
    /**
     * Holds the RemoteServiceLicenseRankDao that getRecordDao returns.
     */
    private volatile app.dao.RemoteServiceLicenseRankDao recordDaoInstance;
    /**
     * Holds the OneIdCacheDaoImpl that getItemDao2 returns as an AbstractOneIdCacheDao.
     */
    private volatile app.cache2.OneIdCacheDaoImpl itemDao2Instance;
    /**
     * Holds the BatteryConfigDao that getObservableItemDao returns.
     */
    private volatile app.cache2.BatteryConfigDao observableItemDaoInstance;
    /**
     * Holds the DeviceTokenDao that getSingleRecordDao2 returns as an AbstractDeviceTokenDao.
     */
    private volatile app.dao.DeviceTokenDao singleRecordDao2Instance;
    /**
     * Holds the GalneDexCacheDaoImpl handed out by getItemDao.
     */
    private volatile app.cache2.GalneDexCacheDaoImpl itemDaoInstance;
    /**
     * Holds the RemoteMailCacheDaoImpl handed out by getProfileDao. getMailCacheDao constructs
     * nothing, so it has no field.
     */
    private volatile app.cache2.RemoteMailCacheDaoImpl profileDaoInstance;
    /**
     * Holds the TroubleCacheDaoImpl handed out by getTroubleDao.
     */
    private volatile app.cache2.TroubleCacheDaoImpl troubleDaoInstance;

    /**
     * Room calls this while the database object is being built. It only assembles the helper. The
     * file is opened later, when getWritableDatabase or getReadableDatabase is first called, and
     * that is when the delegate callbacks below run.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The number passed to the Delegate is the schema version kept in the file's user_version.
        // When the stored number is lower, RoomOpenHelper runs migrations or a destructive
        // fallback instead of onCreate, so raising it without a migration path fails the open
        // unless destructive fallback was allowed. The two hash arguments after the delegate are
        // the accepted identity and legacy hash. Both are the same constant, so only one stored
        // value passes.
        final RoomOpenHelper roomHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
            // Runs for a file with no schema, and again right after dropAllTables on a destructive
            // migration. Every statement uses IF NOT EXISTS, so running it against a file that
            // already has some of these tables does not fail; those existing tables are then
            // judged by onValidateSchema instead.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Only id and the four counters after it are NOT NULL; every other column here
                // accepts NULL. check0 expects exactly that split, column by column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CONF010_CommonCache` (`id` INTEGER NOT NULL, `wait_ms` INTEGER NOT NULL, `backgroundAbandonedTime_minute` INTEGER NOT NULL, `corporationLimitFirstReadsNumber` INTEGER NOT NULL, `corporationLimitAdditionalReadsNumber` INTEGER NOT NULL, `digitalKeyButtonVisible` INTEGER, `digitalKeyStartScheme` TEXT, `digitalKeyIOsStore` TEXT, `digitalKeyAndroidStore` TEXT, `digitalKeyWebSite` TEXT, `driveRecordButtonVisible` INTEGER, `driveRecordStartScheme` TEXT, `driveRecordIOsStore` TEXT, `driveRecordAndroidStore` TEXT, `moviLinkButtonVisible` INTEGER, `moviLinkStartScheme` TEXT, `moviLinkIOsStore` TEXT, `moviLinkAndroidStore` TEXT, `security` INTEGER, `transition` INTEGER, `nonTransition` INTEGER, `opsDetailLink` TEXT, `opsPrice` INTEGER, `opsUnit1` TEXT, `opsUnit2` TEXT, `opsUnit3` TEXT, `ops2Price` INTEGER, `ops2Unit1` TEXT, `ops2Unit2` TEXT, `ops2Unit3` TEXT, `ops2DetailLink` TEXT, `naviDetailLink` TEXT, `naviPrice` INTEGER, `naviUnit1` TEXT, `naviUnit2` TEXT, `naviUnit3` TEXT, `airconDetailLink` TEXT, `airconDetailLinkToyota` TEXT, `airconDetailLinkLexus` TEXT, `airconPrice` INTEGER, `airconUnit1` TEXT, `airconUnit2` TEXT, `airconUnit3` TEXT, `searchDetailLink` TEXT, `searchPrice` INTEGER, `searchUnit1` TEXT, `searchUnit2` TEXT, `searchUnit3` TEXT, `wifiDetailLinkToyota` TEXT, `wifiDetailLinkLexus` TEXT, `wifiDetailLinkSubaru` TEXT, `wifiPrice` INTEGER, `wifiUnit1` TEXT, `wifiUnit2` TEXT, `wifiUnit3` TEXT, `chargeStationDetailLink` TEXT, `chargeStationPrice` INTEGER, `chargeStationUnit1` TEXT, `chargeStationUnit2` TEXT, `chargeStationUnit3` TEXT, `optionAgreementsOPS_title` TEXT, `optionAgreementsOPS_introduction` TEXT, `optionAgreementsOPS_overview` TEXT, `optionAgreementsOPS_description` TEXT, `optionAgreementsOPS_unitprice` INTEGER, `optionAgreementsOPS_optName` TEXT, `optionAgreementsOPS_detailsLink` TEXT, `optionAgreementsOPS_detailsLinkNote` TEXT, `optionAgreementsOPS_entryNote` TEXT, `optionAgreementsOPS_note` TEXT, `optionAgreementsNavi_title` TEXT, `optionAgreementsNavi_introduction` TEXT, `optionAgreementsNavi_overview` TEXT, `optionAgreementsNavi_description` TEXT, `optionAgreementsNavi_unitprice` INTEGER, `optionAgreementsNavi_optName` TEXT, `optionAgreementsNavi_detailsLink` TEXT, `optionAgreementsNavi_detailsLinkNote` TEXT, `optionAgreementsNavi_entryNote` TEXT, `optionAgreementsNavi_note` TEXT, `optionAgreementsAircon_title` TEXT, `optionAgreementsAircon_introduction` TEXT, `optionAgreementsAircon_overview` TEXT, `optionAgreementsAircon_description` TEXT, `optionAgreementsAircon_unitprice` INTEGER, `optionAgreementsAircon_optName` TEXT, `optionAgreementsAircon_detailsLink` TEXT, `optionAgreementsAircon_detailsLinkNote` TEXT, `optionAgreementsAircon_entryNote` TEXT, `optionAgreementsAircon_note` TEXT, PRIMARY KEY(`id`))");
                // All 66 columns after id are nullable TEXT, laid out as three prefixed groups of
                // 22 that share the same suffixes. check1 expects the same set.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CONF009_HelpUrlCache` (`id` INTEGER NOT NULL, `toyota_helpTop` TEXT, `toyota_noticeHelp` TEXT, `toyota_profileHelp` TEXT, `toyota_securityHelp` TEXT, `toyota_securityPositionHelp` TEXT, `toyota_galnedexHelp` TEXT, `toyota_SelterelHelp` TEXT, `toyota_SelterelTimerHelp` TEXT, `toyota_healthCheckHelp` TEXT, `toyota_airconHelp` TEXT, `toyota_airconConventionalHelp` TEXT, `toyota_airconConventionalIntegrateHelp` TEXT, `toyota_airconEConnectHelp` TEXT, `toyota_airconEConnectIntegrateHelp` TEXT, `toyota_aircon18PHVHelp` TEXT, `toyota_batteryHelp` TEXT, `toyota_authorityGrantHelp` TEXT, `toyota_authorityReceiptHelp` TEXT, `toyota_remomentenHelp` TEXT, `toyota_appSettingHelp` TEXT, `toyota_driveDiagnoseHelp` TEXT, `toyota_jalriTixHelp` TEXT, `lexus_helpTop` TEXT, `lexus_noticeHelp` TEXT, `lexus_profileHelp` TEXT, `lexus_securityHelp` TEXT, `lexus_securityPositionHelp` TEXT, `lexus_galnedexHelp` TEXT, `lexus_SelterelHelp` TEXT, `lexus_SelterelTimerHelp` TEXT, `lexus_healthCheckHelp` TEXT, `lexus_airconHelp` TEXT, `lexus_airconConventionalHelp` TEXT, `lexus_airconConventionalIntegrateHelp` TEXT, `lexus_airconEConnectHelp` TEXT, `lexus_airconEConnectIntegrateHelp` TEXT, `lexus_aircon18PHVHelp` TEXT, `lexus_batteryHelp` TEXT, `lexus_authorityGrantHelp` TEXT, `lexus_authorityReceiptHelp` TEXT, `lexus_remomentenHelp` TEXT, `lexus_appSettingHelp` TEXT, `lexus_driveDiagnoseHelp` TEXT, `lexus_jalriTixHelp` TEXT, `oem_helpTop` TEXT, `oem_noticeHelp` TEXT, `oem_profileHelp` TEXT, `oem_securityHelp` TEXT, `oem_securityPositionHelp` TEXT, `oem_galnedexHelp` TEXT, `oem_SelterelHelp` TEXT, `oem_SelterelTimerHelp` TEXT, `oem_healthCheckHelp` TEXT, `oem_airconHelp` TEXT, `oem_airconConventionalHelp` TEXT, `oem_airconConventionalIntegrateHelp` TEXT, `oem_airconEConnectHelp` TEXT, `oem_airconEConnectIntegrateHelp` TEXT, `oem_aircon18PHVHelp` TEXT, `oem_batteryHelp` TEXT, `oem_authorityGrantHelp` TEXT, `oem_authorityReceiptHelp` TEXT, `oem_remomentenHelp` TEXT, `oem_appSettingHelp` TEXT, `oem_driveDiagnoseHelp` TEXT, `oem_jalriTixHelp` TEXT, PRIMARY KEY(`id`))");
                // Every setting after the key is a nullable INTEGER, so a row may leave any of
                // them NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CONF018_BriviMexOperationCache` (`id` INTEGER NOT NULL, `pollingCount` INTEGER, `pollingInterval` INTEGER, `sleepTime` INTEGER, `reservationNum` INTEGER, PRIMARY KEY(`id`))");
                // Keyed by number rather than id. picture is the only other column and must be
                // non-null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CONF006_TutorialPictureCache` (`number` INTEGER NOT NULL, `picture` TEXT NOT NULL, PRIMARY KEY(`number`))");
                // A TEXT primary key is not an alias of SQLite's rowid. SQLite would allow NULL in
                // such a key unless it is declared NOT NULL, as it is here, so a missing saveTo is
                // rejected. configUrl may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CONF007_AppConfigFileListCache` (`saveTo` TEXT NOT NULL, `configUrl` TEXT, PRIMARY KEY(`saveTo`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CONF015_UrlCache` (`id` INTEGER NOT NULL, `t21ContractUrl` TEXT, `t19ContractUrl` TEXT, `l21ContractUrl` TEXT, `l19ContractUrl` TEXT, `oemContractUrl` TEXT, `registerTConnectWebUrl` TEXT, `optionContract21Url` TEXT, `optionContract19Url` TEXT, `tOption21ContractUrl` TEXT, `lOption21ContractUrl` TEXT, `tOption19ContractUrl` TEXT, `lOption19ContractUrl` TEXT, `oOptionContractUrl` TEXT, `tSupportAddress21ContractUrl` TEXT, `lSupportAddress21ContractUrl` TEXT, `oSupportAddress21ContractUrl` TEXT, `noticeUrl` TEXT, `noticeSheetUrl` TEXT, `noticeSsoURL` TEXT, `toyotaNoticeUrl` TEXT, `toyotaNoticeSheetUrl` TEXT, `toyotaNoticeSsoUrl` TEXT, `lexusNoticeUrl` TEXT, `lexusNoticeSheetUrl` TEXT, `lexusNoticeSsoUrl` TEXT, `subaruNoticeURL` TEXT, `subaruNoticeSheetURL` TEXT, `subaruNoticeSsoURL` TEXT, `inquiryURL` TEXT, `inquiryAppURL` TEXT, `inquiryAppURLLexus` TEXT, `inquiryAppURLOem` TEXT, `rulesGLinkUrl` TEXT, `rulesGLinkLiteUrl` TEXT, `rulesGSecurityUrl` TEXT, `rulesTConnectUrl` TEXT, `rulesZennoViaUrl` TEXT, `rulesRemoteStartUrl` TEXT, `rulesBriviMexUrl` TEXT, `privacyTconnectUrl` TEXT, `privacyGLinkUrl` TEXT, `rulesOemUrl` TEXT, `privacyOemUrl` TEXT, `rulesOemRemoteStartUrl` TEXT, `toyotaMaintenanceNoteUrl` TEXT, `toyotaPurchaseSupportUrl` TEXT, `lexusPurchaseServiceUrl` TEXT, `functionProposalUrl` TEXT, `toyotaGateUrl` TEXT, `lexusGateUrl` TEXT, `toyotaDealerMessageUrl` TEXT, `lexusDealerMessageUrl` TEXT, `toyotaDomainUrl` TEXT, `toyotaContractPath` TEXT, `toyotaNoticePath` TEXT, `toyotaRegistDealerPath` TEXT, `experienceSite` TEXT, `lexusChargeStation` TEXT, `driveRecorderCautionToyota` TEXT, `driveRecorderCautionLexus` TEXT, `driveRecorderSettingToyota` TEXT, `driveRecorderSettingLexus` TEXT, `softwareVersionCheckToyota` TEXT, `softwareVersionCheckLexus` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CONF016_RelateUrlCache` (`id` INTEGER NOT NULL, `relatedServicesUrl_i` TEXT, `relatedServicesUrl_a` TEXT, `toyotaRelatedServicesUrl_i` TEXT, `toyotaRelatedServicesUrl_a` TEXT, `lexusRelatedServicesUrl_i` TEXT, `lexusRelatedServicesUrl_a` TEXT, `subaruRelatedServicesUrl_i` TEXT, `subaruRelatedServicesUrl_a` TEXT, `privacyPolicyUrl` TEXT, `appTermsOfServiceUrl` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CONF003_MessageBeforeLoginCache` (`id` INTEGER NOT NULL, `title` TEXT, `body` TEXT, `referenceTitle` TEXT, `referenceUrl` TEXT, PRIMARY KEY(`id`))");
                // Written without backquotes. The table and column names are plain identifiers, so
                // SQLite stores the same names, and the quoted DROP and DELETE statements and
                // check8 still refer to this table.
                db.execSQL("CREATE TABLE IF NOT EXISTS CONF023_JalriTixCache (id INTEGER NOT NULL, numberOfHistoryMonth INTEGER NOT NULL, PRIMARY KEY(id))");
                // Nine nullable TEXT columns after the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CONF014_CallNoCache` (`id` INTEGER NOT NULL, `tCrown` TEXT, `tGbook` TEXT, `tops` TEXT, `topsPlus` TEXT, `lDesk` TEXT, `lGLink` TEXT, `subaru` TEXT, `immobiLDesk` TEXT, `immobiSecurityDesk` TEXT, PRIMARY KEY(`id`))");
                // One nullable INTEGER after the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CONF017_BelriVioCache` (`id` INTEGER NOT NULL, `longside_pixel` INTEGER, PRIMARY KEY(`id`))");
                // Both polling intervals are NOT NULL, so an insert must supply them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CONF020_AuthorityConfigCache` (`id` INTEGER NOT NULL, `checkRequestApprovalPollingInterval` INTEGER NOT NULL, `checkRecipientRequestPollingInterval` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Every column here, the TEXT URLs included, is NOT NULL, so an insert that leaves
                // any of them null fails with a constraint error. check12 expects notNull on all
                // 12 columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS CONF022_TorsaRelCache (id INTEGER NOT NULL, pcSiteUrl TEXT NOT NULL, toyota_aioiUrl TEXT NOT NULL, toyota_tokyokaijyoUrl TEXT NOT NULL, toyota_mitsuisumitomoUrl TEXT NOT NULL, toyota_sompojapanUrl TEXT NOT NULL, lexusPcSiteUrl TEXT NOT NULL, lexus_aioiUrl TEXT NOT NULL, lexus_tokyokaijyoUrl TEXT NOT NULL, lexus_mitsuisumitomoUrl TEXT NOT NULL, lexus_sompojapanUrl TEXT NOT NULL, numberOfHistoryMonth INTEGER NOT NULL, PRIMARY KEY(id))");
                // lastActiveTime is a NOT NULL INTEGER. Nothing in this class writes a row, so the
                // table starts empty after creation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppState` (`id` INTEGER NOT NULL, `lastActiveTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CONF001_MaintenanceCache` (`id` INTEGER NOT NULL, `title` TEXT, `body` TEXT, `fromTo` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CONF005_VersionCache` (`id` INTEGER NOT NULL, `version` TEXT, PRIMARY KEY(`id`))");
                // Unquoted like CONF023_JalriTixCache; flag is a NOT NULL INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS DATA623_ContractSiteTransitionFlag (id INTEGER NOT NULL, flag INTEGER NOT NULL, PRIMARY KEY(id))");
                // The composite key lists client_id, client_secret and scope in that order, which
                // gives the key positions 1, 2 and 3 that check17 expects, even though scope is
                // declared first. Example: two rows with the same client_id and client_secret but
                // different scopes are distinct keys, while a row repeating all three conflicts
                // with the first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SampleAuthInfo` (`scope` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `userId` TEXT, `client_id` TEXT NOT NULL, `client_secret` TEXT NOT NULL, PRIMARY KEY(`client_id`, `client_secret`, `scope`))");
                // These three single-column indexes come in addition to the composite key. Their
                // names and ASC order must stay as check17 lists them, because a renamed or
                // missing index fails validation.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_SampleAuthInfo_client_id` ON `SampleAuthInfo` (`client_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_SampleAuthInfo_client_secret` ON `SampleAuthInfo` (`client_secret`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_SampleAuthInfo_scope` ON `SampleAuthInfo` (`scope`)");
                // Keyed by licenseRank, with no id column; both service columns are NOT NULL
                // INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS DATA596_RemoteServiceLicenseRank (licenseRank INTEGER NOT NULL, remoteService INTEGER NOT NULL, locationService INTEGER NOT NULL, PRIMARY KEY(licenseRank))");
                // All 13 TEXT columns after id are NOT NULL, so a cached row must carry every
                // value. check19 expects the same.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CONF008_OneIdCache` (`id` INTEGER NOT NULL, `authz` TEXT NOT NULL, `token` TEXT NOT NULL, `refresh` TEXT NOT NULL, `revoke` TEXT NOT NULL, `userinfo` TEXT NOT NULL, `reject` TEXT NOT NULL, `federation` TEXT NOT NULL, `scope` TEXT NOT NULL, `helpUrl` TEXT NOT NULL, `getUrl` TEXT NOT NULL, `reference` TEXT NOT NULL, `sylevo` TEXT NOT NULL, `devAuth` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Three nullable INTEGER settings, then two nullable TEXT URLs.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CONF011_BatteryConfigCache` (`id` INTEGER NOT NULL, `pollingCount` INTEGER, `pollingInterval` INTEGER, `uploadInterval` INTEGER, `chargeStationSearchUrl` TEXT, `hydrogenStationSearchUrl` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DATA079_DeviceToken` (`id` INTEGER NOT NULL, `deviceToken` TEXT, PRIMARY KEY(`id`))");
                // locationHorizontalAccuracy is the only REAL column in this schema; check22
                // expects REAL affinity for it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CONF013_GalneDexCache` (`id` INTEGER NOT NULL, `zoomLevel` INTEGER, `bufferSize` INTEGER, `locationHorizontalAccuracy` REAL, `beepCount` INTEGER, `hazardCount` INTEGER, `mapBaseUrl` TEXT, `baseUrl` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CONF021_DorraTorMailCache` (`id` INTEGER NOT NULL, `toyotaUrl` TEXT, `toyota19Url` TEXT, `lexusUrl` TEXT, `lexus19Url` TEXT, PRIMARY KEY(`id`))");
                // The composite key (userType, menuNo) lets the same menuNo appear once per
                // userType. Every column is NOT NULL, including launchExternalApplication, which
                // is stored as INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CONF019_TroubleCache` (`userType` TEXT NOT NULL, `menuNo` TEXT NOT NULL, `itemName` TEXT NOT NULL, `url` TEXT NOT NULL, `launchExternalApplication` INTEGER NOT NULL, `remoteMainteTransCallbackUrl` TEXT NOT NULL, PRIMARY KEY(`userType`, `menuNo`))");
                // room_master_table belongs to Room. It is created here but left out of
                // dropAllTables, clearAllTables and the invalidation tracker, so the stored hash
                // survives those operations.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE targets the fixed row key 42, the row RoomOpenHelper reads
                // back when it checks identity. Running this again therefore overwrites the stored
                // hash instead of adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            // Used for a destructive migration. Every table of this schema is dropped with its
            // data, and RoomOpenHelper then calls createAllTables to rebuild them empty. No table
            // declares a foreign key, so the drop order has no effect on success.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `CONF010_CommonCache`");
                db.execSQL("DROP TABLE IF EXISTS `CONF009_HelpUrlCache`");
                db.execSQL("DROP TABLE IF EXISTS `CONF018_BriviMexOperationCache`");
                db.execSQL("DROP TABLE IF EXISTS `CONF006_TutorialPictureCache`");
                db.execSQL("DROP TABLE IF EXISTS `CONF007_AppConfigFileListCache`");
                db.execSQL("DROP TABLE IF EXISTS `CONF015_UrlCache`");
                db.execSQL("DROP TABLE IF EXISTS `CONF016_RelateUrlCache`");
                db.execSQL("DROP TABLE IF EXISTS `CONF003_MessageBeforeLoginCache`");
                db.execSQL("DROP TABLE IF EXISTS `CONF023_JalriTixCache`");
                db.execSQL("DROP TABLE IF EXISTS `CONF014_CallNoCache`");
                db.execSQL("DROP TABLE IF EXISTS `CONF017_BelriVioCache`");
                db.execSQL("DROP TABLE IF EXISTS `CONF020_AuthorityConfigCache`");
                db.execSQL("DROP TABLE IF EXISTS `CONF022_TorsaRelCache`");
                db.execSQL("DROP TABLE IF EXISTS `AppState`");
                db.execSQL("DROP TABLE IF EXISTS `CONF001_MaintenanceCache`");
                db.execSQL("DROP TABLE IF EXISTS `CONF005_VersionCache`");
                db.execSQL("DROP TABLE IF EXISTS `DATA623_ContractSiteTransitionFlag`");
                db.execSQL("DROP TABLE IF EXISTS `SampleAuthInfo`");
                db.execSQL("DROP TABLE IF EXISTS `DATA596_RemoteServiceLicenseRank`");
                db.execSQL("DROP TABLE IF EXISTS `CONF008_OneIdCache`");
                db.execSQL("DROP TABLE IF EXISTS `CONF011_BatteryConfigCache`");
                db.execSQL("DROP TABLE IF EXISTS `DATA079_DeviceToken`");
                db.execSQL("DROP TABLE IF EXISTS `CONF013_GalneDexCache`");
                db.execSQL("DROP TABLE IF EXISTS `CONF021_DorraTorMailCache`");
                db.execSQL("DROP TABLE IF EXISTS `CONF019_TroubleCache`");
                // Callbacks registered on the builder are told only after all drops have run, in
                // registration order. mCallbacks is null when none were added, hence the guard.
                if (mCallbacks != null) {
                    for (int i = 0, n = mCallbacks.size(); i < n; i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            // RoomOpenHelper calls this after the tables exist and the identity hash is recorded,
            // and only for a file that had no schema. An upgrade, even a destructive one, goes
            // through the migration path and does not reach it.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0, n = mCallbacks.size(); i < n; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection in RoomDatabase's mDatabase before anything else, so
                // any query made from the callbacks below already has a database to run on.
                mDatabase = db;
                // Initialises the invalidation tracker on this connection. It runs before the
                // callbacks so that DAO or observer use inside them finds the tracker ready.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0, n = mCallbacks.size(); i < n; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Runs before the migration steps. DBUtil removes the FTS content sync triggers Room
            // maintains, so a migration that rewrites tables does not fire them.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Runs after the migrations and their validation. This schema has no FTS tables or
            // views, so no triggers need to be restored.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Compares every table with the schema this class creates; the first mismatch fails
            // the open with the expected and the found description.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // RoomOpenHelper calls this after migrations, and after createAllTables when the
                // file already held tables. For a brand-new empty file the check is skipped.
                RoomOpenHelper.ValidationResult result;
                // check0 to check24 follow the createAllTables order. The chain stops at the first
                // invalid result, so the message names only that table and later tables are not
                // read.
                result = check0(db);
                if (!result.isValid) {
                    return result;
                }
                result = check1(db);
                if (!result.isValid) {
                    return result;
                }
                result = check2(db);
                if (!result.isValid) {
                    return result;
                }
                result = check3(db);
                if (!result.isValid) {
                    return result;
                }
                result = check4(db);
                if (!result.isValid) {
                    return result;
                }
                result = check5(db);
                if (!result.isValid) {
                    return result;
                }
                result = check6(db);
                if (!result.isValid) {
                    return result;
                }
                result = check7(db);
                if (!result.isValid) {
                    return result;
                }
                result = check8(db);
                if (!result.isValid) {
                    return result;
                }
                result = check9(db);
                if (!result.isValid) {
                    return result;
                }
                result = check10(db);
                if (!result.isValid) {
                    return result;
                }
                result = check11(db);
                if (!result.isValid) {
                    return result;
                }
                result = check12(db);
                if (!result.isValid) {
                    return result;
                }
                result = check13(db);
                if (!result.isValid) {
                    return result;
                }
                result = check14(db);
                if (!result.isValid) {
                    return result;
                }
                result = check15(db);
                if (!result.isValid) {
                    return result;
                }
                result = check16(db);
                if (!result.isValid) {
                    return result;
                }
                result = check17(db);
                if (!result.isValid) {
                    return result;
                }
                result = check18(db);
                if (!result.isValid) {
                    return result;
                }
                result = check19(db);
                if (!result.isValid) {
                    return result;
                }
                result = check20(db);
                if (!result.isValid) {
                    return result;
                }
                result = check21(db);
                if (!result.isValid) {
                    return result;
                }
                result = check22(db);
                if (!result.isValid) {
                    return result;
                }
                result = check23(db);
                if (!result.isValid) {
                    return result;
                }
                result = check24(db);
                if (!result.isValid) {
                    return result;
                }
                // Reached only when every check passed; a valid result needs no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The name from the configuration becomes the file name, and a null name gives an
        // in-memory database. roomHelper is the callback the platform helper invokes for create,
        // upgrade and open.
        final SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(roomHelper).build();
        // The factory comes from the builder configuration, so another SupportSQLiteOpenHelper
        // implementation can be plugged in without changing this class.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    /** Compares the live table with the expected one; valid when they are equal. */
    private static RoomOpenHelper.ValidationResult compare(SupportSQLiteDatabase db, TableInfo expected) {
        final TableInfo found = TableInfo.read(db, expected.name);
        // TableInfo compares each column's name, not-null flag, primary key placement and the
        // SQLite type affinity derived from the type string, not the exact string, so a column
        // found as INT still matches an expected INTEGER. Example: if a file held
        // digitalKeyButtonVisible as INTEGER NOT NULL, the found notNull of true would differ from
        // check0's false, and this branch would return invalid.
        if (!expected.equals(found)) {
            // The message starts with the table name and then prints both descriptions, e.g.
            // "CONF010_CommonCache." followed by the expected and found column maps.
            // RoomOpenHelper puts this text into the exception it throws.
            return new RoomOpenHelper.ValidationResult(false, expected.name + ".\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Expected shape of CONF010_CommonCache; the map is sized for its 90 columns. Each Column
     * gives the name, declared type, notNull, the 1-based position in the primary key (0 for
     * none), an expected default and CREATED_FROM_ENTITY. With a null default and that source
     * flag, the file's DEFAULT clause is not checked.
     */
    private static RoomOpenHelper.ValidationResult check0(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(90);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("wait_ms", new TableInfo.Column("wait_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("backgroundAbandonedTime_minute", new TableInfo.Column("backgroundAbandonedTime_minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("corporationLimitFirstReadsNumber", new TableInfo.Column("corporationLimitFirstReadsNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("corporationLimitAdditionalReadsNumber", new TableInfo.Column("corporationLimitAdditionalReadsNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("digitalKeyButtonVisible", new TableInfo.Column("digitalKeyButtonVisible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("digitalKeyStartScheme", new TableInfo.Column("digitalKeyStartScheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("digitalKeyIOsStore", new TableInfo.Column("digitalKeyIOsStore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("digitalKeyAndroidStore", new TableInfo.Column("digitalKeyAndroidStore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("digitalKeyWebSite", new TableInfo.Column("digitalKeyWebSite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("driveRecordButtonVisible", new TableInfo.Column("driveRecordButtonVisible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("driveRecordStartScheme", new TableInfo.Column("driveRecordStartScheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("driveRecordIOsStore", new TableInfo.Column("driveRecordIOsStore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("driveRecordAndroidStore", new TableInfo.Column("driveRecordAndroidStore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("moviLinkButtonVisible", new TableInfo.Column("moviLinkButtonVisible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("moviLinkStartScheme", new TableInfo.Column("moviLinkStartScheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("moviLinkIOsStore", new TableInfo.Column("moviLinkIOsStore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("moviLinkAndroidStore", new TableInfo.Column("moviLinkAndroidStore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("security", new TableInfo.Column("security", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("transition", new TableInfo.Column("transition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("nonTransition", new TableInfo.Column("nonTransition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("opsDetailLink", new TableInfo.Column("opsDetailLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("opsPrice", new TableInfo.Column("opsPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("opsUnit1", new TableInfo.Column("opsUnit1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("opsUnit2", new TableInfo.Column("opsUnit2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("opsUnit3", new TableInfo.Column("opsUnit3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ops2Price", new TableInfo.Column("ops2Price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ops2Unit1", new TableInfo.Column("ops2Unit1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ops2Unit2", new TableInfo.Column("ops2Unit2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ops2Unit3", new TableInfo.Column("ops2Unit3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("ops2DetailLink", new TableInfo.Column("ops2DetailLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("naviDetailLink", new TableInfo.Column("naviDetailLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("naviPrice", new TableInfo.Column("naviPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("naviUnit1", new TableInfo.Column("naviUnit1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("naviUnit2", new TableInfo.Column("naviUnit2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("naviUnit3", new TableInfo.Column("naviUnit3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("airconDetailLink", new TableInfo.Column("airconDetailLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("airconDetailLinkToyota", new TableInfo.Column("airconDetailLinkToyota", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("airconDetailLinkLexus", new TableInfo.Column("airconDetailLinkLexus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("airconPrice", new TableInfo.Column("airconPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("airconUnit1", new TableInfo.Column("airconUnit1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("airconUnit2", new TableInfo.Column("airconUnit2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("airconUnit3", new TableInfo.Column("airconUnit3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("searchDetailLink", new TableInfo.Column("searchDetailLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("searchPrice", new TableInfo.Column("searchPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("searchUnit1", new TableInfo.Column("searchUnit1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("searchUnit2", new TableInfo.Column("searchUnit2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("searchUnit3", new TableInfo.Column("searchUnit3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("wifiDetailLinkToyota", new TableInfo.Column("wifiDetailLinkToyota", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("wifiDetailLinkLexus", new TableInfo.Column("wifiDetailLinkLexus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("wifiDetailLinkSubaru", new TableInfo.Column("wifiDetailLinkSubaru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("wifiPrice", new TableInfo.Column("wifiPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("wifiUnit1", new TableInfo.Column("wifiUnit1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("wifiUnit2", new TableInfo.Column("wifiUnit2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("wifiUnit3", new TableInfo.Column("wifiUnit3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("chargeStationDetailLink", new TableInfo.Column("chargeStationDetailLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("chargeStationPrice", new TableInfo.Column("chargeStationPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("chargeStationUnit1", new TableInfo.Column("chargeStationUnit1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("chargeStationUnit2", new TableInfo.Column("chargeStationUnit2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("chargeStationUnit3", new TableInfo.Column("chargeStationUnit3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsOPS_title", new TableInfo.Column("optionAgreementsOPS_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsOPS_introduction", new TableInfo.Column("optionAgreementsOPS_introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsOPS_overview", new TableInfo.Column("optionAgreementsOPS_overview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsOPS_description", new TableInfo.Column("optionAgreementsOPS_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsOPS_unitprice", new TableInfo.Column("optionAgreementsOPS_unitprice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsOPS_optName", new TableInfo.Column("optionAgreementsOPS_optName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsOPS_detailsLink", new TableInfo.Column("optionAgreementsOPS_detailsLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsOPS_detailsLinkNote", new TableInfo.Column("optionAgreementsOPS_detailsLinkNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsOPS_entryNote", new TableInfo.Column("optionAgreementsOPS_entryNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsOPS_note", new TableInfo.Column("optionAgreementsOPS_note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsNavi_title", new TableInfo.Column("optionAgreementsNavi_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsNavi_introduction", new TableInfo.Column("optionAgreementsNavi_introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsNavi_overview", new TableInfo.Column("optionAgreementsNavi_overview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsNavi_description", new TableInfo.Column("optionAgreementsNavi_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsNavi_unitprice", new TableInfo.Column("optionAgreementsNavi_unitprice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsNavi_optName", new TableInfo.Column("optionAgreementsNavi_optName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsNavi_detailsLink", new TableInfo.Column("optionAgreementsNavi_detailsLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsNavi_detailsLinkNote", new TableInfo.Column("optionAgreementsNavi_detailsLinkNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsNavi_entryNote", new TableInfo.Column("optionAgreementsNavi_entryNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsNavi_note", new TableInfo.Column("optionAgreementsNavi_note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsAircon_title", new TableInfo.Column("optionAgreementsAircon_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsAircon_introduction", new TableInfo.Column("optionAgreementsAircon_introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsAircon_overview", new TableInfo.Column("optionAgreementsAircon_overview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsAircon_description", new TableInfo.Column("optionAgreementsAircon_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsAircon_unitprice", new TableInfo.Column("optionAgreementsAircon_unitprice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsAircon_optName", new TableInfo.Column("optionAgreementsAircon_optName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsAircon_detailsLink", new TableInfo.Column("optionAgreementsAircon_detailsLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsAircon_detailsLinkNote", new TableInfo.Column("optionAgreementsAircon_detailsLinkNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsAircon_entryNote", new TableInfo.Column("optionAgreementsAircon_entryNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionAgreementsAircon_note", new TableInfo.Column("optionAgreementsAircon_note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Neither an index nor a foreign key is expected. An index added to this table in SQL
        // without being added here would make the comparison fail.
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF010_CommonCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF009_HelpUrlCache has 67 columns. Only id is the key and non-null; the other 66 are
     * nullable TEXT. The capacity of 67 only avoids rehashing and does not limit the count.
     */
    private static RoomOpenHelper.ValidationResult check1(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(67);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_helpTop", new TableInfo.Column("toyota_helpTop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_noticeHelp", new TableInfo.Column("toyota_noticeHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_profileHelp", new TableInfo.Column("toyota_profileHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_securityHelp", new TableInfo.Column("toyota_securityHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_securityPositionHelp", new TableInfo.Column("toyota_securityPositionHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_galnedexHelp", new TableInfo.Column("toyota_galnedexHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_SelterelHelp", new TableInfo.Column("toyota_SelterelHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_SelterelTimerHelp", new TableInfo.Column("toyota_SelterelTimerHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_healthCheckHelp", new TableInfo.Column("toyota_healthCheckHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_airconHelp", new TableInfo.Column("toyota_airconHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_airconConventionalHelp", new TableInfo.Column("toyota_airconConventionalHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_airconConventionalIntegrateHelp", new TableInfo.Column("toyota_airconConventionalIntegrateHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_airconEConnectHelp", new TableInfo.Column("toyota_airconEConnectHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_airconEConnectIntegrateHelp", new TableInfo.Column("toyota_airconEConnectIntegrateHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_aircon18PHVHelp", new TableInfo.Column("toyota_aircon18PHVHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_batteryHelp", new TableInfo.Column("toyota_batteryHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_authorityGrantHelp", new TableInfo.Column("toyota_authorityGrantHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_authorityReceiptHelp", new TableInfo.Column("toyota_authorityReceiptHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_remomentenHelp", new TableInfo.Column("toyota_remomentenHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_appSettingHelp", new TableInfo.Column("toyota_appSettingHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_driveDiagnoseHelp", new TableInfo.Column("toyota_driveDiagnoseHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_jalriTixHelp", new TableInfo.Column("toyota_jalriTixHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_helpTop", new TableInfo.Column("lexus_helpTop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_noticeHelp", new TableInfo.Column("lexus_noticeHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_profileHelp", new TableInfo.Column("lexus_profileHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_securityHelp", new TableInfo.Column("lexus_securityHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_securityPositionHelp", new TableInfo.Column("lexus_securityPositionHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_galnedexHelp", new TableInfo.Column("lexus_galnedexHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_SelterelHelp", new TableInfo.Column("lexus_SelterelHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_SelterelTimerHelp", new TableInfo.Column("lexus_SelterelTimerHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_healthCheckHelp", new TableInfo.Column("lexus_healthCheckHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_airconHelp", new TableInfo.Column("lexus_airconHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_airconConventionalHelp", new TableInfo.Column("lexus_airconConventionalHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_airconConventionalIntegrateHelp", new TableInfo.Column("lexus_airconConventionalIntegrateHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_airconEConnectHelp", new TableInfo.Column("lexus_airconEConnectHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_airconEConnectIntegrateHelp", new TableInfo.Column("lexus_airconEConnectIntegrateHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_aircon18PHVHelp", new TableInfo.Column("lexus_aircon18PHVHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_batteryHelp", new TableInfo.Column("lexus_batteryHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_authorityGrantHelp", new TableInfo.Column("lexus_authorityGrantHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_authorityReceiptHelp", new TableInfo.Column("lexus_authorityReceiptHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_remomentenHelp", new TableInfo.Column("lexus_remomentenHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_appSettingHelp", new TableInfo.Column("lexus_appSettingHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_driveDiagnoseHelp", new TableInfo.Column("lexus_driveDiagnoseHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_jalriTixHelp", new TableInfo.Column("lexus_jalriTixHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_helpTop", new TableInfo.Column("oem_helpTop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_noticeHelp", new TableInfo.Column("oem_noticeHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_profileHelp", new TableInfo.Column("oem_profileHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_securityHelp", new TableInfo.Column("oem_securityHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_securityPositionHelp", new TableInfo.Column("oem_securityPositionHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_galnedexHelp", new TableInfo.Column("oem_galnedexHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_SelterelHelp", new TableInfo.Column("oem_SelterelHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_SelterelTimerHelp", new TableInfo.Column("oem_SelterelTimerHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_healthCheckHelp", new TableInfo.Column("oem_healthCheckHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_airconHelp", new TableInfo.Column("oem_airconHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_airconConventionalHelp", new TableInfo.Column("oem_airconConventionalHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_airconConventionalIntegrateHelp", new TableInfo.Column("oem_airconConventionalIntegrateHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_airconEConnectHelp", new TableInfo.Column("oem_airconEConnectHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_airconEConnectIntegrateHelp", new TableInfo.Column("oem_airconEConnectIntegrateHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_aircon18PHVHelp", new TableInfo.Column("oem_aircon18PHVHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_batteryHelp", new TableInfo.Column("oem_batteryHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_authorityGrantHelp", new TableInfo.Column("oem_authorityGrantHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_authorityReceiptHelp", new TableInfo.Column("oem_authorityReceiptHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_remomentenHelp", new TableInfo.Column("oem_remomentenHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_appSettingHelp", new TableInfo.Column("oem_appSettingHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_driveDiagnoseHelp", new TableInfo.Column("oem_driveDiagnoseHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oem_jalriTixHelp", new TableInfo.Column("oem_jalriTixHelp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF009_HelpUrlCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF018_BriviMexOperationCache: four nullable INTEGER settings after the key, matching the
     * create statement, where none of them carries NOT NULL.
     */
    private static RoomOpenHelper.ValidationResult check2(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pollingCount", new TableInfo.Column("pollingCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pollingInterval", new TableInfo.Column("pollingInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("sleepTime", new TableInfo.Column("sleepTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reservationNum", new TableInfo.Column("reservationNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF018_BriviMexOperationCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF006_TutorialPictureCache is checked with number at key position 1. A file whose table
     * used id instead would fail on the missing column name.
     */
    private static RoomOpenHelper.ValidationResult check3(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
        columns.put("number", new TableInfo.Column("number", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("picture", new TableInfo.Column("picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF006_TutorialPictureCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF007_AppConfigFileListCache: saveTo is TEXT at key position 1 with notNull true, matching
     * its explicit NOT NULL. With false here, a file created from that statement would fail the
     * check.
     */
    private static RoomOpenHelper.ValidationResult check4(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
        columns.put("saveTo", new TableInfo.Column("saveTo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("configUrl", new TableInfo.Column("configUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF007_AppConfigFileListCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF015_UrlCache: id plus 64 nullable TEXT columns, 65 in all, which matches the map's
     * capacity.
     */
    private static RoomOpenHelper.ValidationResult check5(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(65);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("t21ContractUrl", new TableInfo.Column("t21ContractUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("t19ContractUrl", new TableInfo.Column("t19ContractUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("l21ContractUrl", new TableInfo.Column("l21ContractUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("l19ContractUrl", new TableInfo.Column("l19ContractUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oemContractUrl", new TableInfo.Column("oemContractUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("registerTConnectWebUrl", new TableInfo.Column("registerTConnectWebUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionContract21Url", new TableInfo.Column("optionContract21Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("optionContract19Url", new TableInfo.Column("optionContract19Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("tOption21ContractUrl", new TableInfo.Column("tOption21ContractUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lOption21ContractUrl", new TableInfo.Column("lOption21ContractUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("tOption19ContractUrl", new TableInfo.Column("tOption19ContractUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lOption19ContractUrl", new TableInfo.Column("lOption19ContractUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oOptionContractUrl", new TableInfo.Column("oOptionContractUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("tSupportAddress21ContractUrl", new TableInfo.Column("tSupportAddress21ContractUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lSupportAddress21ContractUrl", new TableInfo.Column("lSupportAddress21ContractUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("oSupportAddress21ContractUrl", new TableInfo.Column("oSupportAddress21ContractUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("noticeUrl", new TableInfo.Column("noticeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("noticeSheetUrl", new TableInfo.Column("noticeSheetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("noticeSsoURL", new TableInfo.Column("noticeSsoURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyotaNoticeUrl", new TableInfo.Column("toyotaNoticeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyotaNoticeSheetUrl", new TableInfo.Column("toyotaNoticeSheetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyotaNoticeSsoUrl", new TableInfo.Column("toyotaNoticeSsoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexusNoticeUrl", new TableInfo.Column("lexusNoticeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexusNoticeSheetUrl", new TableInfo.Column("lexusNoticeSheetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexusNoticeSsoUrl", new TableInfo.Column("lexusNoticeSsoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("subaruNoticeURL", new TableInfo.Column("subaruNoticeURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("subaruNoticeSheetURL", new TableInfo.Column("subaruNoticeSheetURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("subaruNoticeSsoURL", new TableInfo.Column("subaruNoticeSsoURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("inquiryURL", new TableInfo.Column("inquiryURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("inquiryAppURL", new TableInfo.Column("inquiryAppURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("inquiryAppURLLexus", new TableInfo.Column("inquiryAppURLLexus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("inquiryAppURLOem", new TableInfo.Column("inquiryAppURLOem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rulesGLinkUrl", new TableInfo.Column("rulesGLinkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rulesGLinkLiteUrl", new TableInfo.Column("rulesGLinkLiteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rulesGSecurityUrl", new TableInfo.Column("rulesGSecurityUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rulesTConnectUrl", new TableInfo.Column("rulesTConnectUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rulesZennoViaUrl", new TableInfo.Column("rulesZennoViaUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rulesRemoteStartUrl", new TableInfo.Column("rulesRemoteStartUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rulesBriviMexUrl", new TableInfo.Column("rulesBriviMexUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("privacyTconnectUrl", new TableInfo.Column("privacyTconnectUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("privacyGLinkUrl", new TableInfo.Column("privacyGLinkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rulesOemUrl", new TableInfo.Column("rulesOemUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("privacyOemUrl", new TableInfo.Column("privacyOemUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("rulesOemRemoteStartUrl", new TableInfo.Column("rulesOemRemoteStartUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyotaMaintenanceNoteUrl", new TableInfo.Column("toyotaMaintenanceNoteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyotaPurchaseSupportUrl", new TableInfo.Column("toyotaPurchaseSupportUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexusPurchaseServiceUrl", new TableInfo.Column("lexusPurchaseServiceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("functionProposalUrl", new TableInfo.Column("functionProposalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyotaGateUrl", new TableInfo.Column("toyotaGateUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexusGateUrl", new TableInfo.Column("lexusGateUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyotaDealerMessageUrl", new TableInfo.Column("toyotaDealerMessageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexusDealerMessageUrl", new TableInfo.Column("lexusDealerMessageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyotaDomainUrl", new TableInfo.Column("toyotaDomainUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyotaContractPath", new TableInfo.Column("toyotaContractPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyotaNoticePath", new TableInfo.Column("toyotaNoticePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyotaRegistDealerPath", new TableInfo.Column("toyotaRegistDealerPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("experienceSite", new TableInfo.Column("experienceSite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexusChargeStation", new TableInfo.Column("lexusChargeStation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("driveRecorderCautionToyota", new TableInfo.Column("driveRecorderCautionToyota", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("driveRecorderCautionLexus", new TableInfo.Column("driveRecorderCautionLexus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("driveRecorderSettingToyota", new TableInfo.Column("driveRecorderSettingToyota", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("driveRecorderSettingLexus", new TableInfo.Column("driveRecorderSettingLexus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("softwareVersionCheckToyota", new TableInfo.Column("softwareVersionCheckToyota", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("softwareVersionCheckLexus", new TableInfo.Column("softwareVersionCheckLexus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF015_UrlCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF016_RelateUrlCache: the key plus ten nullable TEXT URL columns, 11 entries in all.
     */
    private static RoomOpenHelper.ValidationResult check6(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(11);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relatedServicesUrl_i", new TableInfo.Column("relatedServicesUrl_i", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("relatedServicesUrl_a", new TableInfo.Column("relatedServicesUrl_a", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyotaRelatedServicesUrl_i", new TableInfo.Column("toyotaRelatedServicesUrl_i", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyotaRelatedServicesUrl_a", new TableInfo.Column("toyotaRelatedServicesUrl_a", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexusRelatedServicesUrl_i", new TableInfo.Column("lexusRelatedServicesUrl_i", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexusRelatedServicesUrl_a", new TableInfo.Column("lexusRelatedServicesUrl_a", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("subaruRelatedServicesUrl_i", new TableInfo.Column("subaruRelatedServicesUrl_i", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("subaruRelatedServicesUrl_a", new TableInfo.Column("subaruRelatedServicesUrl_a", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("privacyPolicyUrl", new TableInfo.Column("privacyPolicyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("appTermsOfServiceUrl", new TableInfo.Column("appTermsOfServiceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF016_RelateUrlCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF003_MessageBeforeLoginCache: four nullable TEXT columns after the key.
     */
    private static RoomOpenHelper.ValidationResult check7(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("referenceTitle", new TableInfo.Column("referenceTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("referenceUrl", new TableInfo.Column("referenceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF003_MessageBeforeLoginCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF023_JalriTixCache: both columns are NOT NULL. The table comes from unquoted SQL, which
     * makes no difference here because read looks it up by the same plain name.
     */
    private static RoomOpenHelper.ValidationResult check8(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("numberOfHistoryMonth", new TableInfo.Column("numberOfHistoryMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF023_JalriTixCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF014_CallNoCache: nine nullable TEXT columns after id, 10 entries in all.
     */
    private static RoomOpenHelper.ValidationResult check9(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(10);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("tCrown", new TableInfo.Column("tCrown", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("tGbook", new TableInfo.Column("tGbook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("tops", new TableInfo.Column("tops", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("topsPlus", new TableInfo.Column("topsPlus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lDesk", new TableInfo.Column("lDesk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lGLink", new TableInfo.Column("lGLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("subaru", new TableInfo.Column("subaru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("immobiLDesk", new TableInfo.Column("immobiLDesk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("immobiSecurityDesk", new TableInfo.Column("immobiSecurityDesk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF014_CallNoCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF017_BelriVioCache: the key plus one nullable INTEGER, longside_pixel.
     */
    private static RoomOpenHelper.ValidationResult check10(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("longside_pixel", new TableInfo.Column("longside_pixel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF017_BelriVioCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF020_AuthorityConfigCache: both polling intervals are non-null INTEGER, so a row cannot
     * be stored without them.
     */
    private static RoomOpenHelper.ValidationResult check11(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("checkRequestApprovalPollingInterval", new TableInfo.Column("checkRequestApprovalPollingInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("checkRecipientRequestPollingInterval", new TableInfo.Column("checkRecipientRequestPollingInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF020_AuthorityConfigCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF022_TorsaRelCache: all 12 columns have notNull true, the TEXT URLs as well as
     * numberOfHistoryMonth, matching the NOT NULL on every column of its CREATE statement.
     */
    private static RoomOpenHelper.ValidationResult check12(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(12);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pcSiteUrl", new TableInfo.Column("pcSiteUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_aioiUrl", new TableInfo.Column("toyota_aioiUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_tokyokaijyoUrl", new TableInfo.Column("toyota_tokyokaijyoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_mitsuisumitomoUrl", new TableInfo.Column("toyota_mitsuisumitomoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota_sompojapanUrl", new TableInfo.Column("toyota_sompojapanUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexusPcSiteUrl", new TableInfo.Column("lexusPcSiteUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_aioiUrl", new TableInfo.Column("lexus_aioiUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_tokyokaijyoUrl", new TableInfo.Column("lexus_tokyokaijyoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_mitsuisumitomoUrl", new TableInfo.Column("lexus_mitsuisumitomoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus_sompojapanUrl", new TableInfo.Column("lexus_sompojapanUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("numberOfHistoryMonth", new TableInfo.Column("numberOfHistoryMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF022_TorsaRelCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * AppState: id and lastActiveTime, both non-null INTEGER.
     */
    private static RoomOpenHelper.ValidationResult check13(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lastActiveTime", new TableInfo.Column("lastActiveTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("AppState", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF001_MaintenanceCache: title, body and fromTo are nullable TEXT after the key.
     */
    private static RoomOpenHelper.ValidationResult check14(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fromTo", new TableInfo.Column("fromTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF001_MaintenanceCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF005_VersionCache: version is nullable TEXT, so a row without a version still satisfies
     * the constraints.
     */
    private static RoomOpenHelper.ValidationResult check15(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF005_VersionCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * DATA623_ContractSiteTransitionFlag: flag is a non-null INTEGER. Like CONF023_JalriTixCache,
     * this table comes from unquoted SQL.
     */
    private static RoomOpenHelper.ValidationResult check16(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("DATA623_ContractSiteTransitionFlag", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * SampleAuthInfo is the only table with expected indices. The key positions are client_id 1,
     * client_secret 2 and scope 3, the order of its PRIMARY KEY clause. scope is declared first
     * but sits third in the key, so giving it position 1 here would fail validation.
     */
    private static RoomOpenHelper.ValidationResult check17(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
        columns.put("scope", new TableInfo.Column("scope", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("client_secret", new TableInfo.Column("client_secret", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(3);
        // Each Index is non-unique, covers one column in ASC order and must carry the exact name
        // used by the matching CREATE INDEX in createAllTables.
        indices.add(new TableInfo.Index("index_SampleAuthInfo_client_id", false, Arrays.asList("client_id"), Arrays.asList("ASC")));
        indices.add(new TableInfo.Index("index_SampleAuthInfo_client_secret", false, Arrays.asList("client_secret"), Arrays.asList("ASC")));
        indices.add(new TableInfo.Index("index_SampleAuthInfo_scope", false, Arrays.asList("scope"), Arrays.asList("ASC")));
        return compare(db, new TableInfo("SampleAuthInfo", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * DATA596_RemoteServiceLicenseRank: licenseRank is the key, and remoteService and
     * locationService are non-null INTEGER.
     */
    private static RoomOpenHelper.ValidationResult check18(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        columns.put("licenseRank", new TableInfo.Column("licenseRank", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("remoteService", new TableInfo.Column("remoteService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("locationService", new TableInfo.Column("locationService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("DATA596_RemoteServiceLicenseRank", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF008_OneIdCache: id plus 13 TEXT columns, all non-null, 14 entries in all.
     */
    private static RoomOpenHelper.ValidationResult check19(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(14);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("authz", new TableInfo.Column("authz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("refresh", new TableInfo.Column("refresh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("revoke", new TableInfo.Column("revoke", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("userinfo", new TableInfo.Column("userinfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reject", new TableInfo.Column("reject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("federation", new TableInfo.Column("federation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("helpUrl", new TableInfo.Column("helpUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("getUrl", new TableInfo.Column("getUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("sylevo", new TableInfo.Column("sylevo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("devAuth", new TableInfo.Column("devAuth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF008_OneIdCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF011_BatteryConfigCache: three nullable INTEGER settings and two nullable TEXT URLs after
     * the key.
     */
    private static RoomOpenHelper.ValidationResult check20(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pollingCount", new TableInfo.Column("pollingCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("pollingInterval", new TableInfo.Column("pollingInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("uploadInterval", new TableInfo.Column("uploadInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("chargeStationSearchUrl", new TableInfo.Column("chargeStationSearchUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hydrogenStationSearchUrl", new TableInfo.Column("hydrogenStationSearchUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF011_BatteryConfigCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * DATA079_DeviceToken: the key plus a nullable deviceToken, so a row may exist before a token
     * is known.
     */
    private static RoomOpenHelper.ValidationResult check21(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("deviceToken", new TableInfo.Column("deviceToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("DATA079_DeviceToken", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF013_GalneDexCache: locationHorizontalAccuracy is expected as REAL. A file holding it as
     * FLOAT or DOUBLE would still pass, because those type strings also map to REAL affinity.
     */
    private static RoomOpenHelper.ValidationResult check22(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(8);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("zoomLevel", new TableInfo.Column("zoomLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("bufferSize", new TableInfo.Column("bufferSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("locationHorizontalAccuracy", new TableInfo.Column("locationHorizontalAccuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("beepCount", new TableInfo.Column("beepCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hazardCount", new TableInfo.Column("hazardCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("mapBaseUrl", new TableInfo.Column("mapBaseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("baseUrl", new TableInfo.Column("baseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF013_GalneDexCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF021_DorraTorMailCache: four nullable TEXT URL columns after the key.
     */
    private static RoomOpenHelper.ValidationResult check23(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyotaUrl", new TableInfo.Column("toyotaUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("toyota19Url", new TableInfo.Column("toyota19Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexusUrl", new TableInfo.Column("lexusUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("lexus19Url", new TableInfo.Column("lexus19Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF021_DorraTorMailCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * CONF019_TroubleCache: userType is at key position 1 and menuNo at position 2, the order of
     * PRIMARY KEY(userType, menuNo). All six columns are non-null.
     */
    private static RoomOpenHelper.ValidationResult check24(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
        columns.put("userType", new TableInfo.Column("userType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("menuNo", new TableInfo.Column("menuNo", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("itemName", new TableInfo.Column("itemName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("launchExternalApplication", new TableInfo.Column("launchExternalApplication", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("remoteMainteTransCallbackUrl", new TableInfo.Column("remoteMainteTransCallbackUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.Index> indices = new HashSet<>(0);
        return compare(db, new TableInfo("CONF019_TroubleCache", columns, new HashSet<TableInfo.ForeignKey>(0), indices));
    }

    /**
     * Names the tables whose writes the tracker reports to observers; registering an observer on a
     * table missing from this list throws. The two empty maps mean there are no FTS shadow tables
     * to map onto content tables and no views whose base tables need expanding.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "CONF010_CommonCache", "CONF009_HelpUrlCache", "CONF018_BriviMexOperationCache", "CONF006_TutorialPictureCache", "CONF007_AppConfigFileListCache", "CONF015_UrlCache", "CONF016_RelateUrlCache", "CONF003_MessageBeforeLoginCache", "CONF023_JalriTixCache", "CONF014_CallNoCache", "CONF017_BelriVioCache", "CONF020_AuthorityConfigCache", "CONF022_TorsaRelCache", "AppState", "CONF001_MaintenanceCache", "CONF005_VersionCache", "DATA623_ContractSiteTransitionFlag", "SampleAuthInfo", "DATA596_RemoteServiceLicenseRank", "CONF008_OneIdCache", "CONF011_BatteryConfigCache", "DATA079_DeviceToken", "CONF013_GalneDexCache", "CONF021_DorraTorMailCache", "CONF019_TroubleCache");
    }

    /**
     * Empties every table of this schema except room_master_table, so the identity hash survives
     * and the next open still passes its check.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        assertNotMainThread();
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The deletes share one transaction. If any statement throws, setTransactionSuccessful
            // is skipped and endTransaction in the finally block rolls all of them back, so no
            // table is left half cleared.
            beginTransaction();
            db.execSQL("DELETE FROM `CONF010_CommonCache`");
            db.execSQL("DELETE FROM `CONF009_HelpUrlCache`");
            db.execSQL("DELETE FROM `CONF018_BriviMexOperationCache`");
            db.execSQL("DELETE FROM `CONF006_TutorialPictureCache`");
            db.execSQL("DELETE FROM `CONF007_AppConfigFileListCache`");
            db.execSQL("DELETE FROM `CONF015_UrlCache`");
            db.execSQL("DELETE FROM `CONF016_RelateUrlCache`");
            db.execSQL("DELETE FROM `CONF003_MessageBeforeLoginCache`");
            db.execSQL("DELETE FROM `CONF023_JalriTixCache`");
            db.execSQL("DELETE FROM `CONF014_CallNoCache`");
            db.execSQL("DELETE FROM `CONF017_BelriVioCache`");
            db.execSQL("DELETE FROM `CONF020_AuthorityConfigCache`");
            db.execSQL("DELETE FROM `CONF022_TorsaRelCache`");
            db.execSQL("DELETE FROM `AppState`");
            db.execSQL("DELETE FROM `CONF001_MaintenanceCache`");
            db.execSQL("DELETE FROM `CONF005_VersionCache`");
            db.execSQL("DELETE FROM `DATA623_ContractSiteTransitionFlag`");
            db.execSQL("DELETE FROM `SampleAuthInfo`");
            db.execSQL("DELETE FROM `DATA596_RemoteServiceLicenseRank`");
            db.execSQL("DELETE FROM `CONF008_OneIdCache`");
            db.execSQL("DELETE FROM `CONF011_BatteryConfigCache`");
            db.execSQL("DELETE FROM `DATA079_DeviceToken`");
            db.execSQL("DELETE FROM `CONF013_GalneDexCache`");
            db.execSQL("DELETE FROM `CONF021_DorraTorMailCache`");
            db.execSQL("DELETE FROM `CONF019_TroubleCache`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs whether or not the deletes committed. A FULL checkpoint copies the write-ahead
            // log into the main file. The returned cursor is closed at once because only the side
            // effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. It is skipped when the caller had a
            // transaction open around this call, and the freed pages then stay in the file until a
            // later VACUUM.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each DAO type to the type converters it needs from the builder. Every list is empty, so
     * no converter has to be supplied. The keys are the declared DAO types, MailCacheDao included,
     * not the classes the getters construct.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(app.cache2.ConfigDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.AbstractRecordDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.MailCacheDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.EntryCacheAccess.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.IdListDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.AppConfigFileDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.AbstractFontDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.CarDataSource.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.AbstractVersionDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.JalriTixCacheAccess.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.OneIdCacheAccess.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.ServiceDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.AbstractPollingIntervalsDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.TorsaRelDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.AbstractAppStateDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.AbstractRelateUrlDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.SingleItemCacheAccess.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.SessionCacheDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.ListedItemDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.RecordDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.AbstractOneIdCacheDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.ObservableItemDao.class, Collections.<Class<?>>emptyList());
        map.put(app.dao.AbstractDeviceTokenDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.ItemDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.ProfileDao.class, Collections.<Class<?>>emptyList());
        map.put(app.cache2.TroubleCacheDao.class, Collections.<Class<?>>emptyList());
        return map;
    }

    /**
     * No auto-migration spec classes are needed, so the builder does not have to supply any.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * There are no auto-migrations, so every schema upgrade must come from migrations given to the
     * builder or from destructive fallback through dropAllTables. The list from Arrays.asList is
     * empty and fixed-size.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    /**
     * Double-checked lazy creation. The volatile read returns an existing DAO without locking.
     * Otherwise the lock on this object serialises first use, and the second null check stops a
     * thread that waited from building a second instance. Nothing in this class clears the field,
     * so callers keep one CommonCacheDao for the object's lifetime.
     */
    @Override
    public app.cache2.ConfigDao getConfigDao() {
        // Fast path: once the field is set, no lock is taken.
        if (this.configDaoInstance != null) {
            return this.configDaoInstance;
        }
        synchronized (this) {
            // Rechecked under the lock. Example: two threads both see null above, one enters and
            // builds, and the other then finds the field set and returns that same object.
            if (this.configDaoInstance == null) {
                this.configDaoInstance = new app.cache2.CommonCacheDao(this);
            }
            return this.configDaoInstance;
        }
    }

    /**
     * Same pattern for the HelpUrlDao behind the AbstractRecordDao type. All getters lock the same
     * monitor, so while one DAO is being built, another getter's first call waits. Later calls
     * that find their field set take no lock.
     */
    @Override
    public app.cache2.AbstractRecordDao getAbstractRecordDao() {
        if (this.abstractRecordDaoInstance != null) {
            return this.abstractRecordDaoInstance;
        }
        synchronized (this) {
            if (this.abstractRecordDaoInstance == null) {
                this.abstractRecordDaoInstance = new app.cache2.HelpUrlDao(this);
            }
            return this.abstractRecordDaoInstance;
        }
    }

    /**
     * No implementation of MailCacheDao exists and nothing names its table or calls this getter
     * (see the db2 report); it fails loudly instead of answering from a made-up table.
     */
    @Override
    public app.cache2.MailCacheDao getMailCacheDao() {
        // UnsupportedOperationException is unchecked, so callers compile without handling it and
        // find out only at run time.
        throw new UnsupportedOperationException("MailCacheDao has no Room implementation");
    }

    /**
     * Declared as EntryCacheAccess but built as a BriviMexOperationDaoImpl. Callers see only the
     * declared type, so changing the implementation class touches only this getter and its field.
     */
    @Override
    public app.cache2.EntryCacheAccess getEntryCacheAccess() {
        if (this.entryCacheAccessInstance != null) {
            return this.entryCacheAccessInstance;
        }
        synchronized (this) {
            if (this.entryCacheAccessInstance == null) {
                this.entryCacheAccessInstance = new app.cache2.BriviMexOperationDaoImpl(this);
            }
            return this.entryCacheAccessInstance;
        }
    }

    /**
     * Returns the TutorialPictureDaoImpl typed as IdListDao. The assignment happens only after the
     * constructor returns, so if construction throws, the field stays null and the next call tries
     * again.
     */
    @Override
    public app.cache2.IdListDao getIdListDao() {
        if (this.idListDaoInstance != null) {
            return this.idListDaoInstance;
        }
        synchronized (this) {
            if (this.idListDaoInstance == null) {
                this.idListDaoInstance = new app.cache2.TutorialPictureDaoImpl(this);
            }
            return this.idListDaoInstance;
        }
    }

    /**
     * AppConfigFileDaoImpl is constructed with this database object, the same one every other
     * getter passes, so all DAOs share one open helper and one invalidation tracker.
     */
    @Override
    public app.cache2.AppConfigFileDao getAppConfigFileDao() {
        if (this.appConfigFileDaoInstance != null) {
            return this.appConfigFileDaoInstance;
        }
        synchronized (this) {
            if (this.appConfigFileDaoInstance == null) {
                this.appConfigFileDaoInstance = new app.cache2.AppConfigFileDaoImpl(this);
            }
            return this.appConfigFileDaoInstance;
        }
    }

    /**
     * Returns the UrlCacheDaoImpl typed as AbstractFontDao. The field is assigned only inside the
     * lock but read outside it; volatile makes that unlocked read safe, and without it a thread
     * could see a partly initialised DAO.
     */
    @Override
    public app.cache2.AbstractFontDao getAbstractFontDao() {
        if (this.abstractFontDaoInstance != null) {
            return this.abstractFontDaoInstance;
        }
        synchronized (this) {
            if (this.abstractFontDaoInstance == null) {
                this.abstractFontDaoInstance = new app.cache2.UrlCacheDaoImpl(this);
            }
            return this.abstractFontDaoInstance;
        }
    }

    /**
     * Returns the RelateUrlCacheDaoImpl typed as CarDataSource. The lock is this database object,
     * so other code that synchronizes on the database also contends with first-time DAO creation.
     */
    @Override
    public app.cache2.CarDataSource getCarDataSource() {
        if (this.carDataSourceInstance != null) {
            return this.carDataSourceInstance;
        }
        synchronized (this) {
            if (this.carDataSourceInstance == null) {
                this.carDataSourceInstance = new app.cache2.RelateUrlCacheDaoImpl(this);
            }
            return this.carDataSourceInstance;
        }
    }

    /**
     * Returns the MessageBeforeLoginDaoImpl typed as AbstractVersionDao, built once and reused on
     * every later call.
     */
    @Override
    public app.cache2.AbstractVersionDao getAbstractVersionDao() {
        if (this.abstractVersionDaoInstance != null) {
            return this.abstractVersionDaoInstance;
        }
        synchronized (this) {
            if (this.abstractVersionDaoInstance == null) {
                this.abstractVersionDaoInstance = new app.cache2.MessageBeforeLoginDaoImpl(this);
            }
            return this.abstractVersionDaoInstance;
        }
    }

    /**
     * Returns the JalriTixCacheDaoImpl typed as JalriTixCacheAccess. The construction inside the
     * lock is the only write to the field.
     */
    @Override
    public app.cache2.JalriTixCacheAccess getJalriTixCacheAccess() {
        if (this.jalriTixCacheAccessInstance != null) {
            return this.jalriTixCacheAccessInstance;
        }
        synchronized (this) {
            if (this.jalriTixCacheAccessInstance == null) {
                this.jalriTixCacheAccessInstance = new app.cache2.JalriTixCacheDaoImpl(this);
            }
            return this.jalriTixCacheAccessInstance;
        }
    }

    /**
     * Returns the CallNoDao typed as OneIdCacheAccess. The getter name and the constructed class
     * differ, so follow the field, not the name, when tracing which class serves a caller.
     */
    @Override
    public app.cache2.OneIdCacheAccess getOneIdCacheAccess() {
        if (this.oneIdCacheAccessInstance != null) {
            return this.oneIdCacheAccessInstance;
        }
        synchronized (this) {
            if (this.oneIdCacheAccessInstance == null) {
                this.oneIdCacheAccessInstance = new app.cache2.CallNoDao(this);
            }
            return this.oneIdCacheAccessInstance;
        }
    }

    /**
     * Returns the BelriVioDaoImpl typed as ServiceDao, using the same double-checked creation as
     * the getters above.
     */
    @Override
    public app.cache2.ServiceDao getServiceDao() {
        if (this.serviceDaoInstance != null) {
            return this.serviceDaoInstance;
        }
        synchronized (this) {
            if (this.serviceDaoInstance == null) {
                this.serviceDaoInstance = new app.cache2.BelriVioDaoImpl(this);
            }
            return this.serviceDaoInstance;
        }
    }

    /**
     * getSettingDao returns an AbstractPollingIntervalsDao backed by an AuthorityConfigDaoImpl
     * stored in settingDaoInstance.
     */
    @Override
    public app.cache2.AbstractPollingIntervalsDao getSettingDao() {
        if (this.settingDaoInstance != null) {
            return this.settingDaoInstance;
        }
        synchronized (this) {
            if (this.settingDaoInstance == null) {
                this.settingDaoInstance = new app.cache2.AuthorityConfigDaoImpl(this);
            }
            return this.settingDaoInstance;
        }
    }

    /**
     * Returns the TorsaRelDaoImpl typed as TorsaRelDao; the first caller pays the construction
     * cost under the lock.
     */
    @Override
    public app.cache2.TorsaRelDao getTorsaRelDao() {
        if (this.torsaRelDaoInstance != null) {
            return this.torsaRelDaoInstance;
        }
        synchronized (this) {
            if (this.torsaRelDaoInstance == null) {
                this.torsaRelDaoInstance = new app.cache2.TorsaRelDaoImpl(this);
            }
            return this.torsaRelDaoInstance;
        }
    }

    /**
     * getAppDatabase2 returns a DAO, not a database: an AppStateDao typed as AbstractAppStateDao.
     */
    @Override
    public app.dao.AbstractAppStateDao getAppDatabase2() {
        if (this.appDatabase2Instance != null) {
            return this.appDatabase2Instance;
        }
        synchronized (this) {
            if (this.appDatabase2Instance == null) {
                this.appDatabase2Instance = new app.dao.AppStateDao(this);
            }
            return this.appDatabase2Instance;
        }
    }

    /**
     * Returns the MaintenanceDao typed as AbstractRelateUrlDao, cached in
     * abstractRelateUrlDaoInstance.
     */
    @Override
    public app.cache2.AbstractRelateUrlDao getAbstractRelateUrlDao() {
        if (this.abstractRelateUrlDaoInstance != null) {
            return this.abstractRelateUrlDaoInstance;
        }
        synchronized (this) {
            if (this.abstractRelateUrlDaoInstance == null) {
                this.abstractRelateUrlDaoInstance = new app.cache2.MaintenanceDao(this);
            }
            return this.abstractRelateUrlDaoInstance;
        }
    }

    /**
     * Returns the VersionCacheDaoImpl typed as SingleItemCacheAccess. Repeated calls return the
     * identical object, so callers may keep the reference.
     */
    @Override
    public app.cache2.SingleItemCacheAccess getSingleItemCacheAccess() {
        if (this.singleItemCacheAccessInstance != null) {
            return this.singleItemCacheAccessInstance;
        }
        synchronized (this) {
            if (this.singleItemCacheAccessInstance == null) {
                this.singleItemCacheAccessInstance = new app.cache2.VersionCacheDaoImpl(this);
            }
            return this.singleItemCacheAccessInstance;
        }
    }

    /**
     * Returns the ContractSiteFlagDaoImpl typed as SessionCacheDao, created on first use under
     * this object's monitor.
     */
    @Override
    public app.cache2.SessionCacheDao getSessionCacheDao() {
        if (this.sessionCacheDaoInstance != null) {
            return this.sessionCacheDaoInstance;
        }
        synchronized (this) {
            if (this.sessionCacheDaoInstance == null) {
                this.sessionCacheDaoInstance = new app.cache2.ContractSiteFlagDaoImpl(this);
            }
            return this.sessionCacheDaoInstance;
        }
    }

    /**
     * Returns the AuthInfoDao typed as ListedItemDao, kept in listedItemDaoInstance.
     */
    @Override
    public app.dao.ListedItemDao getListedItemDao() {
        if (this.listedItemDaoInstance != null) {
            return this.listedItemDaoInstance;
        }
        synchronized (this) {
            if (this.listedItemDaoInstance == null) {
                this.listedItemDaoInstance = new app.dao.AuthInfoDao(this);
            }
            return this.listedItemDaoInstance;
        }
    }

    /**
     * Returns the RemoteServiceLicenseRankDao typed as RecordDao, kept in recordDaoInstance.
     */
    @Override
    public app.dao.RecordDao getRecordDao() {
        if (this.recordDaoInstance != null) {
            return this.recordDaoInstance;
        }
        synchronized (this) {
            if (this.recordDaoInstance == null) {
                this.recordDaoInstance = new app.dao.RemoteServiceLicenseRankDao(this);
            }
            return this.recordDaoInstance;
        }
    }

    /**
     * getItemDao2 returns an OneIdCacheDaoImpl typed as AbstractOneIdCacheDao. It is a separate
     * object and field from the CallNoDao behind getOneIdCacheAccess.
     */
    @Override
    public app.cache2.AbstractOneIdCacheDao getItemDao2() {
        if (this.itemDao2Instance != null) {
            return this.itemDao2Instance;
        }
        synchronized (this) {
            if (this.itemDao2Instance == null) {
                this.itemDao2Instance = new app.cache2.OneIdCacheDaoImpl(this);
            }
            return this.itemDao2Instance;
        }
    }

    /**
     * Returns the BatteryConfigDao typed as ObservableItemDao, built once with this database.
     */
    @Override
    public app.cache2.ObservableItemDao getObservableItemDao() {
        if (this.observableItemDaoInstance != null) {
            return this.observableItemDaoInstance;
        }
        synchronized (this) {
            if (this.observableItemDaoInstance == null) {
                this.observableItemDaoInstance = new app.cache2.BatteryConfigDao(this);
            }
            return this.observableItemDaoInstance;
        }
    }

    /**
     * getSingleRecordDao2 returns a DeviceTokenDao typed as AbstractDeviceTokenDao, cached in
     * singleRecordDao2Instance.
     */
    @Override
    public app.dao.AbstractDeviceTokenDao getSingleRecordDao2() {
        if (this.singleRecordDao2Instance != null) {
            return this.singleRecordDao2Instance;
        }
        synchronized (this) {
            if (this.singleRecordDao2Instance == null) {
                this.singleRecordDao2Instance = new app.dao.DeviceTokenDao(this);
            }
            return this.singleRecordDao2Instance;
        }
    }

    /**
     * getItemDao returns a GalneDexCacheDaoImpl. It is unrelated to getItemDao2, which has its own
     * field and class.
     */
    @Override
    public app.cache2.ItemDao getItemDao() {
        if (this.itemDaoInstance != null) {
            return this.itemDaoInstance;
        }
        synchronized (this) {
            if (this.itemDaoInstance == null) {
                this.itemDaoInstance = new app.cache2.GalneDexCacheDaoImpl(this);
            }
            return this.itemDaoInstance;
        }
    }

    /**
     * Returns the RemoteMailCacheDaoImpl typed as ProfileDao, cached in profileDaoInstance.
     */
    @Override
    public app.cache2.ProfileDao getProfileDao() {
        if (this.profileDaoInstance != null) {
            return this.profileDaoInstance;
        }
        synchronized (this) {
            if (this.profileDaoInstance == null) {
                this.profileDaoInstance = new app.cache2.RemoteMailCacheDaoImpl(this);
            }
            return this.profileDaoInstance;
        }
    }

    /**
     * Returns the TroubleCacheDaoImpl typed as TroubleCacheDao. Like every getter here, it can be
     * called before the file is opened, since it only constructs the object.
     */
    @Override
    public app.cache2.TroubleCacheDao getTroubleDao() {
        if (this.troubleDaoInstance != null) {
            return this.troubleDaoInstance;
        }
        synchronized (this) {
            if (this.troubleDaoInstance == null) {
                this.troubleDaoInstance = new app.cache2.TroubleCacheDaoImpl(this);
            }
            return this.troubleDaoInstance;
        }
    }

}
