package app.remote.start

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import api.oneid.OneIdApiClient
import api.oneid.OneIdClient
import api.result.SylevoApiClient
import app.api.ConfigSiteClient
import app.api.HttpClientHolder
import app.home.filter.GalneDexRemoteControlNav
import app.network.ApiServiceFactory
import app.prefs2.EncryptedPrefsStore
import app.ui.binding.ZendeVioBindingImpl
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The car-info page's quick start panel (mu00_01_70_remote_start_panel_fragment, inflated through the app's binding
 * mapper as RemoteStartPanelFragment inflates it): its first button opens the car finder's remote control screen with
 * the panel's hazard flag.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteStartPanelTapTest {

    @Test
    fun theFirstButtonOpensTheRemoteControl() {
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
        val viewModel = RemoteStartPanelViewModel(repository, SavedStateHandle())
        viewModel.hazardVisible.value = true
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ZendeVioBindingImpl>(
            LayoutInflater.from(themed), R.layout.mu00_01_70_remote_start_panel_fragment, null, false
        )
        binding.setToolbarModel(viewModel)
        binding.executePendingBindings()

        binding.backButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(GalneDexRemoteControlNav(true, false), viewModel.navigateEvent.value)
    }
}
