package about.app.use

import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.lifecycle.SavedStateHandle
import app.cache3.OneIdCache
import app.remote.AppScreens
import app.remote.StandInCar
import app.remote.StandInCar.Companion.awaitValue
import app.ui.binding.Mu2304AboutAppUseFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The about-app-use screen MU23_04 as the sign-in screen's link opens it: its federation button asks for the
 * stored federation page with the app's return address; its common-ID link opens the stored help page. The page's
 * screen_view, which the screen's browser observer sends from an IO coroutine, reaches the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class AboutAppUseJobTest {

    @Test
    fun federationButtonAndHelpLinkOpenTheStoredPages() {
        val nav = AppScreens.graphAt(R.id.action_top_before_login)
        nav.navigate(R.id.action_mu23_01_top_before_login_fragment_to_mu23_04_about_app_use_fragment)
        assertEquals(R.id.mu23_04_about_app_use_fragment, nav.currentDestination!!.id)

        val repository = StandInCar.localRepository()
        repository.database.getItemDao2().insert(OneIdCache(0, "", "", "", "", "", "", "http://127.0.0.1:1/federation",
            "openid", "http://127.0.0.1:1/help", "", "", "", ""))
        val viewModel = AboutAppUseViewModel(repository, SavedStateHandle())
        val binding = Mu2304AboutAppUseFragmentBinding.inflate(LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)))
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        binding.confirmButton.performClick()
        val federation = awaitValue { viewModel.federationEvent.value }
        assertEquals("http://127.0.0.1:1/federation", federation.buildUpon().clearQuery().build().toString())
        assertEquals("sampleapp://app.example/oneid/federation", federation.getQueryParameter("redirect_uri"))
        runBlocking(Dispatchers.IO) { viewModel.sendBrowserAnalyticsEvent(federation) }
        assertEquals("screen_view", awaitValue { viewModel.analyticsEventSender.value }.first)

        binding.rootLayout.performClick()
        assertEquals(Uri.parse("http://127.0.0.1:1/help"), awaitValue { viewModel.openUrlEvent.value })
    }
}
