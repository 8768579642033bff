/*
 * Declares the app's Room database as an abstract class and keeps its schema migrations in the
 * companion object. Room's generated subclass implements every DAO getter. Each Migration moves
 * the schema up by exactly one version, from 1 through 5. When all of them are registered with the
 * database builder, Room chains them in order, so a version 2 file runs 2→3, then 3→4, then 4→5.
 * @JvmField exposes each migration as a static field to Java callers.
 */
package jp.co.melneren.mytoyotaplus.repository.local

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cache4.EntryCacheDao
import app.cache6.ProfileVehicleDao
import app.dao.AbstractContractDisplayDao
import app.cache6.RelationCacheDao
import app.dao.ReplaceAllDao
import app.dao.SingleInsertDao
import app.dao.AbstractFieldAccessor
import app.dao.AbstractSessionHandler
import app.dao.ApiCodeDao
import app.dao.AuthUserCacheDao
import app.dao.CarFlagDao
import app.dao.ChargeInfoLiveDao
import app.dao.ListReplaceDao
import app.dao.LiveDataDao
import app.dao.MemberDescriptorHandler
import app.dao.UserCountSummary
import app.cache4.ResponseEntryStore
import app.cache4.SettingsStore
import app.dao.SingleRecordDao
import app.cache6.VehicleInfoDaoBase
import dbutil.SqlBatch

abstract class UserDatabase : RoomDatabase() {

    /**
     * Room generates each getter's body, so every return type must be a Room DAO class.
     */
    abstract fun getVehicleInfoCache(): VehicleInfoDaoBase
    abstract fun getTimerChargeInfoDao(): ReplaceAllDao
    abstract fun getLicenseInfoDao(): CarFlagDao
    abstract fun getAuthUserDao(): RelationCacheDao
    abstract fun getCarModelInfoDao(): AuthUserCacheDao
    abstract fun getPalUnreadCountDao(): AbstractSessionHandler
    abstract fun getSecurityRepetitionDao(): LiveDataDao
    abstract fun getAccountDao(): SettingsStore
    abstract fun getSettingsDao(): MemberDescriptorHandler
    abstract fun getNotificationDao(): ChargeInfoLiveDao
    abstract fun getServicePlanDao(): AbstractContractDisplayDao
    abstract fun getTokenDao(): ResponseEntryStore
    abstract fun getProfileDao(): ApiCodeDao
    abstract fun getUserDao(): ListReplaceDao
    abstract fun getDeviceDao(): ProfileVehicleDao
    abstract fun getVehicleDao(): UserCountSummary
    abstract fun getDealerDao(): EntryCacheDao
    abstract fun getSecurityDao(): AbstractFieldAccessor
    abstract fun getOptionDao(): SingleInsertDao
    abstract fun getContractDao(): SingleRecordDao

    companion object {

        @JvmField
        val migration1To2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adding a nullable TEXT column gives every existing row NULL in
                // dispatchModelType, so no rows need copying.
                database.execSQL(
                    "ALTER TABLE FUNC345_GetCarModelInfoResponseCache ADD dispatchModelType TEXT;"
                )
            }
        }

        @JvmField
        val migration2To3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS makes this step a no-op when the table is already present, so a
                // repeated run does not fail.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS FUNC459_GetPalUnreadCountResponseCache (id INTEGER NOT NULL, unreadCount_messageCount INTEGER NOT NULL, unreadCount_pdfCount INTEGER NOT NULL, PRIMARY KEY(id));"
                )
            }
        }

        /**
         * FUNC029_LicenseInfo の PK に recipientSubKey を追加
         */
        @JvmField
        val migration3To4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.apply {

                    // SQLite cannot change a primary key in place, so the table is rebuilt. The
                    // steps add the column, create a copy keyed on four columns, copy the rows and
                    // drop the original. INSERT ... SELECT * matches columns by position, so the
                    // copy's column list must follow the source's column order after the ALTER.
                    SqlBatch.executeAll(
                        this,
                        "ALTER TABLE FUNC029_LicenseInfo ADD recipientSubKey TEXT;",
                        "CREATE TABLE IF NOT EXISTS FUNC029_LicenseInfo_backup (groupName TEXT NOT NULL, hashedRelationId TEXT NOT NULL, typeId TEXT, licenseId TEXT NOT NULL, recipientSubKey TEXT NOT NULL, licenseRank TEXT, ownerName TEXT, licenseExpirationDate TEXT, licenseRegistAt TEXT, licenseInfoId TEXT, PRIMARY KEY(groupName, hashedRelationId, licenseId, recipientSubKey))",
                        "INSERT INTO FUNC029_LicenseInfo_backup SELECT * FROM FUNC029_LicenseInfo",
                        "DROP TABLE FUNC029_LicenseInfo",
                    )

                    // The rename must come after the drop, because the original table name has to
                    // be free first.
                    execSQL("ALTER TABLE FUNC029_LicenseInfo_backup RENAME TO FUNC029_LicenseInfo")
                }
            }
        }
        
        @JvmField
        val migration4To5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.apply {
                    // The CREATE is guarded by IF NOT EXISTS, but the seed INSERT that follows is
                    // not, so an existing row with id 0 would make it fail on the primary key.
                    execSQL("CREATE TABLE IF NOT EXISTS FUNC029_AuthUserResponseCache (id INTEGER NOT NULL, corporationLimitFlg TEXT NOT NULL, PRIMARY KEY(id));")
                    // 初期レコードを登録
                    execSQL("INSERT INTO FUNC029_AuthUserResponseCache (id, corporationLimitFlg) VALUES (0, '0');")
                }
            }
        }
    }
}
