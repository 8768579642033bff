package app.carselect

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import api.oneid.OneIdApiClient
import api.oneid.OneIdClient
import api.result.SylevoApiClient
import app.api.ConfigSiteClient
import app.api.HttpClientHolder
import app.data.CarInfo2
import app.data.DorraTorMailCount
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
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import license.response.LicenseApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The dealer messages' car select (MU13_11) loads as its screen's onResume starts it: the owner's car goes to the
 * owned list, a share user's car to the rented list; a car whose e-Care service is available opens its notices and
 * shows its stored unread count, another doesn't.
 */
@RunWith(RobolectricTestRunner::class)
class CarSelectLoadTest {
    @Test
    fun splitsTheCarsAndMarksTheOnesThatMayUseTheMail() {
        host.AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setApiKey("local-host").setProjectId("local-host").build())
        }
        val parser = ParserConfig()
        val dispatcher = DispatcherConfig()
        val prefs = EncryptedPrefsStore(context)
        val userDb = Room.inMemoryDatabaseBuilder(context, UserDatabase::class.java).allowMainThreadQueries().build()
        val carDb = Room.inMemoryDatabaseBuilder(context, CarDatabase::class.java).allowMainThreadQueries().build()
        val appDb = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val repository = DataRepository(
            prefs, appDb, userDb, carDb,
            SylevoApiClient(api.result.ApiClient(dispatcher), parser),
            SpuiRemoteApi(SpuiHttpClient(dispatcher), parser),
            OneIdClient(OneIdApiClient(dispatcher), parser),
            ConfigSiteClient(HttpClientHolder(dispatcher), parser),
            LicenseApiClient(HttpClientHolder(dispatcher), parser),
            ApiServiceFactory(app.network.ApiClient(dispatcher), parser),
            AesCrypter(prefs)
        )
        try {
            userDb.getCarModelInfoDao().insertCars(listOf(
                CarInfo2("T-CONNECT", "R1", "1", "C1"), CarInfo2("T-CONNECT", "R2", "2", "C2")))
            repository.saveDistributing("T-CONNECT", "R1", listOf(DistributingKind.ECare to DistributingResult.Available))
            carDb.configDao2().insert(DorraTorMailCount("T-CONNECT", "R1", "3"))
            val viewModel = CarSelectViewModel(repository, SavedStateHandle())

            viewModel.getInfo(context)
            val looper = shadowOf(Looper.getMainLooper())
            val deadline = System.currentTimeMillis() + 20_000
            while (viewModel.rentedDisplayList.value == null && System.currentTimeMillis() < deadline) {
                looper.idle()
                Thread.sleep(10)
            }
            looper.idle()

            val owned = viewModel.ownedDisplayList.value!!.single()
            assertEquals("R1", owned.relationId)
            assertTrue(owned.enableFlag)
            assertEquals(3, owned.unreadCount)
            val rented = viewModel.rentedDisplayList.value!!.single()
            assertEquals("R2", rented.relationId)
            assertFalse(rented.enableFlag)
            assertEquals(2, viewModel.events.notificationEvent.value!!.getContentIfNotHandled()!!.size)
        } finally {
            userDb.close(); carDb.close(); appDb.close()
        }
    }
}
