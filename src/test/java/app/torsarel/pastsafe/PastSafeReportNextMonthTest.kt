package app.torsarel.pastsafe

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import api.oneid.OneIdApiClient
import api.oneid.OneIdClient
import api.result.SylevoApiClient
import app.api.ConfigSiteClient
import app.api.HttpClientHolder
import app.data.PastSafeReportCache
import app.network.ApiServiceFactory
import app.prefs2.EncryptedPrefsStore
import app.veldevex.SpuiHttpClient
import app.veldevex.SpuiRemoteApi
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import config.DispatcherConfig
import config.ParserConfig
import crypt.AesCrypter
import java.time.LocalDate
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase
import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase
import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import license.response.LicenseApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The past safe report's (MU09_11) next-month step: from a month with no stored report it moves on to the next
 * stored one and shows it; Next is then disabled (no newer report is stored), Previous stays enabled.
 */
@RunWith(RobolectricTestRunner::class)
class PastSafeReportNextMonthTest {

    @Test
    fun showsTheNextStoredReport() {
        host.AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setApiKey("local-host").setProjectId("local-host").build())
        }
        val parser = ParserConfig()
        val dispatcher = DispatcherConfig()
        val prefs = EncryptedPrefsStore(context)
        val repository = DataRepository(
            prefs,
            Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build(),
            Room.inMemoryDatabaseBuilder(context, UserDatabase::class.java).allowMainThreadQueries().build(),
            Room.inMemoryDatabaseBuilder(context, CarDatabase::class.java).allowMainThreadQueries().build(),
            SylevoApiClient(api.result.ApiClient(dispatcher), parser),
            SpuiRemoteApi(SpuiHttpClient(dispatcher), parser),
            OneIdClient(OneIdApiClient(dispatcher), parser),
            ConfigSiteClient(HttpClientHolder(dispatcher), parser),
            LicenseApiClient(HttpClientHolder(dispatcher), parser),
            ApiServiceFactory(app.network.ApiClient(dispatcher), parser),
            AesCrypter(prefs)
        )
        repository.selectCar("T-CONNECT", "R1", "1")
        repository.carDatabase.driveScoreDao().insertAll(
            PastSafeReportCache("T-CONNECT", "R1", "2024-04-02T10:20:30.123+0900", "202403", "20240301", "20240331",
                80, 3, "accel March", 4, "brake March", 5, "speed March", null),
            PastSafeReportCache("T-CONNECT", "R1", "2024-06-02T10:20:30.123+0900", "202405", "20240501", "20240531",
                70, 2, "accel May", 3, "brake May", 4, null, null)
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "report").commitNow()
        val viewModel = TorsaRelPastSafeReportViewModel(repository, SavedStateHandle())

        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(Dispatchers.Main,
            block = PastSafeReportNextCoroutine(LocalDate.of(2024, 4, 1), viewModel, fragment, null) as suspend CoroutineScope.() -> Unit)
        shadowOf(Looper.getMainLooper()).idle()

        val item = viewModel.torsaRelItem.value!!
        assertEquals(70, item.score)
        assertEquals("brake May", item.brakeComment)
        assertNull(item.speedComment)
        assertNull(item.productName)
        assertEquals(LocalDate.of(2024, 5, 1), viewModel.currentMonth)
        assertEquals(false, viewModel.enableNextMonth.value)
        assertEquals(true, viewModel.enablePrevMonth.value)
    }
}
