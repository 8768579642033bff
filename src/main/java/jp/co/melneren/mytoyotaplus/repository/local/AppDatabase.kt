/*
 * Declares the app's Room database: an abstract RoomDatabase whose abstract getters Room
 * implements to hand out DAO and cache-access objects, plus one hand-built notice accessor, and a
 * companion object holding the schema migrations from version 1 to 17. Each Migration edits the
 * existing SQLite file in place with raw SQL. Most of them add columns with defaults to the CONF
 * configuration-cache tables, and a few create new tables. Once the migrations are given to a Room
 * builder, Room runs the ones that chain from the installed version to the current one in
 * ascending order, so a later step may rely on an earlier one. The defaults only fill rows that
 * already exist at upgrade time, because a freshly created database gets its tables from the
 * entity definitions.
 */
package jp.co.melneren.mytoyotaplus.repository.local

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cache2.AbstractFontDao
import app.cache2.AbstractRecordDao
import app.cache2.AbstractRelateUrlDao
import app.cache2.AbstractVersionDao
import app.cache2.AppConfigFileDao
import app.cache2.CarDataSource
import app.cache2.ConfigDao
import app.cache2.TorsaRelDao
import app.cache2.EntryCacheAccess
import app.cache2.IdListDao
import app.cache2.ItemDao
import app.cache2.AbstractOneIdCacheDao
import app.cache2.MailCacheDao
import app.cache2.JalriTixCacheAccess
import app.cache2.ObservableItemDao
import app.cache2.OneIdCacheAccess
import app.cache2.ProfileDao
import app.cache2.ServiceDao
import app.cache2.SessionCacheDao
import app.cache2.AbstractPollingIntervalsDao
import app.cache2.SingleItemCacheAccess
import app.cache2.TroubleCacheDao
import app.dao.AbstractAppStateDao
import app.dao.ListedItemDao
import app.dao.RecordDao
import app.dao.AbstractDeviceTokenDao

/**
 * Room subclasses this class and implements each abstract getter, so callers reach a DAO only
 * through an opened instance. Several getter names do not match the type they return, so look a
 * getter up by its return type. noticeDao is the one concrete accessor, and it builds a new
 * NoticeDao around this database on every call.
 */
abstract class AppDatabase: RoomDatabase() {
    abstract fun getConfigDao(): ConfigDao

    /**
     * AbstractRecordDao comes from app.cache2. It is a different type from the RecordDao in
     * app.dao that getRecordDao returns, so the two are not interchangeable.
     */
    abstract fun getAbstractRecordDao(): AbstractRecordDao

    abstract fun getMailCacheDao(): MailCacheDao

    abstract fun getEntryCacheAccess(): EntryCacheAccess

    abstract fun getIdListDao(): IdListDao

    abstract fun getAppConfigFileDao(): AppConfigFileDao

    abstract fun getAbstractFontDao(): AbstractFontDao

    abstract fun getCarDataSource(): CarDataSource

    abstract fun getAbstractVersionDao(): AbstractVersionDao

    abstract fun getJalriTixCacheAccess(): JalriTixCacheAccess

    abstract fun getOneIdCacheAccess(): OneIdCacheAccess

    abstract fun getServiceDao(): ServiceDao

    /**
     * Returns AbstractPollingIntervalsDao, so code that needs that DAO goes through getSettingDao.
     */
    abstract fun getSettingDao(): AbstractPollingIntervalsDao

    abstract fun getTorsaRelDao(): TorsaRelDao

    /**
     * Returns AbstractAppStateDao, a DAO and not a database, despite the getter's name.
     */
    abstract fun getAppDatabase2(): AbstractAppStateDao

    abstract fun getAbstractRelateUrlDao(): AbstractRelateUrlDao

    abstract fun getSingleItemCacheAccess(): SingleItemCacheAccess

    abstract fun getSessionCacheDao(): SessionCacheDao

    abstract fun getListedItemDao(): ListedItemDao

    abstract fun getRecordDao(): RecordDao

    /**
     * Returns AbstractOneIdCacheDao. getItemDao further down returns the separate ItemDao type.
     */
    abstract fun getItemDao2(): AbstractOneIdCacheDao

    abstract fun getObservableItemDao(): ObservableItemDao

    /**
     * Returns AbstractDeviceTokenDao.
     */
    abstract fun getSingleRecordDao2(): AbstractDeviceTokenDao

    abstract fun getItemDao(): ItemDao

    abstract fun getProfileDao(): ProfileDao

    /** The cached CONF019 trouble-case list (stored by the splash, read by the trouble screen). */
    abstract fun getTroubleDao(): TroubleCacheDao

    /** The shop notices last loaded for each car (the notice list MU13_13). */
    fun noticeDao(): NoticeDao = NoticeDao(this)

    /**
     * Each Migration here is a stateless object shared by every caller. All sixteen steps from 1_2
     * to 16_17 are present with no gap. For example, opening a version-17 database on a device at
     * version 3 runs MIGRATION_3_4, then 4_5, and so on through 16_17, which is fourteen steps in
     * one open. After migrating, Room compares the tables with the entity schema and throws on a
     * mismatch, so each column's name, type and nullability here must match its entity field.
     */
    companion object {
        // Adds columns to CONF010_CommonCache and CONF015_UrlCache. In SQLite, ADD COLUMN with
        // DEFAULT makes every existing row read the default, so the cached rows at version 1 come
        // out of this step already populated.
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Statements run one at a time. If one throws, for example with a duplicate column
                // name because the column already exists, the exception leaves migrate and the
                // database fails to open. Each column may be added only once per install.
                database.execSQL("alter table CONF010_CommonCache add digitalKeyWebSite TEXT default 'https://primary-brand.example/digital_key';")
                database.execSQL("alter table CONF015_UrlCache add tOption21ContractUrl TEXT default 'https://primary-brand.example/member/mypage/owner/garage/detail?r={r}#contract';")
                database.execSQL("alter table CONF015_UrlCache add lOption21ContractUrl TEXT default 'https://premium-brand.example/member/mypage/owner/garage/detail?r={r}#contract';")
                database.execSQL("alter table CONF015_UrlCache add tOption19ContractUrl TEXT default 'https://connected-service.example/tcmypage/Login.aspx';")
                database.execSQL("alter table CONF015_UrlCache add lOption19ContractUrl TEXT default 'https://legacy-telematics.example/LoginTop.aspx';")
                database.execSQL("alter table CONF010_CommonCache add opsDetailLink TEXT default 'https://primary-brand.example/connectservice/service/operator_service.html';")
                // The INTEGER columns get plain integer defaults, so an existing row reads 330 in
                // opsPrice. Each of ops, ops2, navi, aircon and search gets its own set of
                // columns. Adding a new sibling set means adding every matching column, and each
                // one also needs an entity field.
                database.execSQL("alter table CONF010_CommonCache add opsPrice INTEGER default 330;")
                database.execSQL("alter table CONF010_CommonCache add opsUnit1 TEXT default '円/月(税込)';")
                database.execSQL("alter table CONF010_CommonCache add opsUnit2 TEXT default '月額';")
                database.execSQL("alter table CONF010_CommonCache add opsUnit3 TEXT default '円(税込)';")
                database.execSQL("alter table CONF010_CommonCache add ops2Price INTEGER default 550;")
                database.execSQL("alter table CONF010_CommonCache add ops2Unit1 TEXT default '円/月(税込)';")
                database.execSQL("alter table CONF010_CommonCache add ops2Unit2 TEXT default '月額';")
                database.execSQL("alter table CONF010_CommonCache add ops2Unit3 TEXT default '円(税込)';")
                database.execSQL("alter table CONF010_CommonCache add naviDetailLink TEXT default 'http://';")
                database.execSQL("alter table CONF010_CommonCache add naviPrice INTEGER default 880;")
                database.execSQL("alter table CONF010_CommonCache add naviUnit1 TEXT default '円/月(税込)';")
                database.execSQL("alter table CONF010_CommonCache add naviUnit2 TEXT default '月額';")
                database.execSQL("alter table CONF010_CommonCache add naviUnit3 TEXT default '円(税込)';")
                database.execSQL("alter table CONF010_CommonCache add airconDetailLink TEXT default 'https://primary-brand.example/connectservice/service/remote_start.html';")
                database.execSQL("alter table CONF010_CommonCache add airconPrice INTEGER default 220;")
                database.execSQL("alter table CONF010_CommonCache add airconUnit1 TEXT default '円/月(税込)';")
                database.execSQL("alter table CONF010_CommonCache add airconUnit2 TEXT default '月額';")
                database.execSQL("alter table CONF010_CommonCache add airconUnit3 TEXT default '円(税込)';")
                database.execSQL("alter table CONF010_CommonCache add searchDetailLink TEXT default 'https://primary-brand.example/connectservice/service/my_car_security.html';")
                database.execSQL("alter table CONF010_CommonCache add searchPrice INTEGER default 220;")
                database.execSQL("alter table CONF010_CommonCache add searchUnit1 TEXT default '円/月(税込)';")
                database.execSQL("alter table CONF010_CommonCache add searchUnit2 TEXT default '月額';")
                database.execSQL("alter table CONF010_CommonCache add searchUnit3 TEXT default '円(税込)';")
            }
        }

        // Adds four nullable help columns without a default, so existing rows hold NULL in them.
        // It also creates two new tables.
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("alter table CONF009_HelpUrlCache add toyota_driveDiagnoseHelp TEXT;")
                database.execSQL("alter table CONF009_HelpUrlCache add lexus_driveDiagnoseHelp TEXT;")
                database.execSQL("alter table CONF009_HelpUrlCache add toyota_jalriTixHelp TEXT;")
                database.execSQL("alter table CONF009_HelpUrlCache add lexus_jalriTixHelp TEXT;")
                // IF NOT EXISTS turns this into a no-op when the table already exists, even if its
                // columns differ. Room's later schema check would then fail on that difference.
                // The table starts empty, and all twelve columns are NOT NULL, so every insert
                // must supply all of them.
                database.execSQL("CREATE TABLE IF NOT EXISTS CONF022_TorsaRelCache (id INTEGER NOT NULL, pcSiteUrl TEXT NOT NULL, toyota_aioiUrl TEXT NOT NULL, toyota_tokyokaijyoUrl TEXT NOT NULL, toyota_mitsuisumitomoUrl TEXT NOT NULL, toyota_sompojapanUrl TEXT NOT NULL, lexusPcSiteUrl TEXT NOT NULL, lexus_aioiUrl TEXT NOT NULL, lexus_tokyokaijyoUrl TEXT NOT NULL, lexus_mitsuisumitomoUrl TEXT NOT NULL, lexus_sompojapanUrl TEXT NOT NULL, numberOfHistoryMonth INTEGER NOT NULL, PRIMARY KEY(id));")
                // Holds only an id and a month count. Like the table above, it starts with no
                // rows.
                database.execSQL("CREATE TABLE IF NOT EXISTS CONF023_JalriTixCache (id INTEGER NOT NULL, numberOfHistoryMonth INTEGER NOT NULL, PRIMARY KEY(id));")
            }
        }

        // Adds notice and gate columns to CONF015_UrlCache, related-service columns to
        // CONF016_RelateUrlCache, and three nullable URL columns.
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("alter table CONF015_UrlCache add toyotaNoticeUrl TEXT default 'https://primary-brand.example/member/mypage/owner/news';")
                database.execSQL("alter table CONF015_UrlCache add toyotaNoticeSheetUrl TEXT default 'https://primary-brand.example/member/mypage/owner/news/detail';")
                database.execSQL("alter table CONF015_UrlCache add toyotaNoticeSsoUrl TEXT default 'https://primary-brand.example/member/gate/login';")
                database.execSQL("alter table CONF015_UrlCache add lexusNoticeUrl TEXT default 'https://premium-brand.example/member/mypage/owner/news';")
                database.execSQL("alter table CONF015_UrlCache add lexusNoticeSheetUrl TEXT default 'https://premium-brand.example/member/mypage/owner/news/detail';")
                database.execSQL("alter table CONF015_UrlCache add lexusNoticeSsoUrl TEXT default 'https://premium-brand.example/member/gate/login';")
                // SQLite refuses to add a NOT NULL column unless it has a non-null default. That
                // is why each of these four columns carries one, and existing rows receive that
                // value.
                database.execSQL("ALTER TABLE CONF016_RelateUrlCache ADD toyotaRelatedServicesUrl_i TEXT NOT NULL default'https://static-content.example/21mm/service/link_primary_ios.html';")
                database.execSQL("ALTER TABLE CONF016_RelateUrlCache ADD toyotaRelatedServicesUrl_a TEXT NOT NULL default'https://static-content.example/21mm/service/link_primary_android.html';")
                database.execSQL("ALTER TABLE CONF016_RelateUrlCache ADD lexusRelatedServicesUrl_i TEXT NOT NULL default'https://static-content.example/21mm/service/link_premium_ios.html';")
                database.execSQL("ALTER TABLE CONF016_RelateUrlCache ADD lexusRelatedServicesUrl_a TEXT NOT NULL default'https://static-content.example/21mm/service/link_premium_android.html';")
                // These last three columns are nullable and have no default, so existing rows read
                // NULL in them until something writes a value.
                database.execSQL("alter table CONF015_UrlCache add toyotaMaintenanceNoteUrl TEXT;")
                database.execSQL("alter table CONF015_UrlCache add toyotaPurchaseSupportUrl TEXT;")
                database.execSQL("alter table CONF015_UrlCache add lexusPurchaseServiceUrl TEXT;")
            }
        }

        // Mostly adds NOT NULL help columns with defaults to CONF009_HelpUrlCache. It also adds a
        // column to CONF014_CallNoCache, contract, notice and rules columns to CONF015_UrlCache,
        // and two related-service columns to CONF016_RelateUrlCache.
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_helpTop TEXT NOT NULL default'https://dev.static-content.example/21mm/help/help_oem.html?app=oemsp';")
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_noticeHelp TEXT NOT NULL default'https://dev.static-content.example/21mm/help/01_o.html?app=oemsp';")
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_profileHelp TEXT NOT NULL default'https://dev.static-content.example/21mm/help/02_o.html?app=oemsp';")
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_securityHelp TEXT NOT NULL default'https://dev.static-content.example/21mm/help/03_o.html?app=oemsp';")

                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_securityPositionHelp TEXT NOT NULL default'https://dev.static-content.example/21mm/help/04_o.html?app=oemsp';")
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_galnedexHelp TEXT NOT NULL default'https://dev.static-content.example/21mm/help/05_o.html?app=oemsp';")
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_SelterelHelp TEXT NOT NULL default'https://dev.static-content.example/21mm/help/06_o.html?app=oemsp';")
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_SelterelTimerHelp TEXT NOT NULL default'https://dev.static-content.example/21mm/help/06_o.html?app=oemsp';")

                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_healthCheckHelp TEXT NOT NULL default'https://dev.static-content.example/21mm/help/07_o.html?app=oemsp';")
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_airconHelp TEXT NOT NULL default'https://dev.static-content.example/21mm/help/08-01_o.html?app=oemsp';")
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_airconConventionalHelp TEXT NOT NULL default'https://dev.static-content.example/21mm/help/08-04_o.html?app=oemsp';")
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_airconConventionalIntegrateHelp TEXT NOT NULL default'https://dev.static-content.example/21mm/help/08-03_o.html?app=oemsp';")

                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_airconEConnectHelp TEXT NOT NULL default'https://dev.static-content.example/21mm/help/08-02_o.html?app=oemsp';")
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_airconEConnectIntegrateHelp TEXT NOT NULL default'https://dev.static-content.example/21mm/help/08-01_o.html?app=oemsp';")
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_batteryHelp TEXT NOT NULL default'https://dev.static-content.example/21mm/help/09_o.html?app=oemsp';")
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_authorityGrantHelp TEXT NOT NULL default'https://dev.static-content.example/21mm/help/02_o.html?app=oemsp';")

                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_authorityReceiptHelp TEXT NOT NULL default'https://dev.static-content.example/21mm/help/02_o.html?app=oemsp';")
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_remomentenHelp TEXT NOT NULL default'https://dev.static-content.example/21mm/help/11_o.html?app=oemsp';")
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_appSettingHelp TEXT NOT NULL default'https://dev.static-content.example/21mm/help/12_o.html?app=oemsp';")
                // These two are nullable with no default, matching the pattern of the
                // drive-diagnose and ticket help columns that MIGRATION_2_3 added, so existing
                // rows read NULL.
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_driveDiagnoseHelp TEXT;")
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_jalriTixHelp TEXT;")
                database.execSQL("ALTER TABLE CONF014_CallNoCache ADD subaru TEXT NOT NULL default'0000000000';")
                // This default and several below it are paths with no scheme or host, unlike the
                // full URLs elsewhere. A reader of these columns gets only a path.
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD oemContractUrl TEXT NOT NULL default'/tcmypage/common/Members/TopPage/UserTop.aspx?r={r}';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD oOptionContractUrl TEXT NOT NULL default'/tcmypage/common/Members/ContractAndPayment/Contract/Change_ContractPlan.aspx?r={r}';")

                database.execSQL("ALTER TABLE CONF015_UrlCache ADD oSupportAddress21ContractUrl TEXT NOT NULL default'/tcmypage/common/Members/Notice/Notice.aspx?r={r}';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD inquiryAppURLOem TEXT NOT NULL default'https://faq.primary-brand.example/category/show/62?site_domain=default';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD rulesOemUrl TEXT NOT NULL default'https://primary-brand.example/pages/contents/connectservice/contents/pdf/rules_zennovia.pdf';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD rulesOemRemoteStartUrl TEXT NOT NULL default'https://primary-brand.example/pages/contents/connectservice/contents/pdf/rules_zennovia.pdf';")

                database.execSQL("ALTER TABLE CONF015_UrlCache ADD subaruNoticeURL TEXT NOT NULL default'/tcmypage/common/Members/News/NewsList.aspx';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD subaruNoticeSheetURL TEXT NOT NULL default'/tcmypage/common/Members/News/NewsDetail.aspx';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD subaruNoticeSsoURL TEXT NOT NULL default'https://connected-service.example/tcmypage/common/Login.aspx';")
                database.execSQL("ALTER TABLE CONF016_RelateUrlCache ADD subaruRelatedServicesUrl_i TEXT NOT NULL default'https://static-content.example/21mm/service/link_partner_ios.html';")
                database.execSQL("ALTER TABLE CONF016_RelateUrlCache ADD subaruRelatedServicesUrl_a TEXT NOT NULL default'https://static-content.example/21mm/service/link_partner_android.html';")
            }
        }

        // Adds one NOT NULL column with a default, so existing rows receive that URL.
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("alter table CONF015_UrlCache add registerTConnectWebUrl TEXT NOT NULL default 'https://connected-service.example/webregist_tsc/';")
            }
        }

        // These columns are nullable but still have defaults. Existing rows get the string, while
        // a later insert that passes null stores NULL.
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD toyotaGateUrl TEXT default 'https://primary-brand.example/member/gate/login';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD lexusGateUrl TEXT default 'https://premium-brand.example/member/gate/login';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD toyotaDealerMessageUrl TEXT default 'https://primary-brand.example/member/mypage/message';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD lexusDealerMessageUrl TEXT default 'https://premium-brand.example/member/mypage/message';")
            }
        }

        // Creates one table and adds four nullable URL and path columns with defaults to
        // CONF015_UrlCache.
        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // licenseRank is the primary key, so the table holds at most one row per rank, and
                // a second insert with the same rank conflicts. The table starts empty, and all
                // three columns are NOT NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA596_RemoteServiceLicenseRank (licenseRank INTEGER NOT NULL, remoteService INTEGER NOT NULL, locationService INTEGER NOT NULL, PRIMARY KEY(licenseRank));")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD toyotaDomainUrl TEXT default 'https://connected-service.example/tcmypage/LoginProcess/Sso/NewOneIdAuth.aspx';")
                // This column and the next two default to paths only, while the column just above
                // holds a full URL.
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD toyotaContractPath TEXT default '/tcmypage/Members/ContractAndPayment/Contract/ContractPlan.aspx';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD toyotaNoticePath TEXT default '/tcmypage/Members/Notice/Notice.aspx';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD toyotaRegistDealerPath TEXT default '/tcmypage/Members/ContractAndPayment/RegistrationDealer/RegistrationDealer.aspx';")
            }
        }

        // Adds the ops2 detail link and a wifi set to CONF010_CommonCache. Unlike the earlier
        // sets, the wifi detail link is split into three columns by suffix rather than stored in
        // one.
        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("alter table CONF010_CommonCache add ops2DetailLink TEXT default 'https://primary-brand.example/connectservice/service/operatorservice_plus.html?padid=from_tc_top_service-convenient_operatorservice_plus';")
                // Existing rows read 1100 in wifiPrice. The three unit columns below follow the
                // same shape as the unit columns from MIGRATION_1_2.
                database.execSQL("alter table CONF010_CommonCache add wifiPrice INTEGER default 1100;")
                database.execSQL("alter table CONF010_CommonCache add wifiUnit1 TEXT default '円/月（税込）';")
                database.execSQL("alter table CONF010_CommonCache add wifiUnit2 TEXT default '月額';")
                database.execSQL("alter table CONF010_CommonCache add wifiUnit3 TEXT default '円（税込）';")
                database.execSQL("alter table CONF010_CommonCache add wifiDetailLinkToyota TEXT default 'https://primary-brand.example/connectservice/service/wifi_incar.html?padid=from_tc_top_point_wifi_incar';")
                database.execSQL("alter table CONF010_CommonCache add wifiDetailLinkLexus TEXT default 'https://premium-brand.example/total_care/new_service/incar_wi-fi/';")
                database.execSQL("alter table CONF010_CommonCache add wifiDetailLinkSubaru TEXT default 'https://www.partner-brand.example/connected/connect/service/wifi_incar.html';")
            }
        }

        // Adds three nullable help columns, one per name prefix, and all three share the same
        // default.
        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD toyota_aircon18PHVHelp TEXT default 'https://static-content.example/21mm/help/08-05_t.html?app=21mmsp';")
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD lexus_aircon18PHVHelp TEXT default 'https://static-content.example/21mm/help/08-05_t.html?app=21mmsp';")
                database.execSQL("ALTER TABLE CONF009_HelpUrlCache ADD oem_aircon18PHVHelp TEXT default 'https://static-content.example/21mm/help/08-05_t.html?app=21mmsp';")
            }
        }

        // Adds two link columns by suffix. The airconDetailLink column from MIGRATION_1_2 stays,
        // since these statements only add columns, so after this step the table has all three.
        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("alter table CONF010_CommonCache add airconDetailLinkToyota TEXT default 'https://primary-brand.example/connectservice/service/remote_start.html?padid=from_mypageplusapp_lp_service_remote_start';")
                database.execSQL("alter table CONF010_CommonCache add airconDetailLinkLexus TEXT default 'https://premium-brand.example/total_care/new_service/remote_ac/';")
            }
        }

        // Adds one nullable column with a default to CONF015_UrlCache.
        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD experienceSite TEXT default 'https://premium-brand.example/models/bev/experience/';")
            }
        }

        // Adds one nullable column with a default to CONF015_UrlCache.
        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("alter table CONF015_UrlCache add functionProposalUrl TEXT default 'https://tcar-fup.connected-service.example/fup_top';")
            }
        }

        // Adds two NOT NULL count columns to CONF010_CommonCache and two nullable URL columns to
        // CONF015_UrlCache.
        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Because the column is NOT NULL, SQLite needs the default. An existing row reads
                // 10 for corporationLimitFirstReadsNumber, and 10 again for the additional count
                // on the next line.
                database.execSQL("alter table CONF010_CommonCache add corporationLimitFirstReadsNumber INTEGER NOT NULL default 10;")
                database.execSQL("alter table CONF010_CommonCache add corporationLimitAdditionalReadsNumber INTEGER NOT NULL default 10;")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD driveRecorderCautionToyota TEXT default 'https://primary-brand.example/pages/contents/safety/scene/scenes/pdf/driverecorder_230531.pdf';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD driveRecorderCautionLexus TEXT default 'https://premium-brand.example/news/info/pdf/driverecorder_230531.pdf';")
            }
        }

        // Adds one URL column to CONF015_UrlCache, and a set of link and display columns plus a
        // charge-station set to CONF010_CommonCache.
        val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // These statements have no trailing semicolon. execSQL runs a single statement
                // either way.
                database.execSQL("alter table CONF015_UrlCache add lexusChargeStation TEXT default 'https://premium-brand.example/models/bev/charging_station/'")
                // The column is stored as INTEGER NOT NULL with default 1, so every existing row
                // reads 1 after the upgrade.
                database.execSQL("alter table CONF010_CommonCache add moviLinkButtonVisible INTEGER NOT NULL default 1")
                // MIGRATION_15_16 overwrites this default on every row. A database upgraded from
                // 14 to 16 in one open passes through both steps and ends with the later value.
                database.execSQL("alter table CONF010_CommonCache add moviLinkStartScheme TEXT NOT NULL default 'tlbsappsche://timetree?appname='")
                database.execSQL("alter table CONF010_CommonCache add moviLinkIOsStore TEXT NOT NULL default 'https://itunes.apple.com/jp/app/id1544411161?mt=8'")
                database.execSQL("alter table CONF010_CommonCache add moviLinkAndroidStore TEXT NOT NULL default 'https://play.google.com/store/apps/details?id=com.example.tlbsapp'")
                database.execSQL("alter table CONF010_CommonCache add chargeStationDetailLink TEXT default ''")
                // chargeStationPrice is nullable here, unlike the NOT NULL count columns in
                // MIGRATION_13_14.
                database.execSQL("alter table CONF010_CommonCache add chargeStationPrice INTEGER default 0")
                database.execSQL("alter table CONF010_CommonCache add chargeStationUnit1 TEXT default ''")
                database.execSQL("alter table CONF010_CommonCache add chargeStationUnit2 TEXT default ''")
                database.execSQL("alter table CONF010_CommonCache add chargeStationUnit3 TEXT default ''")
            }
        }

        /**
         * This one adds no column. It needs moviLinkStartScheme, which MIGRATION_14_15 adds, and
         * because the update has no WHERE clause it rewrites that value on every row.
         */
        val MIGRATION_15_16 = object : Migration(15, 16) {
            // Runs straight after MIGRATION_14_15 when the installed version is below 15, and on
            // its own when the installed version is exactly 15.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Room skips this step when it creates a database fresh at version 16 or later, so
                // such an install gets this value only if whatever inserts the row writes it.
                database.execSQL("update CONF010_CommonCache set moviLinkStartScheme = 'tlbsappsche://timetree' ")
            }
        }

        // Creates a flag table and adds nullable URL columns with defaults to CONF015_UrlCache.
        val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // id is the primary key, so the table holds at most one flag per id. It starts
                // empty, and both columns are NOT NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA623_ContractSiteTransitionFlag (id INTEGER NOT NULL, flag INTEGER NOT NULL, PRIMARY KEY(id))")
                // Like the columns in MIGRATION_6_7, these are nullable with defaults. Existing
                // rows get the URL, and later inserts may store NULL.
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD rulesBriviMexUrl TEXT default 'https://premium-brand.example/total_care/g-link_kiyaku/rules_remote.pdf';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD privacyTconnectUrl TEXT default 'https://primary-brand.example/pages/contents/connectservice/contents/pdf/privacy.pdf';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD privacyGLinkUrl TEXT default 'https://premium-brand.example/total_care/g-link_kiyaku/privacy.pdf';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD privacyOemUrl TEXT default 'https://connected-service.example/webregist_common/tcterms/pdf/privacy.pdf';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD driveRecorderSettingToyota TEXT default 'https://primary-brand.example/pages/contents/safety/scene/scenes/pdf/driverecorder_230726.pdf';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD driveRecorderSettingLexus TEXT default 'https://premium-brand.example/news/info/pdf/driverecorder_230925.pdf';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD softwareVersionCheckToyota TEXT default 'https://primary-brand.example/dop/navi/update/software/';")
                database.execSQL("ALTER TABLE CONF015_UrlCache ADD softwareVersionCheckLexus TEXT default 'https://premium-brand.example/total_care/maintenance/update/';")
            }
        }
    }
}
