package alroza

import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import api.oneid.OneIdApiClient
import api.oneid.OneIdClient
import api.result.SylevoApiClient
import app.api.ConfigSiteClient
import app.api.HttpClientHolder
import app.data.HydrogenInfo
import app.data.HydrogenInfoMonthCache
import app.network.ApiServiceFactory
import app.prefs2.EncryptedPrefsStore
import app.veldevex.SpuiHttpClient
import app.veldevex.SpuiRemoteApi
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import config.DispatcherConfig
import config.ParserConfig
import crypt.AesCrypter
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase
import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase
import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase
import kotlinx.coroutines.runBlocking
import license.response.LicenseApiClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The MU16_00 footer's getHydrogenInfo job: the selected car's stored hydrogen records (DATA590) and monthly
 * figures (DATA593) become the list and graph pages' display lists; another car's rows stay out.
 */
@RunWith(RobolectricTestRunner::class)
class AlroZaFooterJobTest {

    private fun record(relationId: String, seqNo: String, day: Int) = HydrogenInfo(
        "T-CONNECT", relationId, 2024, 1, day, 10, 0, seqNo, 2.5f, 3000, 1000 + day, null,
        null, 1200f, 2.5f, 1200f, 1200f, null, null
    )

    @Test
    fun readsTheSelectedCarsRecordsAndMonths() {
        host.AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setApiKey("local-host").setProjectId("local-host").build())
        }
        val parser = ParserConfig()
        val dispatcher = DispatcherConfig()
        val prefs = EncryptedPrefsStore(context)
        val carDatabase = Room.inMemoryDatabaseBuilder(context, CarDatabase::class.java).allowMainThreadQueries().build()
        val repository = DataRepository(
            prefs,
            Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build(),
            Room.inMemoryDatabaseBuilder(context, UserDatabase::class.java).allowMainThreadQueries().build(),
            carDatabase,
            SylevoApiClient(api.result.ApiClient(dispatcher), parser),
            SpuiRemoteApi(SpuiHttpClient(dispatcher), parser),
            OneIdClient(OneIdApiClient(dispatcher), parser),
            ConfigSiteClient(HttpClientHolder(dispatcher), parser),
            LicenseApiClient(HttpClientHolder(dispatcher), parser),
            ApiServiceFactory(app.network.ApiClient(dispatcher), parser),
            AesCrypter(prefs)
        )
        carDatabase.anniversaryDao().insertAll(listOf(record("R1", "2", 20), record("R1", "1", 5), record("R2", "9", 7)))
        carDatabase.listCacheDao().insertAll(listOf(
            HydrogenInfoMonthCache("T-CONNECT", "R1", "202402", 12.5f, 100f),
            HydrogenInfoMonthCache("T-CONNECT", "R1", "202401", null, null),
            HydrogenInfoMonthCache("T-CONNECT", "R2", "202401", 1f, 1f)
        ))
        repository.selectCar("T-CONNECT", "R1", "1")
        val viewModel = AlroZaViewModel(repository, SavedStateHandle())

        runBlocking { viewModel.getHydrogenInfo().join() }
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("1", "2"), viewModel.displayList.value!!.map { it.seqNo })
        val months = viewModel.displayMonthList.value!!
        assertEquals(listOf("202401", "202402"), months.map { it.month })
        assertEquals(12.5f, months[1].monthAverageFuelMileage)
        assertEquals(100f, months[1].monthAverageFuelConsumption)
    }
}
