package jp.co.melneren.mytoyotaplus.repository.local

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The shop notices last loaded for each car (the FUNC293 rows as JSON, by relation id), which the notice list MU13_13
 * shows again when a notice push arrives. Its table is made in the app database's file on first use.
 */
class NoticeDao(private val database: RoomDatabase) {

    private fun db(): SupportSQLiteDatabase = database.openHelper.writableDatabase.also {
        it.execSQL("CREATE TABLE IF NOT EXISTS `DATA_NoticeListCache` (`relationId` TEXT NOT NULL, `noticeList` TEXT NOT NULL, PRIMARY KEY(`relationId`))")
    }

    /** The notices stored for the car [relationId], or null when none are stored. */
    fun getNoticeList(relationId: String): String? =
        db().query("SELECT `noticeList` FROM `DATA_NoticeListCache` WHERE `relationId` = ?", arrayOf<Any?>(relationId)).use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }

    /** Stores (replaces) the notices of the car [relationId]. */
    fun insert(relationId: String, noticeList: String) {
        db().execSQL("INSERT OR REPLACE INTO `DATA_NoticeListCache` (`relationId`, `noticeList`) VALUES (?, ?)", arrayOf<Any?>(relationId, noticeList))
    }
}
