package jp.co.melneren.mytoyotaplus.repository.local

import android.content.Context
import androidx.room.Room
import app.di.AppDatabaseDefinition
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.emptyParametersHolder
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's database as the app builds it (AppDatabaseDefinition, Koin's single): an app.db that an older app left
 * at schema version 15 is brought up to the current version when it is first used.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseUpgradeTest {

    @OptIn(KoinInternalApi::class)
    @Test
    fun aVersion15FileIsUpgraded() {
        val context: Context = RuntimeEnvironment.getApplication()
        // A version 15 file: the current tables without what 16 to 17 adds.
        val older = Room.databaseBuilder(context, AppDatabase::class.java, "app.db").allowMainThreadQueries().build()
        val file = older.openHelper.writableDatabase
        file.execSQL("DROP TABLE DATA623_ContractSiteTransitionFlag")
        for (column in listOf(
            "rulesBriviMexUrl", "privacyTconnectUrl", "privacyGLinkUrl", "privacyOemUrl", "driveRecorderSettingToyota",
            "driveRecorderSettingLexus", "softwareVersionCheckToyota", "softwareVersionCheckLexus"
        )) {
            file.execSQL("ALTER TABLE CONF015_UrlCache DROP COLUMN $column")
        }
        file.version = 15
        older.close()

        val koin = koinApplication { modules(module { single<Context> { context } }) }.koin
        val db = AppDatabaseDefinition.INSTANCE.invoke(koin.scopeRegistry.rootScope, emptyParametersHolder()) as AppDatabase
        try {
            assertEquals(17, db.openHelper.writableDatabase.version)
            assertEquals(0, db.getTroubleDao().findTroubleList("1").size)
        } finally {
            db.close()
        }
    }
}
