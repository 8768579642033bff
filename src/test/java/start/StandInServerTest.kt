package start

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel.ProcessStateSplash
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's own clients against the server stand-in (stubs/server): the splash's config steps read the
 * config site's files and go on to the screen before login.
 */
@RunWith(RobolectricTestRunner::class)
class StandInServerTest {
    @get:Rule
    val standIn = StandInCar.Server()
    private val server get() = standIn.server
    private val repository = StandInCar.localRepository()

    /** Runs the splash's config steps as its run does, from the config list to the transition. */
    private fun runSplashConfigSteps(): NavDirections? {
        val viewModel = MU21_01_SplashViewModel(repository, SavedStateHandle())
        var step: ProcessStateSplash? = ProcessStateSplash.REQUEST_CONFIG_FILE_LIST
        runBlocking {
            while (step != null) {
                viewModel.handleProcessState(step!!)
                step = viewModel.processState
            }
        }
        assertEquals(null, viewModel.dialogEvent.value)
        return viewModel.navigateEvent.value
    }

    @Test
    fun splashConfigStepsReadTheConfigSiteAndGoToTheScreenBeforeLogin() {
        // The first start shows the tutorial; once it was shown, the screen before login follows.
        assertEquals(R.id.action_mu21_01_splash_fragment_to_mu37_01_tutorial_fragment, runSplashConfigSteps()?.actionId)
        repository.configurationStorage.saveTutorialStatus(app.tutorial.TutorialEnableFlg.DISABLE)
        assertEquals(R.id.action_top_before_login, runSplashConfigSteps()?.actionId)
        assertEquals(server.root() + "oneid/authorize", repository.database.getItemDao2().getFirst()?.authz)
    }
}
