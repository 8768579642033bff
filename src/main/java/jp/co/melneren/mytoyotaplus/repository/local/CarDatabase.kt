/*
 * Defines the Room database that holds the app's local caches and records, along with the schema
 * steps that carry an existing on-device file from version 1 through 11. Callers get one concrete
 * database from Room's generated subclass and reach the tables through the abstract accessor
 * functions, each returning a DAO type from the dao, cache4, cache6 or callback packages. The
 * companion object holds ten Migration objects, each covering exactly one version step. When they
 * are registered with the database builder, Room runs the ones between the installed version and
 * the target in ascending order. The steps only create tables, add nullable columns, or rebuild
 * two tables by copying their rows, so existing cached rows survive an upgrade. Afterwards Room
 * compares the resulting schema with the one it derives from the entity classes, so the SQL here
 * must match those definitions column for column.
 */
package jp.co.melneren.mytoyotaplus.repository.local

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import app.dao.AbstractDataDao
import app.dao.AbstractDistributingDao
import app.dao.AbstractInfoDao
import app.dao.AbstractInsertDao
import app.dao.AbstractLiveInfoDao
import app.dao.AnniversaryDao
import app.dao.BaseRecordDao
import app.dao.BatchDao
import app.dao.BulkDeleteDao
import app.dao.AbstractAcquisitionFailureDao
import app.dao.CarLogDataSource
import app.dao.AbstractChargeInfoDao
import app.dao.ChargeInfoQueryDao
import app.dao.ChargeInfoWriteDao
import app.dao.ConfigDao
import app.dao.AbstractMailCountDao
import app.dao.DataRecordDao
import app.dao.DeviceRecordDao
import app.dao.DiagnosisScoreDao
import app.dao.DistributingDao
import app.dao.DriveRecordDao
import app.dao.ChargeSummaryDao
import app.dao.DriveScoreDao
import app.dao.EcoReportCacheInserter
import app.dao.EcoReportCacheQueries
import app.dao.EntityDao
import app.dao.HealthCheckReportDao
import app.dao.AbstractHealthCheckReportDao
import app.dao.IdentifyVehicleDao
import app.dao.ImageQueryDao
import app.dao.ItemDao
import app.dao.ItemInsertDao
import app.dao.KeyedItemDao
import app.dao.KeyedRecordDao
import app.dao.LicenseInfo2
import app.dao.ListCacheDao
import app.dao.RecordListDao
import app.dao.RelationDao
import app.dao.ReportCacheDao
import app.dao.SafeReportCacheDao
import app.dao.SafeReportSummaryDao
import app.dao.ScheduleDao
import app.dao.ServiceDao
import app.dao.ServiceInsertDao
import app.dao.ServiceProfileDao
import app.dao.ServiceRecordDao
import app.dao.StatusRecordDao
import app.dao.UpsertDao
import app.dao.VehicleDataDao
import app.dao.VehicleRecordDao

import app.cache4.CardCache
import app.cache4.ContractCache
import app.cache4.ContractCacheBase
import app.cache4.DeviceDirectionCacheBase
import app.cache4.DigikeyDaoBase
import app.cache4.FunctionCache
import app.cache4.MemberCacheBase
import app.cache4.BelriVioCacheBase
import app.cache4.NavigationInfoCacheBase
import app.cache4.RelationCache
import app.cache4.RelationStore
import app.cache4.ResponseCache
import app.cache4.ResponseCacheBase
import app.cache4.SecurityNotificationDaoBase
import app.cache4.ServiceCache
import app.cache4.ServiceDetailCache
import app.cache4.ServicePlanDao
import app.cache4.VehicleInfoCache
import app.cache4.VehicleNameDaoBase

import app.cache6.DeleteQueryBase
import app.cache6.BaseSolarCumulativeDao
import app.cache6.GroupCacheDao
import app.cache6.LookupDao
import app.cache6.ProposalCacheDao
import app.cache6.ProposalQueryDao
import app.cache6.ReplaceableListDao
import app.cache6.RepetitionInfoDao
import app.cache6.ResponseCacheDao
import app.cache6.ResponseListener
import app.cache6.ResponseRemover
import app.cache6.ServiceCacheDao
import app.cache6.CarTypeServiceDao
import app.cache6.ServiceRelationDao
import app.cache6.VehicleCacheDao
import app.cache6.VehicleListDao

import app.callback.ResponseCallback

/**
 * Kept abstract, with no constructor arguments or state of its own, so Room's annotation processor
 * can generate the subclass that implements every accessor below. Build it through Room's database
 * builder rather than instantiating it, and share the built instance, since each built instance
 * manages its own connections to the same SQLite file.
 */
abstract class CarDatabase: RoomDatabase() {

    /**
     * Each accessor is implemented by the generated subclass and takes no arguments. The DAO it
     * returns runs its queries against the tables made at first creation or added by the
     * migrations in the companion object.
     */
    abstract fun baseRecordDao(): BaseRecordDao
    abstract fun entityDao(): EntityDao
    abstract fun driveRecordDao(): DriveRecordDao
    /** DATA502 day caches of the my-car log (one row per car and day). */
    abstract fun chargeSummaryDao(): ChargeSummaryDao
    abstract fun vehicleRecordDao(): VehicleRecordDao
    abstract fun scheduleDao(): ScheduleDao
    abstract fun deviceRecordDao(): DeviceRecordDao
    abstract fun statusRecordDao(): StatusRecordDao
    abstract fun dataRecordDao(): DataRecordDao
    abstract fun ecoReportCacheInserter(): EcoReportCacheInserter
    abstract fun ecoReportCacheQueries(): EcoReportCacheQueries
    abstract fun anniversaryDao(): AnniversaryDao
    abstract fun carLogDataSource(): CarLogDataSource
    abstract fun licenseInfo2(): LicenseInfo2
    abstract fun relationDao(): RelationDao
    abstract fun batchDao(): BatchDao
    abstract fun distributingDao(): DistributingDao
    abstract fun upsertDao(): UpsertDao
    abstract fun serviceRecordDao(): ServiceRecordDao
    abstract fun recordListDao(): RecordListDao
    abstract fun abstractInsertDao(): AbstractInsertDao
    abstract fun abstractDataDao(): AbstractDataDao
    abstract fun abstractInfoDao(): AbstractInfoDao
    abstract fun abstractDistributingDao(): AbstractDistributingDao
    abstract fun diagnosisScoreDao() : DiagnosisScoreDao
    abstract fun healthCheckReportDao() : HealthCheckReportDao
    /**
     * Has a different return type from healthCheckReportDao. A caller's choice of accessor decides
     * which of the two DAO types, and so which set of queries, it works with.
     */
    abstract fun healthCheckReportDao2() : AbstractHealthCheckReportDao
    abstract fun serviceDao(): ServiceDao
    abstract fun listCacheDao(): ListCacheDao
    abstract fun carLogDao2(): AbstractAcquisitionFailureDao
    abstract fun bulkDeleteDao(): BulkDeleteDao
    abstract fun serviceCacheDao2(): CarTypeServiceDao
    abstract fun abstractLiveInfoDao(): AbstractLiveInfoDao
    abstract fun identifyVehicleDao(): IdentifyVehicleDao

    /**
     * These accessors return cache4 types, while those further down mix cache4, cache6 and dao
     * types. Group position here carries no meaning for Room, which only looks at each function's
     * return type.
     */
    abstract fun relationCache(): RelationCache
    abstract fun serviceCache(): ServiceCache
    abstract fun functionCache(): FunctionCache
    abstract fun contractCache(): ContractCache
    abstract fun memberCacheBase(): MemberCacheBase

    abstract fun relationStore(): RelationStore
    abstract fun responseListener(): ResponseListener
    /**
     * Fully qualified because two different types share the simple name ItemDao. This one comes
     * from cache6, while itemDao() further down returns the imported app.dao type, so picking the
     * wrong accessor reaches a different DAO.
     */
    abstract fun cacheItemDao(): app.cache6.ItemDao
    abstract fun itemInsertDao(): ItemInsertDao
    abstract fun belriVioCacheBase(): BelriVioCacheBase
    abstract fun baseSolarCumulativeDao(): BaseSolarCumulativeDao
    abstract fun serviceDetailCache(): ServiceDetailCache
    abstract fun serviceProfileDao(): ServiceProfileDao
    abstract fun digikeyDaoBase(): DigikeyDaoBase
    abstract fun securityNotificationDaoBase(): SecurityNotificationDaoBase
    abstract fun reportCacheDao(): ReportCacheDao
    abstract fun responseRemover(): ResponseRemover
    abstract fun navigationInfoCacheBase(): NavigationInfoCacheBase
    abstract fun vehicleListDao(): VehicleListDao
    abstract fun vehicleInfoCache(): VehicleInfoCache
    abstract fun contractCacheBase(): ContractCacheBase
    abstract fun vehicleNameDaoBase(): VehicleNameDaoBase
    abstract fun responseCacheDao(): ResponseCacheDao
    abstract fun configDao(): ConfigDao
    abstract fun configDao2(): AbstractMailCountDao

    abstract fun servicePlanDao(): ServicePlanDao
    abstract fun cardCache(): CardCache

    abstract fun imageQueryDao(): app.dao.ImageQueryDao

    abstract fun deleteQueryBase(): DeleteQueryBase

    /** FUNC372 (OPS contract) responses stored per car. */
    abstract fun contractForOpsDao(): app.cache6.ContractCacheDao

    abstract fun proposalQueryDao(): ProposalQueryDao

    abstract fun serviceInsertDao(): ServiceInsertDao

    abstract fun keyedItemDao(): KeyedItemDao

    abstract fun keyedRecordDao(): KeyedRecordDao
    abstract fun safeReportCacheDao(): SafeReportCacheDao
    abstract fun safeReportSummaryDao(): SafeReportSummaryDao
    abstract fun chargeInfoDao2(): AbstractChargeInfoDao
    abstract fun chargeInfoQueryDao(): ChargeInfoQueryDao
    abstract fun chargeInfoWriteDao(): ChargeInfoWriteDao
    abstract fun responseCacheBase(): ResponseCacheBase
    abstract fun responseCache(): ResponseCache
    /**
     * Room only implements abstract zero-argument accessors whose return type is a DAO.
     * ResponseCallback, despite its package, therefore has to be declared as one for the generated
     * subclass to compile.
     */
    abstract fun responseCallback(): ResponseCallback
    abstract fun repetitionInfoDao(): RepetitionInfoDao
    /**
     * Unqualified ItemDao would already resolve to app.dao through the import at the top. It is
     * written out in full so it is not confused with the cache6 ItemDao returned by
     * cacheItemDao().
     */
    abstract fun itemDao(): app.dao.ItemDao
    abstract fun proposalCacheDao(): ProposalCacheDao
    abstract fun serviceCacheDao(): ServiceCacheDao
    abstract fun groupCacheDao(): GroupCacheDao
    abstract fun vehicleDataDao(): VehicleDataDao
    abstract fun driveScoreDao(): DriveScoreDao
    abstract fun lookupDao(): LookupDao
    abstract fun serviceRelationDao(): ServiceRelationDao
    abstract fun replaceableListDao(): ReplaceableListDao
    abstract fun vehicleCacheDao(): VehicleCacheDao
    abstract fun deviceDirectionCacheBase(): DeviceDirectionCacheBase
    /** FUNC094 service information flags of each car (FUNC094_ServiceInfoResponseCache). */
    abstract fun serviceInfoCacheDao(): app.cache4.ServiceInfoCacheDaoDelete


    /**
     * The migrations live in the companion, so one set of Migration objects exists per process and
     * can be handed to the builder from anywhere without an instance of the database.
     */
    companion object {
        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // Runs against the open file during an upgrade from version 1. The framework open
            // helper calls upgrades inside a transaction, so an exception from any statement here
            // rolls back every table and column this step added.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 契約情報取得(FUNC094)キャッシュに契約開始日時回りの項目を追加する
                database.execSQL("alter table FUNC094_ContractInfoResponseCache add startDateTime TEXT;")
                // Keyed by hashedRelationId, like the FUNC094 tables created in later steps,
                // rather than relationId. callResult is NOT NULL, so a row always records the call
                // outcome even when navigationName is null.
                database.execSQL("CREATE TABLE IF NOT EXISTS FUNC094_NavigationInfoResponseCache (groupName TEXT NOT NULL, hashedRelationId TEXT NOT NULL, callResult TEXT NOT NULL, navigationName TEXT, PRIMARY KEY(groupName, hashedRelationId));")
                // IF NOT EXISTS lets the step pass over a table that is already present, but the
                // existing definition is then kept unchanged. It must already match what Room
                // expects, or validation after the migration fails.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA399_TorsaRelOption (groupName TEXT NOT NULL, relationId TEXT NOT NULL, option INTEGER NOT NULL, PRIMARY KEY(groupName, relationId));")
                // The key is only (groupName, relationId), so DATA401 stores at most one current
                // report per pair. Score, assessment and comment columns are nullable, so a row
                // can be kept with any of them absent; the period columns are required.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA401_TorsaRel_SafeReportCache (groupName TEXT NOT NULL, relationId TEXT NOT NULL, updateDatetime TEXT NOT NULL, targetMonth TEXT NOT NULL, periodFrom TEXT NOT NULL, periodTo TEXT NOT NULL, score INTEGER, acceleratorAssessment INTEGER, acceleratorComment TEXT, brakeAssessment INTEGER, brakeComment TEXT, speedAssessment INTEGER, speedComment TEXT, insuranceFlg INTEGER, PRIMARY KEY(groupName, relationId));")
                // Same key and period columns as DATA401, but with speedKeep and idling
                // assessments in place of speed and the insurance flag. DATA406 repeats this
                // layout with targetMonth added to the key.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA402_TorsaRel_EcoReportCache (groupName TEXT NOT NULL, relationId TEXT NOT NULL, updateDatetime TEXT NOT NULL, targetMonth TEXT NOT NULL, periodFrom TEXT NOT NULL, periodTo TEXT NOT NULL, score INTEGER, acceleratorAssessment INTEGER, acceleratorComment TEXT, brakeAssessment INTEGER, brakeComment TEXT, speedKeepAssessment INTEGER, speedKeepComment TEXT, idlingAssessment INTEGER, idlingComment TEXT, PRIMARY KEY(groupName, relationId));")
                // targetMonth is part of the key, so history for many months can coexist. For one
                // pair, rows for month A and month B are two distinct rows here, whereas in
                // DATA401 the second would collide with the first.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA405_TorsaRel_PastSafeReportCache (groupName TEXT NOT NULL, relationId TEXT NOT NULL, updateDatetime TEXT NOT NULL, targetMonth TEXT NOT NULL, periodFrom TEXT NOT NULL, periodTo TEXT NOT NULL, score INTEGER, acceleratorAssessment INTEGER, acceleratorComment TEXT, brakeAssessment INTEGER, brakeComment TEXT, speedAssessment INTEGER, speedComment TEXT, insuranceFlg INTEGER, PRIMARY KEY(groupName, relationId, targetMonth));")
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA406_TorsaRel_PastEcoReportCache (groupName TEXT NOT NULL, relationId TEXT NOT NULL, updateDatetime TEXT NOT NULL, targetMonth TEXT NOT NULL, periodFrom TEXT NOT NULL, periodTo TEXT NOT NULL, score INTEGER, acceleratorAssessment INTEGER, acceleratorComment TEXT, brakeAssessment INTEGER, brakeComment TEXT, speedKeepAssessment INTEGER, speedKeepComment TEXT, idlingAssessment INTEGER, idlingComment TEXT, PRIMARY KEY(groupName, relationId, targetMonth));")
                // Period tables keep one row per pair, and all three month bounds are nullable, so
                // a row can exist with no range filled in yet.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA411_TorsaRelSafePeriod (groupName TEXT NOT NULL, relationId TEXT NOT NULL, endMonth TEXT, startMonth TEXT, oldestMonth TEXT, PRIMARY KEY(groupName, relationId));")
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA412_TorsaRelEcoPeriod (groupName TEXT NOT NULL, relationId TEXT NOT NULL, endMonth TEXT, startMonth TEXT, oldestMonth TEXT, PRIMARY KEY(groupName, relationId));")
                // All three columns form the key, so one (serviceName, relationId) pair can hold
                // several ids, each in its own row.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA500_IdentifyVehicle (serviceName TEXT NOT NULL, relationId TEXT NOT NULL, id INTEGER NOT NULL, PRIMARY KEY(serviceName, relationId, id));")
                // Month and year aggregates live in separate tables whose keys end in yearMonth
                // and year. One pair thus gets one row per month in this table and one row per
                // year in the next.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA501_JalriTixYear_MonthCache (groupName TEXT NOT NULL, relationId TEXT NOT NULL, yearMonth TEXT NOT NULL, averageFuelCost REAL, averageFuelCostComparison REAL, distance INTEGER, distanceComparison REAL, duration INTEGER, durationComparison REAL, PRIMARY KEY(groupName, relationId, yearMonth));")
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA501_JalriTixYear_YearCache (groupName TEXT NOT NULL, relationId TEXT NOT NULL, year TEXT NOT NULL, averageFuelCost REAL, averageFuelCostComparison REAL, distance INTEGER, distanceComparison REAL, duration INTEGER, durationComparison REAL, PRIMARY KEY(groupName, relationId, year));")
                // Daily rows are keyed down to yearMonthDay. All measured values are nullable, so
                // a day row can exist with only some of them filled.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA502_JalriTixMonth_DayCache (groupName TEXT NOT NULL, relationId TEXT NOT NULL, yearMonthDay TEXT NOT NULL, averageFuelCost REAL, averageSpeed REAL, distance INTEGER, duration INTEGER, tripCount INTEGER, PRIMARY KEY(groupName, relationId, yearMonthDay));")
                // `acquiredAldaBexFlag` is nullable, so a month row can exist before its daily
                // data has been fetched.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA502_JalriTixMonth_MonthCache (groupName TEXT NOT NULL, relationId TEXT NOT NULL, yearMonth TEXT NOT NULL, averageFuelCost REAL, averageFuelCostComparison REAL, distance INTEGER, distanceComparison REAL, duration INTEGER, durationComparison REAL, acquiredAldaBexFlag INTEGER, PRIMARY KEY(groupName, relationId, yearMonth));")
                // The latest-trip and trip-list caches share one layout: arrival coordinates, both
                // times and trackFlg are NOT NULL, while the start coordinates may be null. The
                // NOT NULL on duration is later removed by MIGRATION_6_7.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA503_JalriTixLatestTripCache (groupName TEXT NOT NULL, relationId TEXT NOT NULL, tripId TEXT NOT NULL, startLat REAL, startLon REAL, arrivalLat REAL NOT NULL, arrivalLon REAL NOT NULL, startTime TEXT NOT NULL, arrivalTime TEXT NOT NULL, distance INTEGER, duration INTEGER NOT NULL, averageFuelCost REAL, averageSpeed REAL, trackFlg INTEGER NOT NULL, PRIMARY KEY(groupName, relationId, tripId));")
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA503_JalriTixTripCache (groupName TEXT NOT NULL, relationId TEXT NOT NULL, tripId TEXT NOT NULL, startLat REAL, startLon REAL, arrivalLat REAL NOT NULL, arrivalLon REAL NOT NULL, startTime TEXT NOT NULL, arrivalTime TEXT NOT NULL, distance INTEGER, duration INTEGER NOT NULL, averageFuelCost REAL, averageSpeed REAL, trackFlg INTEGER NOT NULL, PRIMARY KEY(groupName, relationId, tripId));")
                // Track rows hold only their key, so the presence of a (serviceName, relationId,
                // tripId) row is the whole record.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA504_TripTracksCache (serviceName TEXT NOT NULL, relationId TEXT NOT NULL, tripId TEXT NOT NULL, PRIMARY KEY(serviceName, relationId, tripId));")
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA505_JalriTixOption (groupName TEXT NOT NULL, relationId TEXT NOT NULL, option INTEGER NOT NULL, PRIMARY KEY(groupName, relationId));")
                // One row per pair with a nullable oldestDay, so the row can exist before any
                // oldest day has been stored.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA507_JalriTixManagement (groupName TEXT NOT NULL, relationId TEXT NOT NULL, oldestDay TEXT, PRIMARY KEY(groupName, relationId));")
                // count is TEXT and part of the four-column key, so one anniversary type can have
                // several rows for a pair, told apart by count. priority and displayedFlag must be
                // set on every row.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA514_AnniversaryManagementInfo (serviceName TEXT NOT NULL, relationId TEXT NOT NULL, anniversaryType INTEGER NOT NULL, count TEXT NOT NULL, startDate TEXT NOT NULL, endDate TEXT NOT NULL, priority INTEGER NOT NULL, displayedFlag INTEGER NOT NULL, PRIMARY KEY(serviceName, relationId, anniversaryType, count));")
                // Four visibility flags stored as INTEGER, all NOT NULL, in a single row per pair.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA515_JalriTixDataVisibleFlag (serviceName TEXT NOT NULL, relationId TEXT NOT NULL, distanceVisible INTEGER NOT NULL, durationVisible INTEGER NOT NULL, averageFuelCostVisible INTEGER NOT NULL, averageSpeedVisible INTEGER NOT NULL, PRIMARY KEY(serviceName, relationId));")
            }
        }

        /**
         * Room chains steps by their start and end versions. A file at version 2 upgraded to 11
         * runs this step, then 3→4 and onward through 10→11: nine steps in total, provided each
         * one is registered.
         */
        @JvmField
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            // The five-column key lets one pair hold many sub-option rows, told apart by group,
            // sub-option and plan numbers. relationKey is required on every row.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 契約情報取得(FUNC094)の子情報キャッシュを作成する（オプション情報）
                database.execSQL("CREATE TABLE IF NOT EXISTS FUNC094_SubOptionGroupInformationResponseCache (groupName TEXT NOT NULL, hashedRelationId TEXT NOT NULL, groupInformationNo INTEGER NOT NULL, subOptionInformationNo INTEGER NOT NULL, planInformationNo INTEGER NOT NULL, subOptionServiceType TEXT, relationKey TEXT NOT NULL, PRIMARY KEY(groupName, hashedRelationId, groupInformationNo, subOptionInformationNo, planInformationNo))")
            }

        }

        /**
         * Adds one column to an existing FUNC001 cache and creates two new tables. The ALTER comes
         * first, but the three statements do not depend on each other's results.
         */
        @JvmField
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            // ALTER TABLE ADD without NOT NULL or DEFAULT leaves the new column NULL on every
            // existing row. Unlike the CREATE statements it has no IF NOT EXISTS guard, so the
            // column must not already exist when this step runs.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 車両情報取得キャッシュに充電ポップアップ表示要否を追加する
                database.execSQL("ALTER TABLE FUNC001_VehicleInformationResponseCache ADD FUNC001_VehicleInformationResponseCache_chargePopupDisplayFactor INTEGER;")
                // 操作可能仕様キャッシュを作成する
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA517_EconOperableSpecs (serviceName TEXT NOT NULL, relationId TEXT NOT NULL, immediatelyCharge INTEGER, stopPowerSupply INTEGER, nextChargeTimerReservation INTEGER, chargingTimer INTEGER, RemoteHvac_startupEnable INTEGER, RemoteHvac_stopEnable INTEGER, PRIMARY KEY(serviceName, relationId))")
                // 充電関連サービス向けタイマー情報キャッシュ
                database.execSQL("CREATE TABLE IF NOT EXISTS FUNC001_TimerChargeInfoCache (serviceName TEXT NOT NULL, relationId TEXT NOT NULL, relation_key TEXT NOT NULL, settingId INTEGER NOT NULL, switchStatus INTEGER, settingType INTEGER, startTime TEXT, stopTime TEXT, setDayOfTheWeek TEXT, nextSettingId INTEGER, PRIMARY KEY(serviceName, relationId, settingId))")
            }
        }

        @JvmField
        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            // One row per pair. Latitude, longitude and receive time are nullable TEXT, so a row
            // can exist without any position stored.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 車載端末盗難車両位置要求キャッシュを作成する
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA569_CyreBexVehiclePositionInformation (serviceName TEXT NOT NULL, relationId TEXT NOT NULL, latitude TEXT, longitude TEXT, positionReceiveDatetime TEXT, PRIMARY KEY(serviceName, relationId))")
            }
        }

        @JvmField
        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            // The three ALTER statements run in the same upgrade transaction. If a later one
            // fails, the earlier ones are rolled back with it, so the step applies all three
            // columns or none.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 車両情報取得キャッシュに充電上限機能、充電上限設定値、充電上限選択肢を追加する
                database.execSQL("ALTER TABLE FUNC001_VehicleInformationResponseCache ADD FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeUpperLimitFunction INTEGER;")
                database.execSQL("ALTER TABLE FUNC001_VehicleInformationResponseCache ADD FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeUpperLimitSetting INTEGER;")
                // The column names follow the same long prefix style as the column added in
                // MIGRATION_3_4. Room compares names exactly, so a rename has to change the entity
                // and this SQL together.
                database.execSQL("ALTER TABLE FUNC001_VehicleInformationResponseCache ADD FUNC001_VehicleInformationResponseCache_FUNC001_VehicleInfo_chargeUpperLimitSelections INTEGER;")
            }
        }

        @JvmField
        val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            // SQLite's ALTER TABLE cannot change a column's NOT NULL constraint, so each trip
            // table is rebuilt instead. The step creates a copy with duration nullable, copies
            // every row, drops the original, then renames the copy into its place.
            override fun migrate(database: SupportSQLiteDatabase) {
                // トリップ一覧(DATA503)キャッシュ書き換え
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA503_JalriTixTripCache_backup (groupName TEXT NOT NULL, relationId TEXT NOT NULL, tripId TEXT NOT NULL, startLat REAL, startLon REAL, arrivalLat REAL NOT NULL, arrivalLon REAL NOT NULL, startTime TEXT NOT NULL, arrivalTime TEXT NOT NULL, distance INTEGER, duration INTEGER, averageFuelCost REAL, averageSpeed REAL, trackFlg INTEGER NOT NULL, PRIMARY KEY(groupName, relationId, tripId));")
                // INSERT … SELECT * copies by column position, so the backup table must list the
                // same columns in the same order as the original. Every existing duration is
                // non-null and therefore fits the looser column.
                database.execSQL("INSERT INTO DATA503_JalriTixTripCache_backup SELECT * FROM DATA503_JalriTixTripCache")
                // The drop has to come before the rename, because the target name stays taken
                // until the original table is gone.
                database.execSQL("DROP TABLE DATA503_JalriTixTripCache")
                // No _backup table remains after this. The latest-trip cache below goes through
                // the same four statements in the same order.
                database.execSQL("ALTER TABLE DATA503_JalriTixTripCache_backup RENAME TO DATA503_JalriTixTripCache")
                // 最新トリップ(DATA503)キャッシュ書き換え
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA503_JalriTixLatestTripCache_backup (groupName TEXT NOT NULL, relationId TEXT NOT NULL, tripId TEXT NOT NULL, startLat REAL, startLon REAL, arrivalLat REAL NOT NULL, arrivalLon REAL NOT NULL, startTime TEXT NOT NULL, arrivalTime TEXT NOT NULL, distance INTEGER, duration INTEGER, averageFuelCost REAL, averageSpeed REAL, trackFlg INTEGER NOT NULL, PRIMARY KEY(groupName, relationId, tripId));")
                database.execSQL("INSERT INTO DATA503_JalriTixLatestTripCache_backup SELECT * FROM DATA503_JalriTixLatestTripCache")
                database.execSQL("DROP TABLE DATA503_JalriTixLatestTripCache")
                database.execSQL("ALTER TABLE DATA503_JalriTixLatestTripCache_backup RENAME TO DATA503_JalriTixLatestTripCache")
                // サービス詳細種別を追加し、オペレータサービス適用・サブオプション情報キャッシュを作成する
                database.execSQL("ALTER TABLE FUNC094_PlanInformationResponseCache ADD servicedetailtype TEXT;")
                database.execSQL("ALTER TABLE FUNC094_SubOptionGroupInformationResponseCache ADD serviceDetailType TEXT;")
                // ops and opsPlus are NOT NULL, so every row written to DATA598 must carry both
                // values. The table holds one row per pair.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA598_OperatorServiceApplicable (serviceName TEXT NOT NULL, relationId TEXT NOT NULL, ops INTEGER NOT NULL, opsPlus INTEGER NOT NULL, PRIMARY KEY(serviceName, relationId))")
                // Keyed by option and sub-option index under the hashed relation id. relationKey
                // is required, while every contract and price field is nullable TEXT.
                database.execSQL("CREATE TABLE IF NOT EXISTS FUNC094_SubOptionInformationResponseCache (groupName TEXT NOT NULL, hashedRelationId TEXT NOT NULL, optionIndex INTEGER NOT NULL, subOptionIndex INTEGER NOT NULL, contractDateTime TEXT, autoContinuationType TEXT, contractStartDateTime TEXT, contractEndDateTime TEXT, displayPlanName TEXT, optionType TEXT, period TEXT, actualPriceInTax TEXT, relationKey TEXT NOT NULL, PRIMARY KEY(groupName, hashedRelationId, optionIndex, subOptionIndex))")
            }
        }

        @JvmField
        val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            // Backtick quoting is ordinary SQLite identifier quoting and names the same columns as
            // the unquoted style used in other steps. It also keeps words such as type and value
            // from being taken as keywords.
            override fun migrate(database: SupportSQLiteDatabase) {
                // キャッシュ追加（eConnect18:車両基本情報）
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA572_EConnect18SpecDataVehicleInformation (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `vin` TEXT NOT NULL, `carName` TEXT NOT NULL, `nickName` TEXT, `isDefaultNickname` TEXT, `hardwareType` TEXT, `vehicleType` TEXT, `activatedFlag` TEXT, `alternativeUserIdFlag` TEXT, `solarEcuFlag` TEXT, `appForceUpdateInformation` TEXT, `appForceUpdateInformationType` TEXT, `canBTSerialNumber` TEXT, `stopEnable` TEXT, PRIMARY KEY(`serviceName`, `relationId`))")
                // キャッシュ追加（eConnect18:車両詳細情報(SRV_SET)）
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA572_EConnect18SpecDataSrvSetInfo (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `type` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`serviceName`, `relationId`, `type`))")
                // キャッシュ追加（Previous 18PHVフラグ）
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA573_Before18PhvFlag (serviceName TEXT NOT NULL, relationId TEXT NOT NULL, flag INTEGER NOT NULL, PRIMARY KEY(serviceName, relationId))")
                // キャッシュ追加（eConnect18:車両情報取得）
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA580_Econnect18GetVehicleDataResPosition (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `lat` TEXT, `lon` TEXT, `dateTime` TEXT, `accuracy` TEXT, PRIMARY KEY(`serviceName`, `relationId`))")
                // The DATA580 tables each keep one row per pair and store every reading as
                // nullable TEXT with its own dateTime. Rows in different tables therefore carry
                // independent timestamps.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA580_Econnect18GetVehicleDataResChargeInfo (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `longLifeMode` TEXT, `socForDisplay` TEXT, `socForDisplayUnit` TEXT, `plugInChargeRemainingTime` TEXT, `plugInChargeRemainingTimeUnit` TEXT, `hvControlMode` TEXT, `plugInEVRange` TEXT, `plugInEVRangeUnit` TEXT, `plugInInformationDisplayData` TEXT, `acPowerSupplyStatus` TEXT, `plugConnectionStatus` TEXT, `timerSettingStatus` TEXT, `timeToStart` TEXT, `timeToStartUnit` TEXT, `anticipatedTimeToComplete` TEXT, `anticipatedTimeToCompleteUnit` TEXT, `igSwSignal` TEXT, `accsWSignal` TEXT, `driversDoorLockPositionSW` TEXT, `passengersDoorLockPositionSW` TEXT, `rearRightSideDoorLockPositionSW` TEXT, `rearLeftSideDoorLockPositionSW` TEXT, `backDoorLockPositionSW` TEXT, `driversWindowPosition` TEXT, `passengersWindowPosition` TEXT, `rearRightSideWindowPosition` TEXT, `rearLeftSideWindowPosition` TEXT, `dateTime` TEXT, PRIMARY KEY(`serviceName`, `relationId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA580_Econnect18GetVehicleDataResPreAcInfo (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `preAirConditioningMode` TEXT, `hvPreAirConditioningInhibitSignal` TEXT, `blowerStatus` TEXT, `cabinTemperature` TEXT, `cabinTemperatureUnit` TEXT, `preAirConditioningOffRequest` TEXT, `igSWSignal` TEXT, `acCSWSignal` TEXT, `highPressureBatteryRemainedAmount` TEXT, `errorCode` TEXT, `errorStatement` TEXT, `dateTime` TEXT, `recentlyPreAcStartTime` TEXT, PRIMARY KEY(`serviceName`, `relationId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA580_Econnect18GetVehicleDataResDriveMonitor (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `odometerInformation` TEXT, `odometerInformationUnit` TEXT, `evMileage` TEXT, `evMileageUnit` TEXT, `restOfDriveRangeOnTheHighway` TEXT, `restOfDriveRangeOnTheHighwayUnit` TEXT, `restOfDriveRangeOnTheCity` TEXT, `restOfDriveRangeOnTheCityUnit` TEXT, `hvControlMode` TEXT, `dateTime` TEXT, PRIMARY KEY(`serviceName`, `relationId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA580_Econnect18GetVehicleDataResChargeInfo2 (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `plugStatus` TEXT, `plugInInformationDisplayData08` TEXT, `chargeSettingError` TEXT, `chargeSettingStatus` TEXT, `chargeSettingType` TEXT, `chargeWeekdaySelect` TEXT, `chargeStartTime` TEXT, `chargeFinishTime` TEXT, `connectorLockState` TEXT, `gasolinePowerSupplyRemainingTime` TEXT, `batteryPowerSupplyRemainingTime` TEXT, `fuelGageIndicationSignal` TEXT, `fuelGageStateSignal` TEXT, `plugInEVDistanceSubtractionRate` TEXT, `dateTime` TEXT, PRIMARY KEY(`serviceName`, `relationId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA580_Econnect18GetVehicleDataResPreAcInfo2 (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `defrosterIndicator` TEXT, `rearDefrosterIndicator` TEXT, `driversSeatTempretureIndicator` TEXT, `preAirConditioningRemainingTime` TEXT, `dateTime` TEXT, PRIMARY KEY(`serviceName`, `relationId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA580_Econnect18GetVehicleDataResRemoteControlInfo (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `commandRequestID` TEXT, `commandID` TEXT, `operatedObject` TEXT, `operationCommand` TEXT, `commandStatus` TEXT, `result` TEXT, `endDateTime` TEXT, PRIMARY KEY(`serviceName`, `relationId`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA580_Econnect18GetVehicleDataResSolarInfo (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `totalPowerGenerationValue` TEXT, `totalPowerGenerationValueUnit` TEXT, `totalEVDistance` TEXT, `totalEVDistanceUnit` TEXT, `dateTime` TEXT, PRIMARY KEY(`serviceName`, `relationId`))")
                // Unlike the other DATA580 tables, this one adds targetMonth to the key, so one
                // row is kept per month for each pair.
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA580_Econnect18GetVehicleDataMonthlyInformation (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `targetMonth` TEXT NOT NULL, `powerGenerationValue` TEXT, `powerGenerationValueUnit` TEXT, PRIMARY KEY(`serviceName`, `relationId`, `targetMonth`))")
                // キャッシュ追加（eConnect18:Subscribe）
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA589_Econnect18Subscribe (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `errorCode` TEXT, `errorStatement` TEXT, `spuiResultCode` TEXT, PRIMARY KEY(`serviceName`, `relationId`))")
                // キャッシュ追加（水素情報）
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA590_HydrogenInfo (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `min` INTEGER NOT NULL, `seqNo` TEXT NOT NULL, `amount` REAL NOT NULL, `payment` INTEGER NOT NULL, `odo` INTEGER NOT NULL, `note` TEXT, `mileage` REAL, `amountUnitPrice` REAL NOT NULL, `remainingFuel` REAL NOT NULL, `averageUnitPriceAfter` REAL NOT NULL, `averageUnitPriceBefore` REAL NOT NULL, `averageFuelMileage` REAL, `averageFuelConsumption` REAL, PRIMARY KEY(`serviceName`, `relationId`, `seqNo`))")
                // キャッシュ追加（消費電力量情報）
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA591_PowerConsumptionInfo (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `powerConsumptionValue` REAL NOT NULL, PRIMARY KEY(`serviceName`, `relationId`))")
                // キャッシュ追加（水素情報月間）
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA593_HydrogenInfoMonth (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `month` TEXT NOT NULL, `monthAverageFuelMileage` REAL, `monthAverageFuelConsumption` REAL, PRIMARY KEY(`serviceName`, `relationId`, `month`))")
                // キャッシュ追加（FCV車両情報）
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA594_FCVCarInfo (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `accOffTime` TEXT, `latitude` TEXT, `longitude` TEXT, `fuel` REAL, `powerSuppliableMaxTime` REAL, `powerSuppliableTime` REAL, `drivableArea` REAL, PRIMARY KEY(`serviceName`, `relationId`))")
                // 車両情報取得（契約車両一覧取得）キャッシュに車系コードを追加する。
                database.execSQL("alter table FUNC094_VehicleInfoResponseCache add vehicleNameCode TEXT;")
            }
        }

        @JvmField
        val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            // Adds a single nullable column and moves no data. After upgrading from 8, every
            // existing vehicle row has a NULL maker code until it is written again.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 車両情報取得（契約車両一覧取得）キャッシュにメーカーコードを追加する。
                database.execSQL("ALTER TABLE FUNC094_VehicleInfoResponseCache ADD vehicleMakerCode TEXT;")

            }
        }

        /**
         * This step and the next only create tables, so running them on a file that already has
         * these tables leaves the existing definitions as they are.
         */
        @JvmField
        val MIGRATION_9_10: Migration = object : Migration(9, 10) {
            // itemKbn is part of the key, so each pair gets one row per item kind. Every
            // descriptive field is nullable.
            override fun migrate(database: SupportSQLiteDatabase) {
                // キャッシュ追加（健康アイテム判定情報）
                database.execSQL("CREATE TABLE IF NOT EXISTS DATA601_HealthCheckReportInfoItem (`serviceName` TEXT NOT NULL, `relationId` TEXT NOT NULL, `itemKbn` TEXT NOT NULL, `itemKbnName` TEXT, `decisionResult` TEXT, `decisionDate` TEXT, `ItemAdvice` TEXT, PRIMARY KEY(`serviceName`, `relationId`, `itemKbn`))")

            }
        }

        @JvmField
        val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            // Two independent tables, both guarded by IF NOT EXISTS, so the order of the two
            // statements does not affect the result.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 会員情報キャッシュを作成する
                database.execSQL("CREATE TABLE IF NOT EXISTS FUNC094_MemberInfoResponseCache (groupName TEXT NOT NULL, hashedRelationId TEXT NOT NULL, callResult TEXT NOT NULL, memberDivision TEXT, PRIMARY KEY(groupName, hashedRelationId))")

                // 機能提案判定キャッシュを作成する
                database.execSQL("CREATE TABLE IF NOT EXISTS FUNC456_JudgementFunctionProposalCache (groupName TEXT NOT NULL, relationId TEXT NOT NULL, resultCode TEXT, errMessage TEXT, apiResponseResultCode TEXT, availabilityFlag TEXT, serialNo TEXT, errorContent TEXT, PRIMARY KEY(groupName, relationId))")

            }
        }
    }
}
