package app.carselect

import android.view.LayoutInflater
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import api.oneid.OneIdApiClient
import api.oneid.OneIdClient
import api.result.SylevoApiClient
import app.api.ConfigSiteClient
import app.api.HttpClientHolder
import app.network.ApiServiceFactory
import app.prefs2.EncryptedPrefsStore
import app.ui.binding.CarSelectBinding
import app.veldevex.SpuiHttpClient
import app.veldevex.SpuiRemoteApi
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import config.DispatcherConfig
import config.ParserConfig
import crypt.AesCrypter
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect.MU13_11_DisplayCarSelectData
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase
import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase
import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase
import license.response.LicenseApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A car row of the car select screen MU13_11 (mu13_11_display_car_select_item with its binding): tapping a car whose
 * service is applied for opens that car's notice list; tapping one that is not raises the confirmation dialog instead.
 */
@RunWith(RobolectricTestRunner::class)
class CarSelectRowClickTest {

    @Test
    fun anAppliedCarOpensItsNoticeListAnotherRaisesTheDialog() {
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
        val viewModel = CarSelectViewModel(repository, SavedStateHandle())
        val root = LayoutInflater.from(context).inflate(R.layout.mu13_11_display_car_select_item, null, false)
        val binding = CarSelectBinding(null, root)
        binding.setCarData(viewModel)

        binding.setSelectedCar(MU13_11_DisplayCarSelectData("T-CONNECT", "R1", "1", "Car", "12-34", null, enableFlag = true))
        binding.executePendingBindings()
        root.performClick()
        assertEquals(CarSelectToNoticeListAction("T-CONNECT", "R1"), viewModel.navigateEvent.value)
        assertNull(viewModel.dialogEvent.value)

        binding.setSelectedCar(MU13_11_DisplayCarSelectData("T-CONNECT", "R2", "1", "Car", "12-34", null, enableFlag = false))
        binding.executePendingBindings()
        root.performClick()
        assertEquals("RMM_CAR_SELECT_DIALOG_ID", viewModel.dialogEvent.value!!.id)
        assertEquals(CarSelectToNoticeListAction("T-CONNECT", "R1"), viewModel.navigateEvent.value)
    }
}
