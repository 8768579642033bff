package jalritix.stopcomplete

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import api.oneid.OneIdApiClient
import api.oneid.OneIdClient
import api.result.SylevoApiClient
import app.api.ConfigSiteClient
import app.api.HttpClientHolder
import app.climate.event.ActionGlobalTop
import app.di.BrandResources
import app.network.ApiServiceFactory
import app.prefs2.EncryptedPrefsStore
import app.ui.binding.ButtonRowBinding2
import app.veldevex.SpuiHttpClient
import app.veldevex.SpuiRemoteApi
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import config.DispatcherConfig
import config.ParserConfig
import crypt.AesCrypter
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase
import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase
import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase
import license.response.LicenseApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The stop-car-log complete screen MU08_04 (mu08_04_stop_my_car_log_complete_fragment with its binding): the check icon
 * is shown and the screen's one button takes the user back to the top (the global top action, tab 0).
 */
@RunWith(RobolectricTestRunner::class)
class StopCompleteButtonTest {

    @Test
    fun theButtonGoesBackToTheTop() {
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
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        val viewModel = StopCompleteViewModel(repository, SavedStateHandle())
        val root = LayoutInflater.from(themed).inflate(R.layout.mu08_04_stop_my_car_log_complete_fragment, null, false)
        val binding = ButtonRowBinding2(null, root)
        binding.setColors(BrandResources(themed))
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        assertNotNull(binding.iconImage.drawable)

        binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(ActionGlobalTop(0), viewModel.navigateEvent.value)
    }
}
