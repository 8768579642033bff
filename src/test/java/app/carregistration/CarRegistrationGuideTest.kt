package app.carregistration

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.main.MainViewModel
import app.remote.AppScreens
import app.remote.StandInCar
import app.ui.binding.CarRegistrationGuideBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideFragment
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The car registration guide MU37_02 (with the app's Application, Koin and the server stand-in): its next button
 * asks the server for a session URL of the stored registration page and hands it to the activity's browser; with
 * no registration page stored it shows the app's internal-error dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class CarRegistrationGuideTest {
    @get:Rule
    val standIn = StandInCar.Server()
    private val server get() = standIn.server

    private fun idle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Opens the guide in an activity and taps its next button; the activity's view model. */
    private fun openGuideAndTapNext(): Pair<MU37_02_CarRegistrationGuideFragment, MainViewModel> {
        val guide = MU37_02_CarRegistrationGuideFragment()
        AppScreens.show(guide, "guide")
        idle()
        DataBindingUtil.getBinding<CarRegistrationGuideBinding>(guide.requireView())!!.nextButton.performClick()
        idle()
        return guide to guide.getViewModel()
    }

    private fun startApp(): DataRepository {
        val repository = AppScreens.startApp()
        AppScreens.brandResources()
        return repository
    }

    @Test
    fun nextOpensTheRegistrationPageThroughASessionUrl() {
        StandInCar.signIn(startApp(), server)
        val (_, activityModel) = openGuideAndTapNext()

        val page = activityModel.customTabsEvent.value!!
        assertEquals(server.root() + "oneid/session/page", page.buildUpon().clearQuery().build().toString())
        assertEquals(server.root() + "pages/registerTConnectWebUrl?client_id=mytoyotaplus", page.getQueryParameter("screen_path"))
    }

    @Test
    fun withNoRegistrationPageStoredNextShowsTheInternalError() {
        startApp()
        val (guide, activityModel) = openGuideAndTapNext()

        assertEquals(null, activityModel.customTabsEvent.value)
        assertEquals("InternalError", guide.getStateHolder().dialogEvent.value?.id)
    }
}
